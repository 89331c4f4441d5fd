// Stand-in for Meizu's PushManager (vendor service, not available here): registration goes nowhere.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {

    public static void register(Context context, String appId, String appKey) {
    }
}
