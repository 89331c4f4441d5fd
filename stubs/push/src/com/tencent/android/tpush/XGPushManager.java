// Stand-in for the TPNS push SDK's XGPushManager (vendor service, not available here): registration
// always answers through onFail; no device token is issued.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {

    public static final int ERROR_UNAVAILABLE = -1;

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onFail(null, ERROR_UNAVAILABLE, "推送服务不可用");
        }
    }
}
