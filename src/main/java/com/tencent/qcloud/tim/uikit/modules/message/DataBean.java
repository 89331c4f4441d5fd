/*
 * Plain holder with public fields: two ints, active and notice, and two nested objects. The nested
 * ActiveObjBean and NoticeObjBean have the same ten fields, and only these nested classes are
 * Serializable. readTime is declared as Object in both, so it can take any value type.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import java.io.Serializable;

public class DataBean {

    public int active;
    public ActiveObjBean activeObj;
    public int notice;
    public NoticeObjBean noticeObj;

    public static class ActiveObjBean implements Serializable {

        public String content;
        public String createTime;
        public String link;
        public int messageType;
        public long msgId;
        public Object readTime;
        public String relationId;
        public int state;
        public String title;
        public int userId;
    }

    public static class NoticeObjBean implements Serializable {

        public String content;
        public String createTime;
        public String link;
        public int messageType;
        public long msgId;
        public Object readTime;
        public String relationId;
        public int state;
        public String title;
        public int userId;
    }
}
