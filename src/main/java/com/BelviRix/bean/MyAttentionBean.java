/*
 * Holds one page of the user's followed items; each ResultBean has type and relation fields plus
 * slots for article, lesson, question-and-answer and expert, where only expert is a structured
 * object and the other three are plain Strings. ExpertBean follows the expert shape in
 * MoreCounselorBean, but countServicePeople is a String rather than an int and configTimeList is
 * one String rather than nested lists. Results and the expert's lists start empty.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * -------- 获取我的关注 --------
 */
public class MyAttentionBean extends BaseBean{

    public MyAttentionData data;

    public static class MyAttentionData {
        public String pageNum;
        public String pageNumTotal;
        public String pageSize;
        public String recordTotal;
        public List<ResultBean> results = new ArrayList<>();

        public static class ResultBean {
            public String type;
            public String operationId;
            public String relationType;
            public String relationId;
            public String article;
            public String lesson;
            public String questionAndAnswerDO;
            /**
             * expert has no initializer, so it stays null for any result that was not filled with
             * expert data; check it for null before reading its fields.
             */
            public ExpertBean expert;

            public static class ExpertBean {

                public String userId;
                public String expertId;
                public String expertName;
                public String introduction;
                public int workingTime;
                public String address;
                public String gender;
                public String commentRatio;
                public String countComment;
                public String countCommentGood;
                public String countServicePeople;
                public String countServiceHours;
                public String isPermanent;
                public String avatar;
                public ExpertConfigBean expertConfig;
                public List<String> dictTypes = new ArrayList<>();
                public List<ExpertCertificateBean> expertCertificateList = new ArrayList<>();

                public static class ExpertCertificateBean {

                    public String certificateId;
                    public String expertId;
                    public String sort;
                    public String title;
                    public String fileUrl;
                    public String state;
                }

                public static class ExpertConfigBean {

                    public String configId;
                    public String expertId;
                    public String msgPrice;
                    /**
                     * ratio, cycleType and skipHoliday are all Strings holding coded numbers, so
                     * compare them as text or parse them first.
                     */
                    public String ratio;//折扣，默认一分代表1折
                    public String videoPrice;
                    public String voicePrice;
                    public String cycleType;//时间周期（1：天，2：周，3：月）
                    public String msgState;
                    public String videoState;
                    public String voiceState;
                    public String skipHoliday;//是否跳过日期(1：跳过，0：不跳过)
                    /**
                     * configTimeList is a single String here rather than the week and span lists
                     * of MoreCounselorBean, so this bean offers no per-week structure of its own.
                     */
                    public String configTimeList;
                }
            }
        }
    }
}
