/*
 * Response whose data gives the consultation id for an order.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * 订单对应的咨询
 */
public class CheckUserInfoBean extends BaseBean {

    public CheckUserInfoData data;

    public static class CheckUserInfoData {
        public String consultId;
    }
}
