/*
 * Summarizes a class's evaluations: class, grade and teacher info, then evaluation groups by
 * giveDate, each listing per-gauge counts. Neither list has an initializer, so both stay null
 * until assigned.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * @descriprion 班级测评情况
 */
public class MyClassTestDetailsBean extends BaseBean implements Serializable{

    public DataBean data;

    public static class DataBean implements Serializable{
        public long classId;
        public String className;
        public long gradeId;
        public String gradeName;
        public int teacherId;
        public String teacherName;
        public int studentCount;//班级测评人数
        public List<EvaluationsBean> evaluations;

        public static class EvaluationsBean implements Serializable{
            public String giveDate;
            public List<DetailsBean> details;

            public static class DetailsBean implements Serializable{
                public int gaugeId;
                public String gaugeName;
                public int evaluationCount;//已测评人数
                public int noEvaluationCount;//未测评人数
                /**
                 * exceptionCount is typed Object, unlike the int counts beside it, so it cannot be
                 * added to them without a type check and cast.
                 */
                public Object exceptionCount;
                public int historyId;


            }
        }
    }
}
