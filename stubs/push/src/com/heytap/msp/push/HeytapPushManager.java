// Stand-in for OPPO (HeyTap) push's HeytapPushManager (vendor service, not available here): push
// is not supported and a registration is answered with a failure.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    public static final int CODE_UNAVAILABLE = -1;

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onRegister(CODE_UNAVAILABLE, null);
        }
    }
}
