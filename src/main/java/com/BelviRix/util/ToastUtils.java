/*
 * Shows toasts through the application context, so no activity is needed. The short and long
 * variants use the platform's default view. The centered variant swaps in a TextView styled from
 * app resources and places it above the centre of the screen. Toast.makeText needs a thread with a
 * Looper, normally the main thread.
 */
package com.BelviRix.util;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.BelviRix.R;
import com.BelviRix.application.MyApplication;

/**
 * Toast统一管理类
 */

public class ToastUtils {
    /**
     * 短时间显示Toast
     *
     * @param info 显示的内容
     */
    public static void showTextShort(String info) {
        Toast.makeText(MyApplication.getInstance(), info, Toast.LENGTH_SHORT).show();
    }

    /**
     * 长时间显示Toast
     *
     * @param info 显示的内容
     */
    public static void showTextLong(String info) {
        Toast.makeText(MyApplication.getInstance(), info, Toast.LENGTH_LONG).show();
    }

    /**
     * 短时间显示Toast 居中
     *
     * @param info 显示的内容
     */
    public static void showTextShortCenter(String info) {
        Toast toast = Toast.makeText(MyApplication.getInstance(), info, Toast.LENGTH_SHORT);
        TextView v = new TextView(MyApplication.getInstance());
        v.setBackgroundResource(R.drawable.shape_black_radius_10);
        // Resources.getColor(int) is used here, so the colour is resolved without a theme.
        v.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.font_color_FFFFFF));

        v.setText(info);
        v.setGravity(Gravity.CENTER);
        // setPadding takes raw pixels, so the visible padding changes with screen density.
        v.setPadding(30, 20, 30, 20);
        // A -250 pixel vertical offset from the centre position.
        toast.setGravity(Gravity.CENTER, 0, -250);
        toast.setView(v);
        toast.show();

    }


}
