/*
 * Describes one step of taking a scale. data names the scale and holds the current question with
 * its options, flags for the first, last and finished states, and an analysis with the result.
 * Counters and yes-or-no flags are ints, mostly 0 or 1 according to their field comments, while
 * ids and sort numbers are strings.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class StartTestBean extends BaseBean {

    public StartTestData data;

    public static class StartTestData {
        public String gaugeName;//量表名字
        public String instruction;
        public String gaugeId;//量表Id
        public String currentGaugeId;//当前量表Id
        public String currentGaugeName;//当前量表名字
        /**
         * Per its comment, 1 means the current test is finished; a value that is never set leaves
         * 0.
         */
        public int currentIsOver;//当前测试是否完成，1是，0否
        public int currentIsFirst;//是否是第一
        public int currentIsFinal;//是否是最后
        public String currentSubjectSortNo;//当前题目下标
        /**
         * totalSubjectCount is an int while currentSubjectSortNo is a string, so any progress
         * calculation must parse the sort number first.
         */
        public int totalSubjectCount;

        public String sysUserRelationId;//1 2 3 老师给自己打标19
        public int relationId;//每次测评独有
        public String backgroundSrc;//背景src
        public int needAuth;//需不需要授权测评
        public String grantHistoryId;
        public AnalysisBean analysis;
        public CurrentSubject currentSubject;

        public static class AnalysisBean {

            public String analysisId;//解析Id
            public String suggest;//建议
            public String gaugeId;//量表Id
            public String ratingPicSrc;//评定结果src
            public String ratingName;//评定结果名字
            public String gaugeName;//量表名字
            public String reportShowType;//报告显示方式：ture 分数 false 评语
            public String showPicSrc;//展示的结果图src
            public String danger;//警惕
            public String conclusion;//结论
            public String childPoints;//孩子特别状况
            public String recommendGauges;//推荐量表Id
            public String recommendLessons;//推荐课程Id
            public String allowAuth;//量表到期状态
            public String createTime;//创建时间
            /**
             * A raw List with no element type, so each entry is an Object and needs a cast.
             */
            public List recommendExperts = new ArrayList<>();

        }

        public static class CurrentSubject {
            public String subjectName;
            public String subjectId;
            public String subjectPicSrc;
            public String subjectTypeName;
            /**
             * Per its comment: 1 is single choice, 2 multiple choice, 3 fill-in, and 4 fill-in
             * with multiple choice.
             */
            public int subjectType;//1 单选、2 多选、3 填空 ,4,填空多选
            public String sensingType;//反馈类型(0不反馈1预警(3级)2常态
            public String reverse;
            public String sortNo;//排序
            public String dimensionId;
            public String dimensionName;
            public List<OptionsBean> options = new ArrayList<>();

            public static class OptionsBean {
                public int checked;//1 选择 2

                public String optionName;
                public String optionId;
                public String sortNo;
                public int allowInput;
                public List sensing = new ArrayList<>();

            }
        }
    }
}
