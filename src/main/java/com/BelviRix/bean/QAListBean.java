/*
 * Holds one page of questions: page counters as strings, plus one ResultBean per question, each
 * with its own labels.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class QAListBean extends BaseBean {
    public QAListData data;

    public static class QAListData {

        public String pageNum;//页数
        public String pageSize;//每页大小
        public String pageNumTotal;//总页数
        public String recordTotal;//数据总数

        public List<ResultBean> results = new ArrayList<>();

        public static class ResultBean {

            public String questionId;//问题ID，主键
            public int userId;//用户Id
            public String question;//问题
            public String descriptionStr;//描述内容
            public String followCount;//关注数
            public String createTime;//创建时间
            public String answerCount;//回答数
            public String auditState;//审核状态
            public String auditStateName;//审核状态名称
            public String anonymous;//是否匿名标记(1是0否)
            /**
             * isFollow is a string here, unlike the int isFollow in QADetailBean, so a comparison
             * must use "1" rather than 1.
             */
            public String isFollow;//当前用户是否关注问题标记(0否1是)
            public String avatar;//采编头像
            public String userName;//采编名称
            /**
             * answers is a single string, not a list, and has no comment describing its content.
             */
            public String answers;

            public List<LabelBean> labels = new ArrayList<>();
        }

    }
}
