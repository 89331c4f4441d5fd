/*
 * Describes one class: teacher, class, grade and school ids and names, plus a students list, with
 * every level Serializable. classId and gradeId are long while schoolId and teacherId are int, and
 * each StudentsBean repeats the class, grade and school fields with the same types; students has
 * no initializer.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * @description 班级详情
 */
public class MyClassDetailsBean extends BaseBean implements Serializable{

    public DataBean data;

    public static class DataBean implements Serializable{
        public int teacherId;
        public String teacherAvatar;
        public String teacherName;
        public long classId;
        public String className;
        public long gradeId;
        public String gradeName;
        public int schoolId;
        public String schoolName;
        public List<StudentsBean> students;

        public static class StudentsBean implements Serializable{
            public long classId;
            public String className;
            public long gradeId;
            public String gradeName;
            public int schoolId;
            public String schoolName;
            public int gender;
            /**
             * guardians is typed Object, so its runtime type depends on what fills it and must be
             * checked before casting.
             */
            public Object guardians;
            public int studentId;
            public int registered;
            public String avatar;
            public String studentName;
            public String studyNo;
            public int state;
            public String stateName;

        }
    }
}
