/*
 * Holds one page of the more-lessons list, with String paging counters and results as
 * MoreLessonResult entries that start as an empty list.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 获取更多数据
 */
public class MoreLessonBean extends BaseBean {


    public MoreLessonData data;

    public static class MoreLessonData {
        public String pageNum;
        public String pageSize;
        public String pageNumTotal;
        public String recordTotal;
        public List<MoreLessonResult> results = new ArrayList<>();
        public static class MoreLessonResult {
            public String lessonId;
            public String title;
            public String author;
            public String introduction;
            public String price;
            /**
             * discountPrice is a double while price above is a String, so comparing the two needs
             * price parsed first.
             */
            public double discountPrice;
            public String sort;
            public String recommend;
            public String coverFileUrl;
            public String detailTemplateId;
            public String isGroup;
            /**
             * lessonDictRelationList is a single String here, not a list of relation objects like
             * the field of the same name in HotOrOtherLessonBean.
             */
            public String lessonDictRelationList;
            public String updateTime;
            public String periodTotal;
            public String durationTotal;
            public String state;
            public String stateName;
            public String testOpen;
            public String countView;
            public String playCount;
        }
    }
}
