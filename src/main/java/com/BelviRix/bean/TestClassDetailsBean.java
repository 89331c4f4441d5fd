/*
 * Holds one class's assessment details: the scale, class, grade and teacher, a student count, and
 * one EvaluationsBean per student.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class TestClassDetailsBean extends BaseBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {
        public static class EvaluationsBean implements Serializable {
            public int sortNo;
            public int state;
            public String studentName;
            public int studentId;
            public String relationId;
        }

        public int gaugeId;
        public long classId;
        public String className;
        public int teacherId;
        public String teacherName;
        public int studentCount;
        public long gradeId;
        public String gradeName;
        public String gaugeName;
        /**
         * Has no initializer, so evaluations stays null until set; the activity passes it straight
         * to addAll.
         */
        public List<EvaluationsBean> evaluations;
    }
}
