/*
 * Handles OPPO push registration. A successful register callback stores the returned registration
 * id in ThirdPushTokenMgr and then hands it on, while other response codes are only logged. It
 * also creates the "tuikit" notification channel on Android 8.0 and later.
 */
package com.BelviRix.tencent.thirdpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

/**
 * OPPO 推送注册回调
 */
public class OPPOPushImpl implements ICallBackResultService {

    public void createNotificationChannel(Context context) {
        // Notification channels exist only from API 26, so older systems skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel that already exists keeps the importance the user set and does
            // not reset it.
            NotificationChannel channel = new NotificationChannel("tuikit", "消息", NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    @Override
    public void onRegister(int responseCode, String registerID) {
        LogUtils.d("oppo onRegister responseCode: " + responseCode + " registerID: " + registerID);
        // Only response code 0 counts as success; the token must be stored before
        // setPushTokenToTIM reads it.
        if (responseCode == 0) {
            ThirdPushTokenMgr.getInstance().setThirdPushToken(registerID);
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        }
    }
}
