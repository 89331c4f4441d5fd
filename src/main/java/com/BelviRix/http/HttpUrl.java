/*
 * Holds every endpoint the app calls: an API host and a web-page host chosen once from the
 * application's debug flag, plus path and URL strings for each feature. The fields before
 * cmsComplaintModify are bare paths, while baseUrl carries RxHttp's DefaultDomain annotation,
 * which marks it as the domain RxHttp uses for URLs given without a host. The later fields are
 * full URLs built by string concatenation during class initialization. Java runs the static block
 * and the field initializers in textual order, so both hosts are set before any concatenation
 * reads them. Each built string is copied at that moment, so reassigning baseUrl or h5BaseUrl
 * afterwards leaves the prebuilt strings pointing at the old host.
 */
package com.BelviRix.http;

import com.BelviRix.application.MyApplication;

import rxhttp.wrapper.annotation.DefaultDomain;

public class HttpUrl {
    /**
     * RxHttp reads this annotated field as its default domain, so the bare paths below are sent to
     * whichever host the static block chose.
     */
    @DefaultDomain
    public static String baseUrl;
    public static String h5BaseUrl;
    public static int tencentIMId;

    // Environment-dependent hosts and IM app id; must run before the fields below that build on them
    static {
        // The block runs once per class loading and reads MyApplication's instance, so the first
        // access to HttpUrl must come after that instance exists. The branch taken then fixes both
        // hosts for the rest of the process.
        if (MyApplication.getInstance().isDeBug) {
            baseUrl = "http://gateway-dev.service.example";
            h5BaseUrl = "http://psych-dev.service.example/#/";
            tencentIMId = 0;
        } else {
            tencentIMId = 0;
            baseUrl = "https://gateway.service.example";
            h5BaseUrl = "https://psych.service.example/#/";
        }
    }

    /**
     * Paths from here through articleList carry no host; they are joined with a domain when a
     * request is made, not here.
     */
    public static String getLoginInfo = "/auth/oauth/token";
    public static String logout = "/auth/token/logout";
    public static String bindPhone = "/admin/wechat/user/binding";
    public static String wxGetUserInfo = "/admin/wechat/user/modify";
    public static String getVerifyInfo = "/auth/token/slider/image/4/guardian";
    public static String sendCode = "/auth/token/slider/vali/4/guardian";
    public static String oneKeyLoginGetPhone = "/message/message/sms/get/mobile";

    public static String firstPage = "/cms/cms/mainPage/index";
    public static String testPage = "/cms/cms/mainPage/gauge/index";
    public static String lessonPage = "/cms/cms/mainPage/lesson/index";
    public static String lessonDetail = "/lesson/lesson/info/detail";
    public static String hotAndOtherLesson = "/lesson/lesson/info/list";
    public static String getVideoAuth = "/file/vod/get/auth";
    public static String lessonPlayFinish = "/lesson/lesson/study/modify";
    public static String consultPage = "/cms/cms/mainPage/consult/index";
    public static String moreTestType = "/admin/dict/type/gauge_type";
    public static String moreTest = "/gauge/evaluation/gauge/list";
    public static String moreConsultType = "/admin/dict/type/consult_expert_in";
    public static String moreConsult = "/consult/consult/expert/list";

    public static String bankList = "/admin/dict/type/bank_list";
    public static String addBankCard = "/consult/consult/expert/card/modify";
    public static String incomeDetail = "/consult/consult/income/list";
    public static String withdrawDetail = "/consult/consult/account/cash/list";
    public static String applyWithdraw = "/consult/consult/account/cash/modify";
    public static String getWxPayInfo = "/order/order/info/query";
    public static String getWxPayResult = "/order/order/info/pay/state";
    public static String getMyOrderInfo = "/order/order/info/list";
    public static String cancelOrder = "/order/order/info/state/modify";
    public static String getCancelOrderReason = "/admin/dict/type/order_cancel_remarks";
    public static String saveCancelOrderReason = "/order/order/info/save/cancel/remark";

    public static String search = "/cms/cms/search/list";
    public static String freeTest = "/gauge/evaluation/gauge/free/relation/modify";
    public static String testProtocol = "/gauge/evaluation/gauge/grant/auth";
    public static String startTest = "/gauge/evaluation/gauge/start";
    public static String lastTest = "/gauge/evaluation/gauge/before";
    public static String nextTest = "/gauge/evaluation/gauge/next";
    public static String myTest = "/gauge/evaluation/gaugeUserRelation/list";
    public static String myConsultParentUrl = "/consult/consult/info/relation/list";
    public static String myConsultUrl = "/consult/consult/info/list";
    public static String myConsultOpenUrl = "/consult/consult/info/openList";
    public static String myCanCelConsultUrl = "/consult/consult/info/cancel";
    public static String myCanCelConsultDialogUrl = "/consult/consult/info/before/cancel";
    public static String attention = "/cms/cms/operation/modify";
    public static String myAttention = "/cms/cms/operation/list";
    /**
     * Same server path as attention; the two fields differ only by name.
     */
    public static String collect = "/cms/cms/operation/modify";
    public static String myCollect = "/cms/cms/operation/list";
    public static String myLesson = "/lesson/lesson/info/mine";

    public static String helpAndFeedback = "/cms/cms/complaint/modify";
    /**
     * Same list path as myAttention and myCollect.
     */
    public static String personHomePage = "/cms/cms/operation/list";
    public static String personInfo = "/admin/user/detail";
    public static String modifyPersonInfo = "/admin/user/modify/personal";
    public static String getAttentionAndCollectCount = "/cms/cms/operation/user/count";

    public static String myConsultExpertDict = "/consult/consult/expert/dict/list";
    public static String ChatData = "/consult/consult/info/byUserIds";
    public static String getUserSig = "message/message/im/userSig";
    public static String getTeacherData = "consult/consult/expert/dict/list";
    public static String getPublishTest = "/gauge/evaluation/gauge/4/grant/list";

    public static String message_count = "message/message/custom/read/count";
    public static String message_list = "message/message/custom/list";
    public static String moreLessonType = "/admin/dict/type/lesson_type"; //更多课程
    public static String moreLesson = "lesson/lesson/info/list";

    public static String MyCustomer = "/consult/consult/info/list";
    public static String MyAccountBook = "/consult/consult/account/info/detail";
    public static String MyAccountCashList = "/consult/consult/account/cash/list";
    public static String MyAccountInfoList = "/consult/consult/income/list";
    public static String MyExpertCardList = "/consult/consult/expert/card/list";
    public static String ExpertDetail = "/consult/consult/expert/detail";
    public static String StateModify = "/consult/consult/expert/state/modify";
    public static String uploadImage = "/file/upload/image";

    public static String getFamilyInfo = "/admin/student/4/guardian/list";
    public static String getFamilyMember = "/admin/user/new/relation/list";
    public static String addFamily = "/admin/student/binding";
    /**
     * Ends with an open query parameter, so the caller appends the search term, for example "abc"
     * gives "/admin/school/list/4/keyword?keyword=abc".
     */
    public static String querySchool = "/admin/school/list/4/keyword?keyword=";
    /**
     * Also ends with an open parameter; the caller appends the school id after "schoolId=".
     */
    public static String queryClass = "/admin/sysclasses/classList/4/school?schoolId=";
    public static String queryStudent = "/admin/student/detail4StudyNo";
    public static String pushMessageToken = "/message/message/token/modify";
    public static String updateApk = "/admin/app/version/get";

    public static String articleList = "/cms/cms/article/list";
    public static String cmsComplaintModify = HttpUrl.baseUrl + "/cms/cms/complaint/modify"; //用户问题反馈
    public static String studentRelationType = HttpUrl.baseUrl + "/admin/dict/type/student_relation_type"; //学生关系类型
    public static String orderInfoDetails = HttpUrl.baseUrl + "/order/order/info/detail"; //订单信息
    public static String classListUrl = HttpUrl.baseUrl + "/admin/sysclasses/classList"; //班级列表
    /**
     * The trailing slash lets the caller append a class id directly as the last path segment.
     */
    public static String classDetailsUrl = HttpUrl.baseUrl + "/admin/sysclasses/classDetail/"; //班级详情
    public static String teacherClassUrl = HttpUrl.baseUrl + "/gauge/evaluation/gauge/class/4/teacher"; //老师关联班级
    public static String gaugeClassDetails = HttpUrl.baseUrl + "/gauge/evaluation/gauge/class/4/detail";  //量表班级列表

    public static String qaAttentionOrRecommend = HttpUrl.baseUrl + "/cms/cms/question/list";//推荐问题 与 关注列表
    public static String qaDetail = HttpUrl.baseUrl + "/cms/cms/question/detail";//问题详情
    public static String attentionQuestion = HttpUrl.baseUrl + "/cms/cms/operation/modify";//关注接口
    /**
     * Same URL as attentionQuestion; only the field name differs.
     */
    public static String likeAnswer = HttpUrl.baseUrl + "/cms/cms/operation/modify";//点赞接口
    public static String answer = HttpUrl.baseUrl + "/cms/cms/questionAnswer/modify";//我要回答接口 和 回复接口
    public static String pushQA = HttpUrl.baseUrl + "/cms/cms/question/modify";//发布问题接口
    /**
     * The query parameter is already part of the string, so any extra parameter must be added with
     * "&", not "?".
     */
    public static String getSystemQAType = HttpUrl.baseUrl + "/admin/dict/type/question_label?systemDefault=1";//系统问题类型列表

    public static String reportLocation = HttpUrl.baseUrl + "/admin/user/modify/area"; //同步位置
    public static String logoutAccount = HttpUrl.baseUrl + "/admin/user/logout"; //注销账号

    public static String splashAd = HttpUrl.baseUrl + "/cms/cms/advert/list";//开启页广告的获取
    public static String reportAdClick = HttpUrl.baseUrl + "/cms/cms/advert/click";//广告上报

    public static String bindMember = HttpUrl.baseUrl + "/admin/user/new/relation/modify"; //绑定家庭成员
    public static String unbindMember = HttpUrl.baseUrl + "/admin/user/new/relation/state/modify"; //解绑家庭成员
    public static String bindMemberDetail = HttpUrl.baseUrl + "/admin/user/new/relation/detail"; // 查看家庭成员详细信息
    public static String switchTestMember = HttpUrl.baseUrl + "/gauge/evaluation/gaugeUserRelation/change/relationUser";//会员切换


    //H5链接连接
    public static String h5Article = h5BaseUrl + "article?id=";//文章资讯
    public static String h5TestDetail = h5BaseUrl + "gaugeDetail?id=";//量表详情
    public static String h5LessonPay = h5BaseUrl + "lessonPay?id=";//音视频支付
    public static String h5ConsultDetail = h5BaseUrl + "expertDetail?id=";
    public static String h5PrivacyProtocol = h5BaseUrl + "privacy";
    public static String h5PrivacyProtocolNew = h5BaseUrl + "privacy1";//隐私协议
    public static String h5UserProtocol = h5BaseUrl + "user";//用户协议
    public static String h5UserProtocolNew = h5BaseUrl + "user1";//用户协议新
    public static String h5ModifyConsultTime = h5BaseUrl + "changeTime?id=";//修改咨询时间
    /**
     * Opens the same page as h5OrderRePay but keys it by "id" instead of "orderNo", so the caller
     * must append the matching kind of value.
     */
    public static String h5OrderToPay = h5BaseUrl + "rePay?id=";
    public static String h5OrderRePay = h5BaseUrl + "rePay?orderNo=";//订单继续支付
    public static String h5TestReport = h5BaseUrl + "gaugeReport?id=";//量表分享报告
    public static String h5EditTestReport = h5BaseUrl + "editReport?id=";//修改量表分享报告
    public static String h5Evaluate = h5BaseUrl + "evaluate?id=";//评价
    public static String h5Slogan = h5BaseUrl + "slogan";//平台介绍
    /**
     * Builds the same string as h5EditTestReport.
     */
    public static String editReport = h5BaseUrl + "editReport?id=";//编辑分享报告
    public static String shareArticle = h5BaseUrl + "shareArticle?id=";//文章分享
    public static String shareLesson = h5BaseUrl + "shareLesson?id=";//音视频课程分享
    /**
     * Has no query part, so any parameters the caller adds must start with "?".
     */
    public static String shareTest = h5BaseUrl + "gaugeShareDetail";//量表分享
    public static String count = h5BaseUrl + "count";

    public static String SERVER_SETTING = h5BaseUrl + "consult/setting";
    public static String h5AuthInfo = h5BaseUrl + "expertInfo?id=";
    public static String h5AccountLogout = h5BaseUrl + "logoff";
    public static String CHECK_USER_INFO = "consult/consult/user/detail";
    /**
     * Declared final, but h5BaseUrl is not a compile-time constant, so this value is computed once
     * at class initialization and not inlined into callers. It builds the same string as
     * CUSTOMER_EDIT_RECORD.
     */
    public static final String CONSULT_RESULT_BY_EXPERT = h5BaseUrl + "consult/basic/";
    /**
     * The trailing slash means the caller appends its value as a path segment inside the fragment
     * route.
     */
    public static String addTimePay = h5BaseUrl + "overtime/";
    public static String h5ConsultSettled = h5BaseUrl + "consult/settled";// 来访者入驻协议
    /**
     * Already carries "at=app", so further parameters must be appended with "&".
     */
    public static String h5SwitchMember = h5BaseUrl + "changemember?at=app";
    public static String CAN_ADD_TIME = "consult/consult/expert/state/info";
    /**
     * Like the other slash-terminated page URLs, the caller appends its identifier straight after
     * the slash.
     */
    public static String EDIT_USER_INFO = h5BaseUrl + "collection/";          //编辑来访者信息

    public static final String CUSTOMER_EDIT_RECORD = h5BaseUrl + "consult/basic/";    // 修改档案记录
    public static final String CUSTOMER_READ_RECORD = h5BaseUrl + "consult/recordinfo/";  // 查看档案记录

    /**
     * These final fields are initialized with string literals, so they are compile-time constants
     * that Java inlines into the classes that use them; after changing one, those classes must be
     * recompiled to see the new value.
     */
    public static final String CHECK_USER_INFO_BY_ORDER = "consult/consult/info/detail/byOrderNo";
    public static final String CONSULT_NOW_START_TIME = "consult/consult/info/realTimeModify";//立即开始时间
    public static final String CONSULT_END_TIME = "consult/consult/info/ringOff";//结束时间

    /**
     * Points at the same service path as ExpertDetail, under a separate constant name.
     */
    public static final String GET_EXPERT_INFO_BY_ORDER = "consult/consult/expert/detail";
}
