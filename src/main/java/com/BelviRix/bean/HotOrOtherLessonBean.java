/*
 * Holds one page of the hot or other lesson list: paging counters beside a results list, where
 * each result nests its own list of LessonTypeBean relations. Every paging counter and lesson
 * field, price and discountPrice included, is a String, so callers must parse before comparing or
 * computing. Both lists start as empty ArrayLists rather than null.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * -------- 其他 和 热门讲堂 --------
 */
public class HotOrOtherLessonBean extends BaseBean{

    public HotOrOtherLessonData data;

    public static class HotOrOtherLessonData {
        public String pageNum;
        public String pageSize;
        public String pageNumTotal;
        public String recordTotal;
        public List<ResultBean> results = new ArrayList<>();
        public static class ResultBean {
            public String lessonId;
            public String title;
            public String author;
            public String introduction;
            public String price;
            public String discountPrice;
            public String sort;
            public String recommend;
            public String coverFileUrl;
            public String detailTemplateId;
            public String isGroup;
            public String updateTime;
            public String periodTotal;
            public String durationTotal;
            public String state;
            public String stateName;
            public String testOpen;
            public String countView;
            /**
             * Each relation repeats its own lessonId next to dictType and dictItemId, so one
             * lesson can list several dictionary items, ordered by whatever the sort string holds.
             */
            public List<LessonTypeBean> lessonDictRelationList = new ArrayList<>();
            public static class LessonTypeBean {
                public String relationId;
                public String lessonId;
                public String dictType;
                public String dictItemId;
                public String sort;
                public String dictItemLabel;

            }
        }
    }
}
