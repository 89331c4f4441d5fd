// Stand-in for TUIKit's ToastUtil: toasts on the application context given to TUIKit.init.
package com.tencent.qcloud.tim.uikit.utils;

import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {

    public static void toastShortMessage(String message) {
        Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void toastLongMessage(String message) {
        Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_LONG).show();
    }
}
