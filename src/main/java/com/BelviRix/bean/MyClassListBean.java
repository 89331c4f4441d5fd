/*
 * Holds a list of classes, each with ids, names, a person count, owning user details and a state;
 * classes has no initializer and is null until assigned.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * @description 班级列表
 */
public class MyClassListBean extends BaseBean implements Serializable{

    public DataBean data;

    public static class DataBean implements Serializable{
        public List<ClassesBean> classes;

        public static class ClassesBean implements Serializable{
            public long classId;
            public String className;
            public int classPersonCount;
            public long gradeId;
            public String gradeName;
            public String schoolId;
            public String schoolName;
            public String userId;
            public String userName;
            public String userPhone;
            /**
             * state is typed Object while stateName is a String, so check state's runtime type
             * before casting it.
             */
            public Object state;
            public String stateName;
            public String updateTime;

        }
    }

}
