// Stand-in for Tencent TUIKit's entry class (not served; the app used a modified copy): logs in to
// the in-process IM of stubs/tuikit (com.tencent.imsdk.v2.V2TIMManager) and hands each message the
// logged-in user receives to the app's IMEventListeners.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static final String TAG = "TUIKit";
    private static Context sAppContext;
    private static final List<IMEventListener> sIMEventListeners = new CopyOnWriteArrayList<>();

    private static final V2TIMAdvancedMsgListener sMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            ConversationManagerKit.getInstance().updateUnreadTotal();
            for (IMEventListener listener : sIMEventListeners) {
                listener.onNewMessage(msg);
            }
        }
    };

    /**
     * Starts the kit as at process start: logged out, with no listeners of an earlier start.
     */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext();
        sIMEventListeners.clear();
        V2TIMManager.getInstance().logout(null);
        V2TIMManager.getInstance().addAdvancedMsgListener(sMsgListener);
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static void login(String userId, String userSig, IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserId(userId);
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserSig(userSig);
                ConversationManagerKit.getInstance().updateUnreadTotal();
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(TAG, code, desc);
            }
        });
    }

    public static void logout(IUIKitCallBack callback) {
        unInit();
        if (callback != null) callback.onSuccess(null);
    }

    /**
     * Logs the user out of the IM; the listeners stay for the next login.
     */
    public static void unInit() {
        V2TIMManager.getInstance().logout(null);
        TUIKitConfigs.getConfigs().getGeneralConfig().setUserId(null);
        TUIKitConfigs.getConfigs().getGeneralConfig().setUserSig(null);
        ConversationManagerKit.getInstance().updateUnreadTotal();
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !sIMEventListeners.contains(listener)) sIMEventListeners.add(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        sIMEventListeners.remove(listener);
    }

    /**
     * Sends a message as another user, e.g. a test playing the counsellor or the system:
     * sendFrom("12", "34", MessageInfoUtil.buildCustomMessage(json)) reaches user 34's
     * conversation with 12 unread, and 34's IMEventListeners when 34 is logged in.
     */
    public static void sendFrom(String fromUser, String toUser, MessageInfo message) {
        V2TIMManager.getInstance().sendFrom(fromUser, toUser, message.getTimMessage());
    }
}
