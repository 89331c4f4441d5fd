/*
 * Response for the cancel-appointment dialog: total amount, refund ratio and amount, and rule
 * lines.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消预约弹框的金额和退款规则
 */
public class CancelConsultDialogBean extends BaseBean {

    public CancelConsultDialogResult data;

    public static class CancelConsultDialogResult {
        public String totalAmount;
        public String ratio;//退款比例
        public String refundAmount;//退款金额
        /**
         * Starts as an empty list, so callers get an empty list rather than null when parsing does
         * not replace it.
         */
        public List<String> rules = new ArrayList<>();
    }
}
