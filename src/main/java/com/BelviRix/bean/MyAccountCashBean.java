/*
 * Holds one page of withdrawal records, each with a create time, a double cashAmount, remarks and
 * an int state with its name. The bean, its data and each record are Serializable, and results has
 * no initializer, so it is null until assigned.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * -------- 获取我的提现记录 --------
 */
public class MyAccountCashBean extends BaseBean implements Serializable{
    public DataBean data;

    public static class DataBean implements Serializable{

        public int pageNum;
        public int pageSize;
        public int pageNumTotal;
        public int recordTotal;
        public List<ResultsBean> results;


        public static class ResultsBean implements Serializable{

            public String createTime;
            public double cashAmount;
            public String remarks;
            public int state;
            public String stateName;
        }


    }
}
