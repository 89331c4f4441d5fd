// Stand-in for JsBridge's BridgeWebView (not served): a WebView whose page calls a registered
// handler by name. The page side: window.AndroidBridge.onJsCall(handlerName, data); the handler's
// reply comes back as window.onBridgeReply(handlerName, data).
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "AndroidBridge");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** The page's entry point; handlers run on the main thread. */
    @JavascriptInterface
    public void onJsCall(String handlerName, String data) {
        Runnable call = () -> {
            BridgeHandler handler = handlers.get(handlerName);
            (handler != null ? handler : defaultHandler).handler(data, reply -> evaluateJavascript(
                    "window.onBridgeReply && window.onBridgeReply(" + new Gson().toJson(handlerName) + ","
                            + new Gson().toJson(reply) + ")", null));
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }
}
