/*
 * Detects the device vendor from Build.BRAND or Build.MANUFACTURER, ignoring case, so that a
 * matching push channel or badge path can be picked.
 */
package com.BelviRix.tencent.utils;

import android.os.Build;

/**
 * 按设备品牌选择厂商推送通道
 */
public class BrandUtil {

    public static boolean isBrandXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.BRAND) || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandHuawei() {
        // Honor is matched by brand only, so Honor devices also count as Huawei.
        return "huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER)
                || "honor".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
