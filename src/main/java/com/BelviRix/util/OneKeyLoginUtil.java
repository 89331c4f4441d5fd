/*
 * Login entry point: it shows a toast saying one-key login is unavailable, then sends the user to
 * the phone-number login screen, BindPhoneActivity.
 */
package com.BelviRix.util;

import android.app.Activity;
import android.content.Intent;

import com.BelviRix.activity.BindPhoneActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 登录入口。运营商一键登录和微信登录是外部登录服务，这里不可用（替身）：
 * 提示后转到手机号登录页 BindPhoneActivity；从该页返回时关闭它。
 */
public class OneKeyLoginUtil {

    private static final OneKeyLoginUtil instance = new OneKeyLoginUtil();

    public static OneKeyLoginUtil getInstance() {
        return instance;
    }

    public void showOneKeyLoginPage(Activity activity) {
        ToastUtil.toastShortMessage("一键登录不可用，请使用手机号登录");
        // When called from BindPhoneActivity itself, that screen is closed instead of stacking
        // another copy on top of it.
        if (activity instanceof BindPhoneActivity) {
            activity.finish();
            return;
        }
        activity.startActivity(new Intent(activity, BindPhoneActivity.class));
    }
}
