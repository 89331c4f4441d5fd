/*
 * Response with the expert behind an order, used to open the chat with them.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * 订单对应的专家信息，用于进入聊天
 */
public class ExpertByOrder extends BaseBean {

    public ExpertData data;

    public static class ExpertData {
        public String userId;//专家的IM id
        public String expertName;
        public String avatar;
    }
}
