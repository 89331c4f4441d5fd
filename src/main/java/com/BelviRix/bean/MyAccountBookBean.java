/*
 * Holds the user's account book: four amount fields as doubles plus account id, user id and state.
 * The outer bean and DataBean both implement Serializable.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;

/**
 * -------- 获取我的账本 --------
 */
public class MyAccountBookBean extends BaseBean implements Serializable{
    public DataBean data;

    public static class DataBean implements Serializable{
        public String accountId;
        public int userId;
        public double totalIncomeAmount;
        public double totalCashAmount;
        public double enableCashAmount;
        public double noCashAmount;
        public int state;
    }
}
