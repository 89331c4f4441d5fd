/*
 * Wraps one assessment record's ids and flags; all are strings except allowAuth, which is an int.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

public class SwitchTestMemberBean extends BaseBean {

    public SwitchTestMemberData data;


    public static class SwitchTestMemberData {
        public String grantHistoryId;
        public String evaluationRoleId;
        public String relationId;
        public String relationType;
        public String seeReport;
        public String orderNo;
        public String gaugeId;
        public String gaugeUserId;
        /**
         * allowAuth is an int here but a string in MyTestBean's results.
         */
        public int allowAuth;
    }

}
