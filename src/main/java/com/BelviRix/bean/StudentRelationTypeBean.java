/*
 * Wraps a bare list of dictionary entries shaped like QASystemTypeBean's, but with id, dictId and
 * sort as ints and icon as Object.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class StudentRelationTypeBean extends BaseBean implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String label;
        public String value;
        public String type;
        public String description;
        public int id;
        public String delFlag;
        public String createTime;
        public String updateTime;
        public String remarks;
        public Object icon;
        public int dictId;
        /**
         * sort is an int here, so entries order numerically without parsing.
         */
        public int sort;


    }
}
