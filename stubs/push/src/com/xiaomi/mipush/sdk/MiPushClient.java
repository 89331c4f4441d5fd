// Stand-in for Xiaomi's MiPushClient (vendor service, not available here): registration goes
// nowhere.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
