/*
 * Holds the list of filter types, each with id, label, value, price bounds and metadata as
 * Strings. data is a bare List with no initializer, so it is null until assigned.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.List;

/**
 * @description 筛选类型
 */
public class MoreTypeBean extends BaseBean{

    public List<MoreTestTypeData> data;

    public static class MoreTestTypeData {

        public String id;
        public String label;
        public String value;
        public String type;
        public String description;
        public String sort;
        public String icon;
        public String minPrice;
        public String maxPrice;
        public String dictId;
        public String createTime;
        public String updateTime;
        public String remarks;
        public String delFlag;
        /**
         * isSelect starts false on every new entry and is the only field that is not a String.
         */
        public boolean isSelect;
    }
}
