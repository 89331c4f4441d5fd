/*
 * Holds the class list of a school: data wraps classes, with one ClassesBean per class giving its
 * grade and head count. Every level is Serializable, so the whole structure can be placed into an
 * Intent or Bundle as one object.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SchoolClassBean extends BaseBean implements Serializable {

    /**
     * data : {"classes":[{"classId":1,"className":"1班（3年级1班）","classPersonCount":0,"gradeId":1,"gradeName":"1年级"},{"classId":2,"className":"2班（1年级2班）","classPersonCount":0,"gradeId":2,"gradeName":"2年级"},{"classId":3,"className":"2班（3年级2班）","classPersonCount":0,"gradeId":3,"gradeName":"3年级"},{"classId":1421654099348905987,"className":"8班","classPersonCount":1,"gradeId":1421654027159052289,"gradeName":"3年级"},{"classId":1469845567506390996,"className":"6班","classPersonCount":0,"gradeId":1469844888339242504,"gradeName":"一年级"},{"classId":1469845730808702900,"className":"5班","classPersonCount":2,"gradeId":1469844888339242504,"gradeName":"一年级"}]}
     */
    public DataBean data;

    public static class DataBean implements Serializable{
        /**
         * Has no initializer, so classes stays null until something assigns it; check it before
         * iterating.
         */
        public List<ClassesBean> classes;

        public static class ClassesBean implements Serializable{
            /**
             * classId : 1
             * className : 1班（3年级1班）
             * classPersonCount : 0
             * gradeId : 1
             * gradeName : 1年级
             * schoolId : null
             * schoolName : null
             * userId : null
             * userName : null
             * userPhone : null
             * state : null
             * stateName : null
             * updateTime : null
             * userClassName :  1班
             */

            public long classId;
            /**
             * In the sample, className sometimes already includes grade text in parentheses, so it
             * may repeat gradeName.
             */
            public String className;
            public int classPersonCount;
            /**
             * gradeId is a long, like classId, because sample ids run to nineteen digits, past the
             * int maximum of 2147483647.
             */
            public long gradeId;
            public String gradeName;
            /**
             * These fields are typed Object and are null in the sample, so their runtime type
             * depends on how the data is parsed.
             */
            public Object schoolId;
            public Object schoolName;
            public Object userId;
            public Object userName;
            public Object userPhone;
            public Object state;
            public Object stateName;
            public Object updateTime;
        }
    }
}
