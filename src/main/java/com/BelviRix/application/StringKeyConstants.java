/*
 * Shared String keys for passing values by name; code that writes a value and code that reads it
 * agree on the key text only when both use the same constant.
 */
package com.BelviRix.application;

public class StringKeyConstants {
    /**课程Id*/
    public static final String CLASS_ID = "class_id";
    /**问卷Id*/
    public static final String TEST_ID = "test_id";
    public static final String GAUGE_ID = "gauge_id";
    /**精品课Id*/
    public static final String LESSON_ID = "lesson_id";
    /**测评id*/
    public static final String HISTORY_ID = "history_id";
    /**返回结果*/
    public static final String pay_state = "pay_state";

    /**
     * 咨询详情和评价支付
     */
    public static final String ORDER_ID = "ORDER_ID";//订单Id
    public static final String ORDER_NO = "ORDER_NO";//订单编号
    public static final String PAY_FROM = "pay_from";// 支付来源
    /**
     * 课程详情id
     */
    public static final String CLASS_DETAILS_ID="class_details_id";
    /**
     * 课程详情名称
     */
    public static final String CLASS_DETAILS_NAME="class_details_name";
    /**
     * 量表评估名称
     */
    public static final String EVALUATION_NAME = "evaluation_name";
    /**
     * 咨询师ID
     */
    public static final String EXPERT_ID = "expert_id";
    /**
     * These three keys are upper case, and each value is identical to its constant's name.
     */
    public static final String CONSULT_COMPLETE_RELATE_ID = "CONSULT_COMPLETE_RELATE_ID";
    public static final String CONSULT_COMPLETE_TYPE = "CONSULT_COMPLETE_TYPE";
    public static final String CONSULT_COMPLETE_USER_ID = "CONSULT_COMPLETE_USER_ID";
}
