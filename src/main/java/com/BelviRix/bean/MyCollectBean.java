/*
 * Holds one page of the user's collected items; each ResultBean carries type and relation fields,
 * structured article and lesson objects, and an expert field that is only a String. Paging
 * counters are Strings. ArticleBean keeps types and labels in the same TypeBean shape, and both
 * lists, like results, start empty.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * -------- 获取我的收藏 --------
 */
public class MyCollectBean extends BaseBean{


    public MyCollectData data;

    public static class MyCollectData {
        public String pageNum;
        public String pageNumTotal;
        public String recordTotal;
        public List<ResultBean> results = new ArrayList<>();

        public static class ResultBean {
            public String operationId;
            public String relationId;
            public String type;
            public String relationType;
            public String expert;
            /**
             * article and lesson have no initializer, so each stays null until assigned; check
             * before reading their fields.
             */
            public ArticleBean article;
            public LessonBean lesson;


            public static class LessonBean {

                public String lessonId;
                public String lessonName;
                public String backgroundSrc;
                public String countView;
                public String introduction;
                public String countPraise;
                /**
                 * presentPrice is a String here, unlike the double presentPrice in
                 * LessonListBean's entries, so parse it before any arithmetic.
                 */
                public String presentPrice;
            }
            public static class ArticleBean {

                public String articleId;
                public String title;
                public String backgroundSrc;
                public String content;
                public String countPraise;
                public String isPraise;
                public String isCollection;
                public String state;
                public String stateName;
                public String updateTime;
                public String author;
                public String other;

                public List<TypeBean> types = new ArrayList<>();
                public List<TypeBean> labels = new ArrayList<>();

                public static class TypeBean {
                    public String dictItemId;
                    public String dictItemName;
                    public String icon;


                }
            }
        }
    }
}
