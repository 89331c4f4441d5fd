/*
 * Response listing the user's family members, each with relation id, avatar, name and relation
 * label.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭成员列表
 */
public class GetFamilyMemberBean extends BaseBean {

    public GetFamilyMemberData data;

    public static class GetFamilyMemberData {
        /**
         * Starts empty, so a response with no results gives an empty list rather than null.
         */
        public List<GetFamilyMemberResult> results = new ArrayList<>();

        public static class GetFamilyMemberResult {
            /**
             * Id of the member relation, as a string.
             */
            public String relationId;
            public String avatar;
            public String fullName;
            public String dictItemLabel;//关系名称
        }
    }
}
