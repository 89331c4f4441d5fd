/*
 * Response wrapper for a paged list of withdrawal records, adding one data object to BaseBean.
 * Paging counts are kept as strings.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDetailBean extends BaseBean {

    public WithdrawDetailData data;

    public static class WithdrawDetailData {
        public String pageNum;
        public String pageSize;
        public String recordTotal;
        public String pageNumTotal;
        /**
         * Starts as an empty list rather than null.
         */
        public List<ResultBean> results = new ArrayList<>();

        /**
         * One withdrawal record: its state code and state name, remarks and cash amount.
         */
        public static class ResultBean {
            public String state;
            public String stateName;
            public String remarks;
            public String cashAmount;
        }
    }
}
