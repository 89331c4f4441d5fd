/*
 * Converts pixels to dp using the density read once in the constructor, rounding to the nearest
 * value. For example, 45 px at density 2 gives 22.5 + 0.5, which truncates to 23.
 */
package com.BelviRix.util;

import android.content.Context;

/**
 * 按当前屏幕密度换算像素
 */
public class PixelUtil {
    private final float density;

    public PixelUtil(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public int px2dp(int px) {
        return (int) (px / density + 0.5f);
    }
}
