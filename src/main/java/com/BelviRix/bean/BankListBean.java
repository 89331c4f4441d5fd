/*
 * Response whose data is a list of banks, each with a label and an icon.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.List;

/**
 * 银行列表
 */
public class BankListBean extends BaseBean {

    public List<BankListData> data;

    public static class BankListData {
        public String label;
        public String icon;
    }
}
