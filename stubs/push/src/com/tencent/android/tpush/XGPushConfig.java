// Stand-in for the TPNS push SDK's XGPushConfig (vendor service, not available here): the channel
// settings have nothing to configure; the launcher badge count is kept per process.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    private static int badgeNum;

    public static void resetBadgeNum(Context context) {
        badgeNum = 0;
    }

    public static void setBadgeNum(Context context, int num) {
        badgeNum = num;
    }

    public static int getBadgeNum(Context context) {
        return badgeNum;
    }

    public static void enableOtherPush(Context context, boolean enable) {
    }

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    public static void setMzPushAppId(Context context, String appId) {
    }

    public static void setMzPushAppKey(Context context, String appKey) {
    }

    public static void setOppoPushAppId(Context context, String appId) {
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
    }

    public static void enableDebug(Context context, boolean debug) {
    }

    public static void enablePullUpOtherApp(Context context, boolean enable) {
    }
}
