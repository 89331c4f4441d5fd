// Stand-in for the IM SDK's v4 TIMConversation: a view of one C2C conversation of the in-process IM.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMConversation;

public class TIMConversation {
    private final V2TIMConversation conversation;

    TIMConversation(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    public String getPeer() {
        return conversation.getUserID();
    }

    public long getUnreadMessageNum() {
        return conversation.getUnreadCount();
    }
}
