// Stand-in for JsBridge's CallBackFunction (not served): carries a handler's reply back to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
