/*
 * Login is needed once the current time reaches SPUtil.getTokenOvertime(), or when the stored
 * token is empty or the stored user id is 0.
 */
package com.BelviRix.util;

import android.text.TextUtils;

public class CheckLoginUtil {
    //是否需要登录
    public static boolean isNeedToLogin() {
        return System.currentTimeMillis() >= SPUtil.getTokenOvertime()
                || TextUtils.isEmpty(SPUtil.getToken())
                || SPUtil.getUserId() == 0;

    }
}
