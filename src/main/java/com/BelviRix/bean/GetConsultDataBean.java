/*
 * Response for the consultation home page, grouping banners, expert lists, articles, lessons and
 * consultation types under data.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * -------- 咨询首页数据 --------
 */
public class GetConsultDataBean extends BaseBean {

    /**
     * null when the response has no data object, so callers check this before reading the lists.
     */
    public ConsultData data;

    public static class ConsultData {
        /**
         * Every list starts empty, so a list left unset by the parser reads as empty rather than
         * null.
         */
        public List<BannerBean> banners = new ArrayList<>();
        public List<BestExpertsBean> bestExperts = new ArrayList<>();
        public List<ExpertSayBean> expertSay = new ArrayList<>();
        public List<ImmediateConsultBean> immediateConsultation = new ArrayList<>();
        public List<UserFeedbackBean> userFeedback = new ArrayList<>();
        public List<ExpertReadingGuideBean> expertReadingGuide = new ArrayList<>();
        public List<ConsultTypesBean> consultTypes = new ArrayList<>();

        public static class BestExpertsBean {
            public String expertId;
            public String expertName;
            public String avatar;
            /**
             * Kept as a string exactly as the server sends it; no parsing is done here.
             */
            public String commentRatio;
            public String countServiceHours;
        }

        public static class ExpertSayBean {
            public String lessonId;
            public String lessonName;
            public String introduction;
            public String backgroundSrc;
        }

        /**
         * An expert entry for instant consultation, with working and availability flags.
         */
        public static class ImmediateConsultBean {
            public String expertId;
            public String expertName;
            public String avatar;
            public String commentRatio;
            public String countServiceHours;
            /**
             * Numeric working time, with no conversion done here.
             */
            public int workingTime;
            public List<String> dictTypes = new ArrayList<>();
            public ExpertConfigBean expertConfig;
            /**
             * 1 means the expert is in service; read through isInService.
             */
            public int inService;
            /**
             * 1 makes showNowConsult true; other values hide the button.
             */
            public int realTimeState;

            /**
             * true only for exactly 1; the default 0 or any other value means not in service.
             */
            public boolean isInService() {
                return inService == 1;
            }

            /**
             * realTimeState 为 1 时显示"立即咨询"
             */
            public boolean showNowConsult() {
                return realTimeState == 1;
            }

            public static class ExpertConfigBean {
                /**
                 * Video price, as a string.
                 */
                public String videoPrice;
            }
        }

        /**
         * No fields, so parsed feedback entries carry no data; only the list size is available.
         */
        public static class UserFeedbackBean {
        }

        public static class ExpertReadingGuideBean {
            public String articleId;
            public String title;
            public String author;
            public String praiseCount;
            public String backgroundSrc;
            /**
             * Labels use the shared LabelBean type from this package.
             */
            public List<LabelBean> labels = new ArrayList<>();
        }

        /**
         * A consultation category with its name and icon.
         */
        public static class ConsultTypesBean {
            public String dictItemName;
            public String icon;
        }
    }
}
