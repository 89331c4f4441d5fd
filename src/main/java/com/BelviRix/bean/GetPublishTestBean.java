/*
 * Response listing the tests sent out by a school, each tied to a student by name and relation id.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校下发的测评
 */
public class GetPublishTestBean extends BaseBean {

    public PublishTestData data;

    public static class PublishTestData {
        /**
         * Starts empty, so a missing results key reads as an empty list.
         */
        public List<ResultBean> results = new ArrayList<>();

        public static class ResultBean {
            public String gaugeId;
            /**
             * Relation id linking the test to the student.
             */
            public String relationId;
            public String gaugeName;
            public String studentName;
            public String introduction;
            public String backgroundSrc;
            public String testedPersonCount;
        }
    }
}
