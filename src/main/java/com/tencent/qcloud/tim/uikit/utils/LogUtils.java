/*
 * Static wrappers around android.util.Log, gated on the public, mutable isDebug flag. The
 * one-argument methods log under the tag "uikit_debug", and the two-string methods take the
 * caller's tag.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

/*
 * Log日志工具类
 */
public class LogUtils {
    private static final String TAG = "uikit_debug";
    public static boolean isDebug = true;// 为false时不输出日志

    private LogUtils() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    /**
     * Ignores isDebug. It logs only when its own flag is true, even if isDebug is false.
     */
    public static void d(String msg, boolean is) {
        if (is)
            Log.d(TAG, msg);
    }



    public static void d(String msg) {
        if (isDebug)
            Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug)
            Log.e(TAG, msg);
    }

    public static void v(String msg) {
        if (isDebug)
            Log.v(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug)
            Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug)
            Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug)
            Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug)
            Log.v(tag, msg);
    }

    /**
     * In expressions, the simple name TAG refers to the String field above, so the log calls use
     * "uikit_debug" and not this class.
     */
    public class TAG {
        public static final String CONNECT_TEACHER = "connect_teacher";
    }
}
