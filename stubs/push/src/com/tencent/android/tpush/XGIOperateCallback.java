// Stand-in for the TPNS push SDK's XGIOperateCallback (vendor service, not available here).
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
