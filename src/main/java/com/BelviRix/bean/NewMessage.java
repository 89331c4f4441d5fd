/*
 * IM new-message notice: text to show, link holding a user id, and user info as string key-value
 * pairs.
 */
package com.BelviRix.bean;

import java.util.List;

/**
 * IM 新消息提示：内容、链接（用户ID）和用户信息键值对
 */
public class NewMessage {
    /**
     * text and link have getters only; they are filled when the notice is parsed.
     */
    private String text;
    private String link;
    /**
     * Each entry is one key-value pair of user info; the list can be null when the notice has
     * none.
     */
    public List<IMUserInfo> options;

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public static class IMUserInfo {
        public String str;
        public String value;
    }
}
