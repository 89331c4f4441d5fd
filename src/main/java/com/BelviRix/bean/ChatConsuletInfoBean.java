/*
 * Response with the timing of the current consultation chat: current, end and extended end times,
 * price, expert and whether time can be added.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * 咨询双方当前会话的计时信息
 */
public class ChatConsuletInfoBean extends BaseBean {

    public InfoBean data;

    public static class InfoBean {
        public String currentTime;
        public String endTime;
        public String delayEndTime;//加时后的结束时间
        /**
         * Numeric consultation id, unlike the string ids in the other responses.
         */
        public int consultId;
        public String price;//每50分钟的价格
        public String type;
        public String expertName;
        public String expertId;
        public String avatar;
        public int canAddTime;//1 可以加时

        /**
         * true only when canAddTime is exactly 1; 0, the default when the key is absent, and any
         * other value mean no.
         */
        public boolean canAddTime() {
            return canAddTime == 1;
        }
    }
}
