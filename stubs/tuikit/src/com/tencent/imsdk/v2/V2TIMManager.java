// Stand-in for the IM SDK's V2TIMManager (com.tencent.imsdk, native and tied to Tencent's servers):
// a small in-process IM. It keeps every user's C2C conversations and messages in memory, so one
// process holds both sides of a chat; a message sent to the logged-in user reaches the listeners.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int ERR_USER_SIG_EMPTY = 1;
    public static final int ERR_NOT_LOGIN = 2;

    private static final V2TIMManager sInstance = new V2TIMManager();
    private static final V2TIMOfflinePushManager sOfflinePushManager = new V2TIMOfflinePushManager();

    // user id -> (peer id -> conversation)
    private final Map<String, Map<String, V2TIMConversation>> mConversations = new HashMap<>();
    private final List<V2TIMAdvancedMsgListener> mListeners = new CopyOnWriteArrayList<>();
    private volatile String mLoginUser;
    private long mSeq;

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return sOfflinePushManager;
    }

    public String getVersion() {
        return "in-process";
    }

    /**
     * Any non-empty signature is accepted (the backend's getUserSig gives one); none fails.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(ERR_USER_SIG_EMPTY, "userID 或 userSig 为空");
            return;
        }
        mLoginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        mLoginUser = null;
        if (callback != null) callback.onSuccess();
    }

    public String getLoginUser() {
        return mLoginUser;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        msg.textElem = new V2TIMTextElem(text);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        msg.customElem = new V2TIMCustomElem(data);
        return msg;
    }

    /**
     * Sends from the logged-in user to the receiver's C2C conversation.
     */
    public void sendMessage(V2TIMMessage msg, String receiver, V2TIMCallback callback) {
        String sender = mLoginUser;
        if (sender == null) {
            callback.onError(ERR_NOT_LOGIN, "未登录");
            return;
        }
        sendFrom(sender, receiver, msg);
        callback.onSuccess();
    }

    /**
     * Stores the message in both users' conversations, counts it unread for the receiver and
     * hands it to the listeners when the receiver is the logged-in user. Besides sendMessage,
     * this is how a test plays the other party (a counsellor, the system) of a chat.
     */
    public void sendFrom(String sender, String receiver, V2TIMMessage msg) {
        synchronized (this) {
            msg.sender = sender;
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.seq = ++mSeq;
            conversation(sender, receiver).messages.add(msg);
            V2TIMConversation received = conversation(receiver, sender);
            received.messages.add(msg);
            received.unreadCount++;
        }
        if (receiver.equals(mLoginUser)) {
            for (V2TIMAdvancedMsgListener listener : mListeners) {
                listener.onRecvNewMessage(msg);
            }
        }
    }

    /**
     * The logged-in user's conversations, latest message first.
     */
    public synchronized List<V2TIMConversation> getConversationList() {
        List<V2TIMConversation> list = new ArrayList<>();
        if (mLoginUser == null || !mConversations.containsKey(mLoginUser)) return list;
        list.addAll(mConversations.get(mLoginUser).values());
        list.sort((a, b) -> Long.compare(b.getLastMessage().seq, a.getLastMessage().seq));
        return list;
    }

    /**
     * The logged-in user's conversation with the peer (empty if they have no messages).
     */
    public synchronized V2TIMConversation getConversation(String peer) {
        Map<String, V2TIMConversation> map = mLoginUser == null ? null : mConversations.get(mLoginUser);
        V2TIMConversation conversation = map == null ? null : map.get(peer);
        return conversation != null ? conversation : new V2TIMConversation(peer);
    }

    public synchronized List<V2TIMMessage> getHistoryMessages(String peer) {
        return new ArrayList<>(getConversation(peer).messages);
    }

    public synchronized void markC2CMessageAsRead(String peer) {
        getConversation(peer).unreadCount = 0;
    }

    private V2TIMConversation conversation(String user, String peer) {
        Map<String, V2TIMConversation> map = mConversations.get(user);
        if (map == null) {
            map = new HashMap<>();
            mConversations.put(user, map);
        }
        V2TIMConversation conversation = map.get(peer);
        if (conversation == null) {
            conversation = new V2TIMConversation(peer);
            map.put(peer, conversation);
        }
        return conversation;
    }
}
