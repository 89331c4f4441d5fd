/*
 * Response whose data lists the cancel reasons, each only a description.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.List;

/**
 * 取消订单的原因列表
 */
public class GetOrderCancelReasonBean extends BaseBean {

    public List<GetOrderCancelReasonData> data;

    public static class GetOrderCancelReasonData {
        public String description;
    }
}
