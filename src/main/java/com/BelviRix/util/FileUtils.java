/*
 * Deletes the downloaded update package and compares dotted version strings to decide whether a
 * package is newer.
 */
package com.BelviRix.util;

import java.io.File;

/**
 * 下载的安装包：删除和版本比较
 */
public class FileUtils {

    public static void cleanApk() {
        File apk = AppUtils.getDownloadApkFile();
        if (apk.exists()) {
            apk.delete();
        }
    }

    /**
     * 安装包版本比当前版本新时返回 true，按点分隔逐段比较数字
     */
    public static boolean isCompare(String current, String apk) {
        if (current == null || apk == null) {
            return false;
        }
        // Compares segment by segment as numbers, so "1.10" is newer than "1.2" (10 > 2). A
        // missing segment counts as 0, so "1.2" and "1.2.0" are equal, and equal versions return
        // false.
        String[] a = apk.split("\\.");
        String[] c = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, c.length); i++) {
            int x = i < a.length ? AppUtils.stringToInt(a[i]) : 0;
            int y = i < c.length ? AppUtils.stringToInt(c[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
