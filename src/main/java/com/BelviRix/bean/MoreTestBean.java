/*
 * Holds one page of gauge entries for a sub-list; its paging counters are ints, unlike the String
 * counters of the lesson and article pages, and results starts empty.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 获取子列表数据
 */
public class MoreTestBean extends BaseBean {

    public MoreTestData data;

    public static class MoreTestData {
        public int pageNum;
        public int pageSize;
        public int pageNumTotal;
        public int recordTotal;
        public List<MoreTestResult> results = new ArrayList<>();

        public static class MoreTestResult {
            public String gaugeId;
            public String gaugeName;
            public String introduction;
            public String backgroundSrc;
            public String dictType;
            public String attribute;             //测评属性（开放测评、班主任专享、心理健康辅导老师专享、性格色彩专享）
            public String dictItemId;
            public String dictItemName;
            /**
             * presentPrice is a double while originalPrice is a String, so setting the two side by
             * side needs originalPrice parsed first.
             */
            public double presentPrice;
            public String originalPrice;
            public String combination;           //组合测评id
            public String detailTemplateId;      //详情模版id
            public String sensingType;           //温馨提示（不适合类型/选项约束内容）
            /**
             * Both fields hold coded values as Strings; going by the notes, toCustomer may carry
             * several comma-separated codes while sameOption carries one, so split toCustomer
             * before matching a single code.
             */
            public String toCustomer;            //服务对象（学生，家庭成员）限制多选（1,2,3)
            public String sameOption;            //相同选项类型（1:分，2：档）限制单选
            public String subjectMultidimensional;   //是否多维度（1：是，0：否）限制单选
            public String testedPersonCount;
            public String reversePoint;
            public String state;
            public String stateName;
            public String testOpen;
            public String updateTime;
        }
    }
}
