/*
 * Holds counts for two message kinds, active and notice, each paired with an optional message
 * object. ActiveObjBean and NoticeObjBean have identical fields, so any change to the message
 * shape must be made in both. Every class is Serializable, so the result can travel inside an
 * Intent or Bundle.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;

public class SystemMessageCountBean extends BaseBean implements Serializable {
    /**
     * data : {"active":0,"activeObj":null,"notice":1,"noticeObj":{"msgId":1,"title":"测试标题","content":"测试内容","userId":1469927849451152100,"relationId":"1465003566984683522","state":1,"createTime":"2021-09-14 09:10:55","messageType":"3","readTime":null,"link":"https://www.baidu.com"}}
     */

    public DataBean data;

    public static class DataBean implements Serializable{
        /**
         * active : 0
         * activeObj : null
         * notice : 1
         * noticeObj : {"msgId":1,"title":"测试标题","content":"测试内容","userId":1469927849451152100,"relationId":"1465003566984683522","state":1,"createTime":"2021-09-14 09:10:55","messageType":"3","readTime":null,"link":"https://www.baidu.com"}
         */

        public int active;
        /**
         * activeObj is null in the sample while active is 0, so check it before reading its
         * fields.
         */
        public ActiveObjBean activeObj;
        /**
         * notice is an int count; in the sample, a value of 1 comes with a filled noticeObj.
         */
        public int notice;
        public NoticeObjBean noticeObj;



        public static class ActiveObjBean implements Serializable{
            /**
             * msgId : 1
             * title : 测试标题
             * content : 测试内容
             * userId : 1469927849451152100
             * relationId : 1465003566984683522
             * state : 1
             * createTime : 2021-09-14 09:10:55
             * messageType : 3
             * readTime : null
             * link : https://www.baidu.com
             */

            public long msgId;
            public String title;
            public String content;
            /**
             * userId is a long because sample ids run past the int range; relationId is a string
             * even though the sample value is numeric.
             */
            public long userId;
            public String relationId;
            public int state;
            public String createTime;
            /**
             * messageType is an int, while the sample sends it as the string "3", so parsing
             * relies on converting a numeric string to an int.
             */
            public int messageType;
            public Object readTime;
            public String link;


        }

        public static class NoticeObjBean implements Serializable{
            /**
             * msgId : 1
             * title : 测试标题
             * content : 测试内容
             * userId : 1469927849451152100
             * relationId : 1465003566984683522
             * state : 1
             * createTime : 2021-09-14 09:10:55
             * messageType : 3
             * readTime : null
             * link : https://www.baidu.com
             */

            public long msgId;
            public String title;
            public String content;
            public long userId;
            public String relationId;
            public int state;
            public String createTime;
            public int messageType;
            public Object readTime;
            public String link;


        }
    }
}
