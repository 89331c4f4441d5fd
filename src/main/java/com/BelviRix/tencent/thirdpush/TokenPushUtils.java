/*
 * Picks one vendor push service by device brand, gets its token and hands it to ThirdPushTokenMgr,
 * which forwards it through setPushTokenToTIM. The manager forwards once before any vendor work,
 * so a token it already holds is sent at once; each branch then stores the new token and forwards
 * again. The branches are exclusive: Huawei first, then vivo, then any device where
 * HeytapPushManager reports support, and other devices get only the first forward. Huawei's lookup
 * runs on a new thread, vivo answers through a listener, and the Heytap branch only registers with
 * OPPOPushImpl as its callback object.
 */
package com.BelviRix.tencent.thirdpush;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.BelviRix.application.MyApplication;
import com.BelviRix.tencent.utils.BrandUtil;
import com.BelviRix.tencent.utils.PrivateConstants;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

public class TokenPushUtils {

    private static final String TAG = "TokenPushUtils";

    public static void prepareThirdPushToken(final Activity activity){
        Log.e(TAG,"prepareThirdPushToken===");
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        if (BrandUtil.isBrandHuawei()){
            new Thread() {
                @Override
                public void run() {
                    try {
                        // The app_id read from the AGConnect config of the activity becomes the
                        // first argument of getToken, with scope "HCM".
                        String appId = AGConnectServicesConfig.fromContext(activity).getString("client/app_id");
                        String token = HmsInstanceId.getInstance(activity).getToken(appId, "HCM");
                        Log.e(TAG,"appId==="+appId + "huawei get token:" + token);
                        // An empty or null token leaves the manager as it was; an ApiException
                        // from either call ends the thread after a debug log.
                        if (!TextUtils.isEmpty(token)) {
                            ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
                            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                        }
                    } catch (ApiException e) {
                        LogUtils.d("huawei get token failed, " + e);
                    }
                }
            }.start();
        } else if (BrandUtil.isBrandVivo()){
            LogUtils.d("ThirdPushTokenMgr","vivo support push: " + PushClient.getInstance(MyApplication.getInstance()).isSupport());
            PushClient.getInstance(MyApplication.getInstance()).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // Only state 0 is treated as success; only then is the registration id read
                    // and forwarded, and any other state is only logged.
                    if (state == 0) {
                        String regId = PushClient.getInstance(MyApplication.getInstance()).getRegId();
                        LogUtils.d("ThirdPushTokenMgr","vivopush open vivo push success regId = " + regId);
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    } else {
                        LogUtils.d("ThirdPushTokenMgr","vivopush open vivo push fail state = " + state);
                    }
                }
            });
        } else if (HeytapPushManager.isSupportPush()){
            OPPOPushImpl oppoPush = new OPPOPushImpl();
            // The notification channel is created on the activity before the register call.
            oppoPush.createNotificationChannel(activity);
            // 注册接口
            HeytapPushManager.register(activity, PrivateConstants.OPPO_PUSH_APPKEY, PrivateConstants.OPPO_PUSH_APPSECRET, oppoPush);
        }
    }
}
