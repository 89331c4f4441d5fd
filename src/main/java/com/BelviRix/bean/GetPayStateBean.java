/*
 * Response with a payment's order, amount, times, method name and trade state, all under data.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * 支付结果
 */
public class GetPayStateBean extends BaseBean {

    public PayStateData data;

    public static class PayStateData {
        public String createTime;
        public String orderNo;
        /**
         * Amount kept as a string as sent by the server.
         */
        public String amount;
        public String payTime;
        public String payTypeName;
        public int tradeState;//1 支付成功
        public String productNo;//咨询订单为专家id
    }
}
