/*
 * Reads the app's version name and display name from the package manager.
 */
package com.BelviRix.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.BelviRix.application.MyApplication;

/**
 * 应用版本名和应用名
 */
public class DeviceUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAppName() {
        // Uses the application context, so it works without any Activity.
        Context context = MyApplication.getInstance();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
