/*
 * Holds a list of students. Each has school, grade and class as pairs of int id and name, plus
 * state, registration and gender as ints.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class StudentGuardianListBean extends BaseBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * Has no initializer, so results stays null until set.
         */
        public List<ResultsBean> results;

        public static class ResultsBean implements Serializable {

            public int studentId;
            public String studentName;
            public int schoolId;
            public String schoolName;
            public int gradeId;
            public String gradeName;
            public int classId;
            public String className;
            public String avatar;
            public int state;
            public String stateName;
            public int registered;
            public int gender;
            public String studyNo;
            /**
             * guardians is typed Object, so its shape depends on whatever fills it.
             */
            public Object guardians;
        }
    }
}
