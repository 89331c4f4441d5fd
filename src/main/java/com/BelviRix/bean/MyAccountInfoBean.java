/*
 * Holds one page of income flow records with int paging counters; each ResultsBean ties a double
 * incomeAmount to a user, a consult and an order number. results has no initializer and is null
 * until assigned.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * -------- 获取我的收益流水 --------
 */
public class MyAccountInfoBean extends BaseBean implements Serializable {


    public DataBean data;

    public static class DataBean implements Serializable {
        public int pageNum;
        public int pageSize;
        public int pageNumTotal;
        public int recordTotal;
        public List<ResultsBean> results;

        public static class ResultsBean implements Serializable {
            public int incomeId;
            public int userId;
            public int consultId;
            public String createTime;
            public String orderNo;
            public String userName;
            public double incomeAmount;
            public int type;
            public String typeName;
            public String payTime;
            /**
             * remarks is typed Object, so its runtime type depends on what fills it and must be
             * checked before casting.
             */
            public Object remarks;

        }
    }
}
