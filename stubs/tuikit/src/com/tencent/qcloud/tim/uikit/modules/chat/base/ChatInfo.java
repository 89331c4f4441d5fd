// Stand-in for TUIKit's ChatInfo: the chat that ChatActivity opens (its "chatInfo" extra).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/**
 * type can be set but not read back, unlike TUIKit's ChatInfo.
 */
public class ChatInfo implements Serializable {
    private int type;
    private String id;
    private String chatName;
    private String userIcon;

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
