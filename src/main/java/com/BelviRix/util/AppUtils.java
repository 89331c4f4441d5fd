/*
 * Handles the downloaded self-update package: its fixed location in the app's external Downloads
 * files directory, launching the system installer for a given path, and deleting the download when
 * FileUtils.isCompare does not accept its version against the installed one. Version names become
 * integers through stringToInt, where 0 marks an unusable name, and formatDouble renders amounts
 * with at most two decimals.
 */
package com.BelviRix.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.BelviRix.application.MyApplication;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public final class AppUtils {
    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static File getDownloadApkFile() {
        return new File(getApkAbsolutePath(), "psych.apk");
    }

    public static String getApkAbsolutePath() {
        return MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
    }

    public static void installApp(Context context, String path) {
        setPermission(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //兼容7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(
                    context,
                    "com.BelviRix.fileProvider",
                    new File(path));// 参数2:清单文件中provider节点里面的authorities ; 参数3:共享的文件
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);


    }

    /**
     * 获取文件访问权限
     */
    public static void setPermission(String absolutePath) {
        File file = new File(absolutePath);
        try {
            if (!file.setReadable(true, false)) {
                LogUtils.d("出错 : " + absolutePath);
            }
        } catch (SecurityException e) {
            LogUtils.d("出错 : " + e.getMessage());
            e.printStackTrace();
        }
    }

    //将apk进行删除
    public static void getDeleteApk(Context context) {
        String path = getDownloadApkFile().getPath();
        PackageManager pm = context.getPackageManager();

        PackageInfo packageInfo = pm.getPackageArchiveInfo(
                path, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // An archive's ApplicationInfo lacks source paths, and getApplicationLabel needs them
            // to load the label from the file.
            appInfo.sourceDir = path;
            appInfo.publicSourceDir = path;
            String appName = pm.getApplicationLabel(appInfo).toString();
            String packageName = appInfo.packageName; // 得到安装包名称
            String version = packageInfo.versionName;
            String localVersion = DeviceUtils.getVersionName(MyApplication.getInstance());
            int i1 = stringToInt(version);
            int i2 = stringToInt(localVersion);
            // If either name fails to convert, the method stops here and the file stays in place.
            if (i1 == 0 || i2 == 0) {
                return;

            }
            if (!FileUtils.isCompare(localVersion, version)) {
                FileUtils.cleanApk();

            }
        }
    }

    /**
     * Joins the dot-separated parts and parses the digits: "2.0.1" gives 201. A non-numeric part
     * or a value beyond int range makes parseInt throw, and that is caught and returned as 0.
     */
    public static int stringToInt(String versionCode) {
        try {
            String[] split = versionCode.split("\\.");
            StringBuffer sb = new StringBuffer();
            for (String code : split) {
                sb = sb.append(code);
            }
            return Integer.parseInt(sb.toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String formatDouble(double dbl) {
        // Rounds away from zero at two decimals: 3.141 becomes 3.15 and -3.141 becomes -3.15.
        BigDecimal bg = BigDecimal.valueOf(dbl).setScale(2, RoundingMode.UP);
        double m = bg.doubleValue();
        // Whole values lose the decimal part, so 5.0 prints as "5"; others keep Double.toString,
        // so 2.5 stays "2.5".
        if (Math.round(m) - m == 0) {
            return String.valueOf((long) m);
        }
        return String.valueOf(m);
    }
}
