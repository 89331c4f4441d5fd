/*
 * Wraps a paged list of questions. Each result nests the question itself under
 * questionAndAnswerDO, with its labels as LabelBean entries; the author's userId is an int, while
 * the other ids stay strings.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MyQABean extends BaseBean {

    public MyQAData data;

    public static class MyQAData {

        public String pageNum;//页数
        public String pageNumTotal;//总页数
        public String recordTotal;//总条数
        /**
         * Empty by default rather than null.
         */
        public List<ResultBean> results = new ArrayList<>();

        public static class ResultBean {


            public QABean questionAndAnswerDO;

            public static class QABean {
                public String descriptionStr;//描述html
                public String question;//问题
                public String description;//描述
                public String followCount;//关注数
                public String avatar;//头像
                public String userName;//用户名称
                public String answerCount;//回答总数
                public String questionId;//问题主键
                public List<LabelBean> labels = new ArrayList<>();
                public int userId;//用户主键
            }
        }
    }
}
