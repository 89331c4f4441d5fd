/*
 * Wraps a response whose data is a bare list of schools, each with an int id and a name; the whole
 * list is Serializable.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SchoolNameListBean extends BaseBean implements Serializable {

    /**
     * data : [{"children":null,"departments":null,"grades":null,"schoolId":1,"schoolName":"北京第一中学"},{"children":null,"departments":null,"grades":null,"schoolId":2,"schoolName":"北京第二中学"},{"children":null,"departments":null,"grades":null,"schoolId":3,"schoolName":"北京第四中学"}]
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * children : null
         * departments : null
         * grades : null
         * schoolId : 1
         * schoolName : 北京第一中学
         */
        public Object children;
        public Object departments;
        public Object grades;
        /**
         * schoolId is an int, unlike the long ids used for classes and grades in SchoolClassBean.
         */
        public int schoolId;
        public String schoolName;

    }
}
