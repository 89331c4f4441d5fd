// Stand-in for the IM SDK's V2TIMConversation: one user's C2C conversation with a peer in the
// in-process IM (see V2TIMManager), with its messages and unread count.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private final String userID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
