// Stand-in for TUIKit's C2CChatManagerKit: the current C2C chat, sending into it and reading it
// through the in-process IM.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the current C2C chat and sends into it or reads it through the in-process V2TIMManager;
 * loadChatMessages here returns the whole history at once, while TUIKit's loads pages through a
 * callback.
 */
public class C2CChatManagerKit {
    private static final String TAG = "C2CChatManagerKit";
    private static final C2CChatManagerKit sInstance = new C2CChatManagerKit();
    private ChatInfo mCurrentChatInfo;

    public static C2CChatManagerKit getInstance() {
        return sInstance;
    }

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        mCurrentChatInfo = chatInfo;
    }

    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack) {
        if (mCurrentChatInfo == null) {
            callBack.onError(TAG, -1, "没有当前会话");
            return;
        }
        V2TIMManager.getInstance().sendMessage(message.getTimMessage(), mCurrentChatInfo.getId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callBack.onSuccess(message);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(TAG, code, desc);
            }
        });
    }

    /**
     * The current chat's messages, oldest first. Reading them clears the chat's unread count.
     */
    public List<MessageInfo> loadChatMessages() {
        String peer = mCurrentChatInfo.getId();
        V2TIMManager.getInstance().markC2CMessageAsRead(peer);
        ConversationManagerKit.getInstance().updateUnreadTotal();
        List<MessageInfo> list = new ArrayList<>();
        for (V2TIMMessage msg : V2TIMManager.getInstance().getHistoryMessages(peer)) {
            list.add(new MessageInfo(msg));
        }
        return list;
    }
}
