/*
 * Holds a combined search result split by kind into five lists: courses, articles, scales, experts
 * and questions. Each kind has its own nested bean, and every list starts empty, so a kind absent
 * from a result can still be iterated. Experts carry the deepest nesting, with a config object of
 * per-channel states and prices and a certificate list.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SearchResultBean extends BaseBean {
    public SearchResultData data;

    public static class SearchResultData {
        public List<LessonBean> lessons = new ArrayList<>();//精品课程
        public List<ArticleBean> articles = new ArrayList<>();//咨询
        public List<GaugeBean> gauges = new ArrayList<>();//量表
        public List<ExpertBean> experts = new ArrayList<>();//导师
        public List<QABean> questionAndAnswers = new ArrayList<>();//问答

        //精品课程
        public static class LessonBean {
            public String lessonId;//课程id
            public String introduction;//课程描述
            public String lessonName;//课程名称
            public String countView;//课程浏览量
            public String countPraise;//课程点赞量
            public String backgroundSrc;//课程背景图src
            /**
             * Prices and counters are strings throughout, so any arithmetic or numeric sorting
             * needs parsing first.
             */
            public String presentPrice;//课程现价
        }

        //咨询
        public static class ArticleBean {
            public String articleId;//咨询Id
            public String backgroundSrc;//咨询图标
            public String title;//咨询标题
            public String author;//咨询作者
            public String praiseCount;//热度
            /**
             * labels and types share the ArticleType shape of id, name and icon.
             */
            public List<ArticleType> labels = new ArrayList<>();//咨询标签
            public List<ArticleType> types = new ArrayList<>();//咨询类型列表

            public static class ArticleType {
                public String dictItemId;
                public String dictItemName;
                public String icon;
            }
        }

        //量表
        public static class GaugeBean {
            public String backgroundSrc;//量表背景图src
            public String presentPrice;
            public String introduction;//量表描述
            public String gaugeId;//量表Id
            public String gaugeName;//量表名称
            public String testedPersonCount;//被测者数量
        }

        //导师
        public static class ExpertBean {
            public String expertId;//导师Id
            public String avatar;//导师头像
            public String userId;//用户Id
            public String testOpen;//测试是否上线
            /**
             * dictTypes is a list of plain strings, not the id, name and icon objects used for
             * article labels.
             */
            public List<String> dictTypes = new ArrayList<>();//好友标签
            public String expertName;//导师名字
            public String gender;//性别
            public String isPermanent;//是否永久
            public String introduction;//导师介绍
            public String commentRatio;//好评率
            public String countComment;//评论总数
            public String countServiceHours;//服务总时长
            public String countServicePeople;//服务总人数
            public String countCommentGood;//好评总数
            public String address;//地址
            /**
             * workingTime is the only int among the expert's counters; the others, including
             * commentRatio, are strings.
             */
            public int workingTime;//从业时间
            /**
             * Has no initializer, so it stays null unless set; check it before reading its fields.
             */
            public ExpertConfig expertConfig;//导师信息
            public List<ExpertCertificateBean> expertCertificateList = new ArrayList<>();//证书

            /**
             * Each channel (message, video and voice) has a state and a price, all stored as
             * strings.
             */
            public static class ExpertConfig {
                public String configId;
                public String expertId;
                public String msgState;
                public String msgPrice;
                public String videoState;
                public String videoPrice;
                public String voiceState;
                public String voicePrice;
                public String ratio;
                public String cycleType;
                public String skipHoliday;
            }

            /**
             * Describes one certificate with a title, file URL, sort key and state, all strings.
             */
            public static class ExpertCertificateBean {
                public String certificateId;
                public String expertId;
                public String title;
                public String fileUrl;
                public String sort;
                public String state;
            }
        }

        //问答
        public static class QABean {

            /**
             * description has no comment; descriptionStr is the field marked as the description
             * content.
             */
            public String description;
            public String descriptionStr;//描述内容
            public String avatar;//采编头像
            public String userName;//采编名称
            public String question;//问题
            public String followCount;//关注数
            /**
             * userId is an int here, as in the question list and detail beans, while questionId
             * stays a string.
             */
            public int userId;//用户Id
            public String answerCount;//回答数
            public String questionId;
            public List<LabelBean> labels = new ArrayList<>();
        }


    }
}
