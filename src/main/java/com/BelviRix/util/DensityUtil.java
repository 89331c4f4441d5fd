/*
 * Converts dp to pixels by display density, rounding half up: 16 dp at density 3 gives 48 px.
 */
package com.BelviRix.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp 与 px 换算
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /**
     * Uses the system Resources, so it needs no Context; this is the default display's density.
     */
    public static int dp2pix(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
