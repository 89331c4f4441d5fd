/*
 * Holds one question in full detail: its labels, plus an answers list in which each AnswerBean
 * carries content, counters and the current user's praise flag. The flags differ in type: isFollow
 * and isPraise are ints, while anonymous and auditState stay strings, so each must be compared
 * against a value of the matching type.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class QADetailBean extends BaseBean {

    public QADetailData data;


    public static class QADetailData {
        public String questionId;//问题ID
        /**
         * userId is an int here, but AnswerBean.userId is a string, so convert one side before
         * comparing them.
         */
        public int userId;//用户Id
        public String question;//问题
        public String description;//描述
        public String descriptionStr;//描述内容
        public String followCount;//关注数
        public String createTime;//创建时间
        public String answerCount;//回答数
        public String auditState;//审核状态
        public String auditStateName;//审核状态名称
        public String anonymous;//是否匿名标记(1是0否)
        public String avatar;//采编头像
        public String userName;//采编名称
        public int isFollow;//当前用户是否关注问题标记(0否1是)


        public List<LabelBean> labels = new ArrayList<>();
        public List<AnswerBean> answers = new ArrayList<>();

        public static class AnswerBean {

            public String answerId;//回答ID
            public String questionId;//问题ID
            public String userId;//用户Id
            public String answerContent;//回答内容
            public String likesCount;//点赞数
            public String shareCount;//分享数
            public String createTime;//创建时间
            public String auditState;//审核状态(0否1是)
            public String anonymous;//是否匿名标记(1是0否)
            public String avatar;//采编头像
            public String userName;//采编名称
            public int isPraise;//当前用户是否赞标记(0否1是)

        }

    }

}
