/*
 * Formats a byte count as B below 1024, otherwise as KB or MB with two decimals in the default
 * locale. For example, 1536 becomes 1.50KB, though some locales print a comma instead of the
 * point.
 */
package com.BelviRix.util.update;

import java.util.Locale;

/**
 * 文件大小格式化
 */
public class FormatUtil {

    public static String sizeFormatNum2String(int size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", size / 1024f);
        }
        return String.format(Locale.getDefault(), "%.2fMB", size / 1024f / 1024f);
    }
}
