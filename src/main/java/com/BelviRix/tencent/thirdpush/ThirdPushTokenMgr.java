/*
 * Process-wide holder for the vendor push token. Push callbacks first call setThirdPushToken and
 * then setPushTokenToTIM, which reads the stored value.
 */
package com.BelviRix.tencent.thirdpush;

import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.utils.LogUtils;

/**
 * 厂商推送 token：取得后交给 IM 的离线推送
 */
public class ThirdPushTokenMgr {

    private static final ThirdPushTokenMgr instance = new ThirdPushTokenMgr();

    private String mThirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return instance;
    }

    public void setThirdPushToken(String token) {
        this.mThirdPushToken = token;
    }

    public void setPushTokenToTIM() {
        // A null or empty token is logged and skipped, so calling this before any token arrives is
        // a no-op.
        if (TextUtils.isEmpty(mThirdPushToken)) {
            LogUtils.d("setPushTokenToTIM third token is empty");
            return;
        }
        // With a token present, this method only logs it.
        LogUtils.d("setPushTokenToTIM token = " + mThirdPushToken);
    }
}
