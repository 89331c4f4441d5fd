// Stand-in for the Aliyun player's ScreenUtils (not served).
package com.aliyun.player.aliyunplayerbase.util;

import android.content.Context;

public class ScreenUtils {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
