/*
 * Gathers constant push settings in one class: for each vendor a business id with a _TEST
 * counterpart, plus the app id, key or secret strings that vendor's service asks for, and an FCM
 * business id and a BUGLY_APPID. TokenPushUtils reads OPPO_PUSH_APPKEY and OPPO_PUSH_APPSECRET
 * when it registers with HeytapPushManager.
 */
package com.BelviRix.tencent.utils;

public class PrivateConstants {

    //请开发者使用自己的推送参数
    //华为离线推送证书
    public static final long HW_PUSH_BUZID = 20768L;
    public static final long HW_PUSH_BUZID_TEST = 20914L;
    /**
     * The Huawei token lookup in TokenPushUtils reads app_id from the AGConnect config, not from
     * this field.
     */
    public static final String HW_PUSH_APPID = "YOUR_HW_PUSH_APPID";
    //小米离线推送证书
    public static final long XM_PUSH_BUZID = 20742L;
    public static final long XM_PUSH_BUZID_TEST = 20915L;
    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";
    public static final String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";
    //魅族离线推送证书
    public static final long MZ_PUSH_BUZID = 20767L;
    public static final long MZ_PUSH_BUZID_TEST = 20918L;
    public static final String MZ_PUSH_APPID = "YOUR_MZ_PUSH_APPID";
    public static final String MZ_PUSH_APPKEY = "YOUR_MZ_PUSH_APPKEY";
    //OPPO离线推送证书
    public static final long OPPO_PUSH_BUZID = 20765L;
    public static final long OPPO_PUSH_BUZID_TEST = 20916L;
    public static final String OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID";
    public static final String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
    /**
     * Passed together with OPPO_PUSH_APPKEY to HeytapPushManager.register; OPPO_PUSH_APPID is not
     * part of that call.
     */
    public static final String OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";
    //VIVO离线推送证书
    public static final long VIVO_PUSH_BUZID = 20766L;
    public static final long VIVO_PUSH_BUZID_TEST = 20983L;
    /**
     * The vivo PushClient calls in TokenPushUtils take no id or key from this class.
     */
    public static final String VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID";
    public static final String VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY";
    //FCM离线推送证书
    public static final long GOOGLE_FCM_PUSH_BUZID = 0L;
    //BUGLY 火星的，自己可以去申请
    public static final String BUGLY_APPID = "";
}
