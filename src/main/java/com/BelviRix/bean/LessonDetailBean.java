/*
 * Describes one lesson in detail: prices as doubles, int flags such as isNeedBuy, isCollection and
 * isPraise, a single lessonType relation, a list of relations and the list of periods.
 * LessonTypeBean is the type of both the single lessonType field and every element of
 * lessonDictRelationList. Each PeriodBean adds an isPlay boolean that starts false, beside period
 * fields that are all Strings.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * -------- 课程详情 --------
 */
public class LessonDetailBean extends BaseBean {


    public LessonDetailData data;

    public static class LessonDetailData {
        public String lessonId;
        public String title;
        public String author;
        public String introduction;
        public int isNeedBuy;
        public double price;
        public double discountPrice;
        public String sort;
        public String recommend;
        public String coverFileUrl;
        public String detailTemplateId;
        public String isGroup;
        public String durationTotal;
        public String periodTotal;
        public int countView;
        public String detailContent;
        public String playCount;
        public int isCollection;
        public int isPraise;
        /**
         * lessonType has no initializer and stays null until assigned, unlike the two lists below,
         * which start empty.
         */
        public LessonTypeBean lessonType;

        public List<LessonTypeBean> lessonDictRelationList = new ArrayList<>();
        public List<PeriodBean> periodList = new ArrayList<>();

        public static class LessonTypeBean {
            public String relationId;
            public String lessonId;
            public String dictType;
            public String dictItemId;
            public String sort;
            public String dictItemLabel;

        }

        public static class PeriodBean {
            public String periodId;
            public String lessonId;
            public String title;
            public String isFree;
            public String introduction;
            public String coverFileUrl;
            public String fileUrl;
            public String videoId;
            public String duration;
            public String durationStr;
            public String fileSize;
            public String countView;
            public String isLast;
            public String lastDuration;
            public String progress;
            /**
             * isPlay starts false on every new PeriodBean; progress, duration and lastDuration
             * above remain Strings and need parsing for numeric use.
             */
            public boolean isPlay = false;
        }
    }

}
