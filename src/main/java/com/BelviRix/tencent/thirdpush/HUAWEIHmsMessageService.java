/*
 * Sets the app icon's badge number on Huawei and Honor launchers by calling the launcher's badge
 * content provider. On any other brand it does nothing. Any failure is logged and not rethrown.
 */
package com.BelviRix.tencent.thirdpush;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.BelviRix.tencent.utils.BrandUtil;

/**
 * 华为推送：桌面角标
 */
public class HUAWEIHmsMessageService {

    private static final String TAG = "HUAWEIHmsMessageService";

    public static void updateBadge(final Context context, final int number) {
        // Returns early on other brands, so the call is harmless to make unconditionally.
        if (!BrandUtil.isBrandHuawei()) {
            return;
        }
        try {
            Bundle extra = new Bundle();
            extra.putString("package", context.getPackageName());
            // The badge is keyed to the launcher activity's class; if there is no launch intent,
            // the resulting NullPointerException is caught below.
            extra.putString("class", context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
            extra.putInt("badgenumber", number);
            // Uses the launcher's "change_badge" provider method; a launcher without this provider
            // throws, and the catch only logs it.
            context.getContentResolver().call(android.net.Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
        } catch (Exception e) {
            Log.e(TAG, "updateBadge failed: " + e.getMessage());
        }
    }
}
