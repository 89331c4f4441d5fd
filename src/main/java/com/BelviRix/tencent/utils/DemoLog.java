/*
 * Wraps QLog so that each of the five levels v, d, i, w and e prefixes the tag before delegating,
 * giving this app's lines one shared tag prefix.
 */
package com.BelviRix.tencent.utils;

import com.tencent.imsdk.log.QLog;

public class DemoLog extends QLog {
    private static final String PRE = "TUIKitDemo-";

    /**
     * For tag "Login" the logged tag is "TUIKitDemo-Login".
     */
    private static String mixTag(String tag) {
        return PRE + tag;
    }

    public static void v(String tag, String message) {
        QLog.v(mixTag(tag), message);
    }

    public static void d(String tag, String message) {
        QLog.d(mixTag(tag), message);
    }

    public static void i(String tag, String message) {
        QLog.i(mixTag(tag), message);
    }

    public static void w(String tag, String message) {
        QLog.w(mixTag(tag), message);
    }

    public static void e(String tag, String message) {
        QLog.e(mixTag(tag), message);
    }
}
