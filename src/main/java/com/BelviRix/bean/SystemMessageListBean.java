/*
 * Holds one page of system messages: int page counters and a results list whose entries have the
 * same fields as the message objects in SystemMessageCountBean. The page counters here are ints,
 * unlike the string counters in the other list beans, so they can drive paging arithmetic
 * directly.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SystemMessageListBean extends BaseBean implements Serializable {
    /**
     * data : {"pageNum":1,"pageSize":10,"pageNumTotal":1,"recordTotal":2,"results":[{"msgId":1,"title":"测试标题","content":"测试内容","userId":1469927849451152100,"relationId":"1465003566984683522","state":1,"createTime":"2021-09-14 09:31:55","messageType":"3","readTime":null,"link":"https://www.baidu.com"},{"msgId":2,"title":"coc","content":"cococ","userId":1469927849451152100,"relationId":"1465003566984683522","state":1,"createTime":"2021-09-14 09:32:00","messageType":"1","readTime":null,"link":"cococo"}]}
     */

    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * pageNum : 1
         * pageSize : 10
         * pageNumTotal : 1
         * recordTotal : 2
         * results : [{"msgId":1,"title":"测试标题","content":"测试内容","userId":1469927849451152100,"relationId":"1465003566984683522","state":1,"createTime":"2021-09-14 09:31:55","messageType":"3","readTime":null,"link":"https://www.baidu.com"},{"msgId":2,"title":"coc","content":"cococ","userId":1469927849451152100,"relationId":"1465003566984683522","state":1,"createTime":"2021-09-14 09:32:00","messageType":"1","readTime":null,"link":"cococo"}]
         */

        public int pageNum;
        public int pageSize;
        public int pageNumTotal;
        public int recordTotal;
        /**
         * Has no initializer, so results stays null until set.
         */
        public List<ResultsBean> results;

        public static class ResultsBean implements Serializable{
            /**
             * msgId : 1
             * title : 测试标题
             * content : 测试内容
             * userId : 1469927849451152100
             * relationId : 1465003566984683522
             * state : 1
             * createTime : 2021-09-14 09:31:55
             * messageType : 3
             * readTime : null
             * link : https://www.baidu.com
             */

            public long msgId;
            public String title;
            public String content;
            /**
             * userId is a long because sample ids exceed the int maximum of 2147483647.
             */
            public long userId;
            public String relationId;
            public int state;
            public String createTime;
            /**
             * messageType is an int, although the sample sends "3" and "1" as strings.
             */
            public int messageType;
            public Object readTime;
            public String link;

        }
    }
}
