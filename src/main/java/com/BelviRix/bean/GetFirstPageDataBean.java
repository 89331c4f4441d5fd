/*
 * Response for the home page, grouping slogans, banners, test types and tests, lessons, experts,
 * Q&A and articles under data.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * -------- 首页数据 --------
 */
public class GetFirstPageDataBean extends BaseBean {

    /**
     * null when the response has no data object; the lists inside start empty.
     */
    public DataBean data;

    public static class DataBean {
        /**
         * Every list starts as an empty ArrayList, so a section the response leaves out reads as
         * empty rather than null.
         */
        public List<SlogansBean> slogans = new ArrayList<>();
        public List<BannerBean> banners = new ArrayList<>();
        public List<GaugeTypesBean> gaugeTypes = new ArrayList<>();
        public List<GaugesBean> gauges = new ArrayList<>();
        public List<LessonsBean> lessons = new ArrayList<>();
        public List<ExpertsBean> experts = new ArrayList<>();
        public List<QuestionAndAnswersBean> questionAndAnswers = new ArrayList<>();
        public List<ArticlesBean> articles = new ArrayList<>();

        public static class SlogansBean {
            public String title;
        }

        public static class GaugeTypesBean {
            public String dictItemName;
            public String icon;
        }

        public static class GaugesBean {
            public String gaugeId;
            public String gaugeName;
            public String introduction;
            /**
             * The only numeric price here; other counts and amounts are strings.
             */
            public double presentPrice;
            /**
             * Count kept as a string for display.
             */
            public String testedPersonCount;
            public String backgroundSrc;
        }

        public static class LessonsBean {
            public String lessonId;
            public String lessonName;
            public String introduction;
            public String backgroundSrc;
        }

        /**
         * A home-page expert entry; inService decides the in-service state.
         */
        public static class ExpertsBean {
            public String expertId;
            public String expertName;
            public String avatar;
            public String commentRatio;
            public String countServiceHours;
            /**
             * Raw in-service flag, read through isInService.
             */
            public int inService;

            /**
             * true only when inService equals 1; the default 0 means not in service.
             */
            public boolean isInService() {
                return inService == 1;
            }
        }

        /**
         * A question with its asker, follow and answer counts, and labels.
         */
        public static class QuestionAndAnswersBean {
            public String questionId;
            public String question;
            public String descriptionStr;
            public String userName;
            public String avatar;
            public String followCount;
            public String answerCount;
            /**
             * Labels use the shared LabelBean type.
             */
            public List<LabelBean> labels = new ArrayList<>();
        }

        /**
         * An article entry with author, like count, cover and labels.
         */
        public static class ArticlesBean {
            public String articleId;
            public String title;
            public String author;
            public String praiseCount;
            public String backgroundSrc;
            public List<LabelBean> labels = new ArrayList<>();
        }
    }
}
