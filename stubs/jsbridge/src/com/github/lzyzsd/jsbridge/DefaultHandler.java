// Stand-in for JsBridge's DefaultHandler (not served): takes calls to names no handler is
// registered for and answers them with no data.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack(null);
    }
}
