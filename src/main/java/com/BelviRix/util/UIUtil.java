/*
 * Reads the system status bar height and gives it to a top placeholder view, so content below the
 * placeholder starts under the bar.
 */
package com.BelviRix.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

/**
 * 状态栏高度相关
 */
public class UIUtil {

    public static int getStatusBarHeight(Activity activity) {
        // Looks up the framework's status_bar_height dimension by name. If it is not found, the id
        // is 0 and the height returned is 0.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 把顶部占位 View 的高度设为状态栏高度
     */
    public static void setTopViewHeight(FragmentActivity activity, View topView) {
        // The view must already have layout params, for example from being inflated into a parent.
        ViewGroup.LayoutParams params = topView.getLayoutParams();
        params.height = getStatusBarHeight(activity);
        topView.setLayoutParams(params);
    }
}
