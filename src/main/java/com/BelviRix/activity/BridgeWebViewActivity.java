/*
 * Hosts a web page loaded from the URL extra and lets its JavaScript drive native actions through
 * named bridge handlers. These handlers read stored user data, open native screens, share, start
 * voice calls, post EventBus events and start WeChat payment. Payment runs from toPay to
 * getWxPayInfo, which fetches pay parameters, then to wechatPay, which sends the request, then to
 * onEventWeChatResp, which receives the result via EventBus. That result leads to paySuccess or
 * payError, which use payFrom and the ids taken from the launching intent. The chrome client also
 * shows fullscreen page views in a separate container, asks the user about camera or microphone
 * requests, and serves file inputs through an image picker whose result returns in
 * onActivityResult.
 */
package com.BelviRix.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.BelviRix.R;
import com.BelviRix.application.EventBusCode;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.EvalationClassBean;
import com.BelviRix.bean.EventBusModel;
import com.BelviRix.bean.GetFamilyMemberBean;
import com.BelviRix.bean.GetFreeTestBean;
import com.BelviRix.bean.GetLessonClickBean;
import com.BelviRix.bean.GetPayOrderNoBean;
import com.BelviRix.bean.GetWechatPayInfoBean;
import com.BelviRix.bean.TestClassDetailsActivity;
import com.BelviRix.bean.UserInfo;
import com.BelviRix.bean.VoiceCallBean;
import com.BelviRix.bean.WebShareDataBean;
import com.BelviRix.databinding.ActivityBridgeWebviewBinding;
import com.BelviRix.dialog.ShareDialog;
import com.BelviRix.event.FirstPageClickEvent;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.OneKeyLoginUtil;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * Extends BaseActivity, supplying the content view through view binding and doing all web view
 * setup and bridge registration in initView.
 */
public class BridgeWebViewActivity extends BaseActivity {

    /**
     * Assigned in getContentView; every other method reaches the web view and the fullscreen
     * container through it, so it must be inflated before initView runs.
     */
    ActivityBridgeWebviewBinding binding;
    /**
     * The view currently shown fullscreen by the page, or null when none is shown;
     * onShowCustomView rejects a second one while this is set, and onHideCustomView clears it.
     */
    private View mCustomView;
    /**
     * Kept so onHideCustomView can tell the WebView that the fullscreen view has been dismissed.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
private String url = "";
    /**
     * Order kind from the PAY_FROM extra, -1 when absent; paySuccess and payError branch on 1, 2,
     * 3 and 6, so -1 matches none of them.
     */
    private int payFrom = -1;
    /**
     * getStringExtra gives null when an extra is absent; the TextUtils.isEmpty checks in
     * paySuccess and payError treat null the same as an empty id.
     */
    private String testId = "";
    private String lessonId = "";
    private String expertId = "";
    private String expertUserId = "";
    private final String TAG = BridgeWebViewActivity.class.getSimpleName();

    /**
     * Intent extra keys; the caller puts the page address under URL and the order context under
     * the other keys.
     */
    public static String URL = "URL";
    public static final String PAY_FROM = "pay_from";
    public static final String TEST_ID = "test_id";
    public static final String LESSON_ID = "lesson_id";
    public static final String EXPERT_ID = "expert_id";
    public static final String EXPERT_USER_ID = "expert_user_id";
    /**
     * Set only when the pay-info request returns code 200 with data; paySuccess returns early and
     * payError opens nothing while it is null.
     */
    private GetWechatPayInfoBean.WechatPayInfo wechatPayInfo;
    /**
     * Subscription of the latest pay-info request, replaced on each toPay call and disposed in
     * onDestroy so its callback does not run against a destroyed activity.
     */
    private Disposable payInfoDisposable;
    // 选择图片
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    private static final int MY_PERMISSIONS_REQUEST_RECORD_AUDIO = 10001;
    /**
     * WebView callback held between onShowFileChooser and the picker result;
     * onActivityResultAboveL gives it exactly one value and then clears it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    protected View getContentView() {
        binding = ActivityBridgeWebviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        //注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber registers twice, hence the isRegistered
            // check; registration is what lets onEventWeChatResp receive the payment result.
            EventBus.getDefault().register(this);
        }

       url =  getIntent().getStringExtra(URL);

        // The ids read here only matter after a payment result, when paySuccess or payError pick
        // which one to pass on.
        payFrom = getIntent().getIntExtra(PAY_FROM, -1);
        testId = getIntent().getStringExtra(TEST_ID);
        lessonId = getIntent().getStringExtra(LESSON_ID);
        expertId = getIntent().getStringExtra(EXPERT_ID);
        expertUserId = getIntent().getStringExtra(EXPERT_USER_ID);

        WebSettings web_settings = binding.webView.getSettings();
        web_settings.setDomStorageEnabled(true);

        web_settings.setAllowFileAccess(true);
        web_settings.setLoadWithOverviewMode(true);
        web_settings.setUseWideViewPort(true);
        web_settings.setSupportZoom(true);
        // JavaScript must be on for the bridge handlers registered below to be reachable from the
        // page.
        web_settings.setJavaScriptEnabled(true);
        web_settings.setBlockNetworkImage(false);
        web_settings.setPluginState(WebSettings.PluginState.ON);
        web_settings.setMediaPlaybackRequiresUserGesture(false); // 允许webview自动播放音视频
        web_settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Serves cached resources whenever a cache entry exists, even an expired one, and goes to
        // the network only when nothing is cached.
        web_settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Lets a secure page load some insecure subresources; the setting exists only from API
            // 21, hence the version check.
            web_settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The default handler answers page messages that name no registered handler.
        binding.webView.setDefaultHandler(new DefaultHandler());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app will answer this request, so the stored
                // callback must later receive a value in onActivityResultAboveL.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                openFileChooser(uploadFile);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            }

            @Override
            public void onPermissionRequest(PermissionRequest permissionRequest) {
                // Every path resolves the request: allow grants all resources the page asked for,
                // while the deny button and dismissing the dialog both deny.
                new AlertDialog.Builder(BridgeWebViewActivity.this)
                        .setMessage(permissionRequest.getOrigin() + "\n请求使用摄像头或麦克风，是否允许？")
                        .setPositiveButton("允许", (d, w) -> permissionRequest.grant(permissionRequest.getResources()))
                        .setNegativeButton("拒绝", (d, w) -> permissionRequest.deny())
                        .setOnCancelListener(d -> permissionRequest.deny())
                        .show();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // A second fullscreen request while one is shown is dismissed at once through its
                // own callback, and the existing view stays in place.
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                } else {
                    mCustomView = view;
                    mCustomView.setVisibility(View.VISIBLE);
                }
                mCustomViewCallback = callback;

                // The view goes into the separate fullscreen container, and bringToFront draws
                // that container above the web view.
                binding.layoutFullScreen.addView(mCustomView);//view为待全屏的视频播放容器
                binding.layoutFullScreen.setVisibility(View.VISIBLE);
                binding.layoutFullScreen.bringToFront();
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e(TAG, "===========onHideCustomView=========");
                // Nothing to hide when no fullscreen view is shown, for example when the hide
                // event comes twice.
                if (mCustomView == null)
                    return;
                //隐藏视频view
                mCustomView.setVisibility(View.GONE);
                binding.layoutFullScreen.removeView(mCustomView);
                mCustomView = null;
                binding.layoutFullScreen.setVisibility(View.GONE); //隐藏容器
                // The WebView is notified only after the view has been removed; any exception from
                // the callback is ignored so hiding still completes.
                try {
                    mCustomViewCallback.onCustomViewHidden();
                } catch (Exception e) {
                }
            }

        });

        Log.e(TAG, "===loadUrl===" + url);
        binding.webView.loadUrl(url);

        // Answers with a JSON UserInfo built from stored preferences; loginState is 1 when a token
        // is stored and 0 for an empty or missing one, so a logged-out user yields token empty and
        // loginState 0.
        binding.webView.registerHandler("getUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                UserInfo userInfo = new UserInfo();
                userInfo.userId = SPUtil.getUserId() + "";
                userInfo.userPhone = SPUtil.getPhone();
                userInfo.token = SPUtil.getToken();
                userInfo.version = "1.1.3";
                userInfo.schoolId = SPUtil.getSchoolId();
                userInfo.nickName = SPUtil.getNickName();
                userInfo.loginState = !TextUtils.isEmpty(SPUtil.getToken()) ? 1 : 0;
                function.onCallBack(JSON.toJSONString(userInfo));
            }
        });

        // Closes this screen when the page asks to go back.
        binding.webView.registerHandler("webviewBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "web页返回");
                finish();
            }
        });

        //分享
        binding.webView.registerHandler("onShareWechat", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "分享返回数据：" + data);
                // The page sends the share content as JSON, which Gson maps onto WebShareDataBean
                // for the share dialog.
                WebShareDataBean webShareDataBean = new Gson().fromJson(data, WebShareDataBean.class);
                showShareDialog(webShareDataBean);
            }
        });

        binding.webView.registerHandler("toPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "去支付 orderNo:" + data);
                // The page sends JSON holding orderNo and payType; only orderNo is passed on to
                // fetch the pay parameters.
                if (data != null) {
                    GetPayOrderNoBean getPayOrderNoBean = new Gson().fromJson(data, GetPayOrderNoBean.class);
                    int payType = getPayOrderNoBean.payType;
                    getWxPayInfo(getPayOrderNoBean.orderNo);
                }
            }
        });

        //免费测评
        binding.webView.registerHandler("FreeGauge", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "免费测评" + JSON.toJSONString(data));
                // Opens the test screen with the gauge id and order number from the page, then
                // finishes so Back does not return to this page.
                if (data != null) {
                    GetFreeTestBean getFreeTestBean = new Gson().fromJson(data, GetFreeTestBean.class);
                    Intent intent = new Intent(BridgeWebViewActivity.this, HeartTestActivity.class);
                    intent.putExtra("test_id", getFreeTestBean.gaugeId);
                    intent.putExtra("order_no", getFreeTestBean.orderNo);
                    startActivity(intent);
                    finish();
                }
            }
        });

        //登录
        binding.webView.registerHandler("ToLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Stores login type 0 before showing the one-key login page.
                SPUtil.setLoginType(0);
                OneKeyLoginUtil.getInstance().showOneKeyLoginPage(BridgeWebViewActivity.this);

            }
        });

        //更多专家
        binding.webView.registerHandler("moreConsult", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                startActivity(new Intent(BridgeWebViewActivity.this, MoreCounselorActivity.class));
            }
        });

        //更多心理测试
        binding.webView.registerHandler("moreEvalation", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                startActivity(new Intent(BridgeWebViewActivity.this, MoreTestActivity.class));
            }
        });

        //到对应课程详情
        binding.webView.registerHandler("toLesson", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Maps the page's lessonId onto the lesson detail screen's LESSON_ID extra.
                GetLessonClickBean bean = new Gson().fromJson(data, GetLessonClickBean.class);
                Intent intent = new Intent(BridgeWebViewActivity.this, ClassDetailActivity.class);
                intent.putExtra(LESSON_ID, bean.lessonId);
                startActivity(intent);
            }
        });

        //发起语音通话
        binding.webView.registerHandler("VoiceCall", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Builds a single callee from the page's JSON, using the user sig from the TUIKit
                // general config and appending "_pic500" to the avatar, then starts an audio call
                // to that one user.
                VoiceCallBean bean = new Gson().fromJson(data, VoiceCallBean.class);
                LogUtils.d(" roomid = " + bean.roomId + "  userId = " + bean.userId);
                LogUtils.d(" data = " + data);
                LogUtils.d("startCallSomePeople");
                TRTCAVCallImpl mTRTCCalling = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(BridgeWebViewActivity.this);
                mTRTCCalling.setWaitingLastActivityFinished(false);

                List<UserModel> userModels = new ArrayList<>();
                UserModel userModel = new UserModel();
                userModel.userId = bean.userId + "";
                userModel.userName = bean.userName;
                userModel.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
                userModel.phone = bean.phone;
                userModel.userAvatar = bean.userAvatar + "_pic500";
                userModels.add(userModel);
                TRTCAudioCallActivity.startCallSomeone(getApplicationContext(), userModels);

            }
        });

        //测评结果点击进入测评记录详情
        binding.webView.registerHandler("classEvalation", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                EvalationClassBean bean = new Gson().fromJson(data, EvalationClassBean.class);
                Intent intent = new Intent(BridgeWebViewActivity.this, TestClassDetailsActivity.class);
                // classId and historyId arrive as strings and are parsed here, so a non-numeric
                // value throws NumberFormatException inside the handler.
                intent.putExtra("class_id", Long.parseLong(bean.classId));
                intent.putExtra("history_id", Integer.parseInt(bean.historyId));
                startActivity(intent);
            }
        });

        //主页面点击事件回调
        binding.webView.registerHandler("jump", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });
        //绑定成员后返回被赋能人信息
        binding.webView.registerHandler("sendMemberInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "sendMemberInfo:" + data);
                // Empty data is ignored; otherwise the member parsed from the page is posted with
                // CHANGE_MEMBER for other subscribers before this screen closes.
                if (TextUtils.isEmpty(data)) return;
                GetFamilyMemberBean.GetFamilyMemberData.GetFamilyMemberResult memberResult = new Gson().fromJson(data, GetFamilyMemberBean.GetFamilyMemberData.GetFamilyMemberResult.class);
                EventBus.getDefault().post(new EventBusModel(memberResult, EventBusCode.CHANGE_MEMBER));
                finish();
            }
        });

        //跳转到绑定家庭成员页面
        binding.webView.registerHandler("bindMember", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "bindMember:" + data);
                // Opens the bind-member screen and closes this one, so Back from there does not
                // return to this page.
                startActivity(new Intent(BridgeWebViewActivity.this, BindMemberActivity.class));
                finish();
            }
        });

        //保存个人信息
        binding.webView.registerHandler("saveUserInfo", new BridgeHandler() {
            // Closes this screen once the page reports the personal info as saved.
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });

        //保存咨询单信息
        binding.webView.registerHandler("saveConsultResult", new BridgeHandler() {
            // Closes this screen once the page reports the consultation form as saved.
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });

        //修改咨询单
        binding.webView.registerHandler("editConsultResult", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Posts CUSTOMER_EDIT_RECORD for other subscribers, then closes this screen.
                EventBus.getDefault().post(new EventBusModel(EventBusCode.CUSTOMER_EDIT_RECORD));
                finish();
            }
        });

        //更多课程
        binding.webView.registerHandler("moreLessons", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Opens the lesson list screen on top of this page.
                startActivity(new Intent(BridgeWebViewActivity.this, MoreLessonActivity.class));
            }
        });

        //回到首页
        binding.webView.registerHandler("turnToHomePage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Opens MainActivity, posts a FirstPageClickEvent with 0 and closes this screen.
                startActivity(new Intent(BridgeWebViewActivity.this, MainActivity.class));
                EventBus.getDefault().post(new FirstPageClickEvent(0));
                finish();
            }
        });
    }

    /**
     * Asks for any openable image through the system chooser; the pick comes back to
     * onActivityResult under FILE_CHOOSER_RESULT_CODE.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    private void showShareDialog(WebShareDataBean webShareDataBean) {
        // Passes the page's share data to the share dialog and shows it.
        ShareDialog shareDialog = new ShareDialog(this, R.style.DialogTheme);
        shareDialog.setData(webShareDataBean);
        shareDialog.show();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isShowToolbar() {
        // Returns false so the BaseActivity toolbar option is off for this screen.
        return false;
    }


    private void getWxPayInfo(String orderNo) {
        // Posts to the pay-info endpoint with the order number in the query and the stored token
        // as a bearer header, then maps the reply onto GetWechatPayInfoBean. Results are observed
        // on the main thread because both outcomes show toasts. A code of 200 with data stores it
        // and starts payment, 200 without data is only logged, any other code shows the server
        // message, and a request error shows a generic message.
        payInfoDisposable = RxHttp.postJson(HttpUrl.getWxPayInfo + "?orderNo=" + orderNo)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .asClass(GetWechatPayInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getWechatPayInfoBean -> {
                    if (getWechatPayInfoBean.code == 200) {
                        if (getWechatPayInfoBean.data != null) {
                            Log.i(TAG, "获取微信支付信息成功：" + JSON.toJSONString(getWechatPayInfoBean));
                            wechatPayInfo = getWechatPayInfoBean.data;
                            wechatPay();
                        } else {
                            Log.i(TAG, "获取微信支付信息为空");
                        }
                    } else {
                        Log.i(TAG, "获取微信支付信息失败：" + getWechatPayInfoBean.msg);
                        Toast.makeText(this, getWechatPayInfoBean.msg, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Log.i(TAG, "获取微信支付信息异常:" + throwable.getMessage());
                    Toast.makeText(this, "获取支付信息失败，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }

    //微信支付
    private void wechatPay() {
        // The app id comes from the server reply; if WeChat is not installed, a dialog explains
        // this and no request is sent.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, wechatPayInfo.appId, true);
        if (!iwxapi.isWXAppInstalled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("检测到您的手机未安装微信，\n请先安装微信！");
            builder.setNegativeButton("确定", null);
            builder.show();
            return;
        } else {
            // Registers the app id, then fills the pay request from the server fields; the
            // server's payParam becomes prepayId, and packageValue is the fixed "Sign=WXPay" that
            // WeChat app payment expects.
            iwxapi.registerApp(wechatPayInfo.appId);
            PayReq request = new PayReq();
            request.appId = wechatPayInfo.appId;
            request.partnerId = wechatPayInfo.partnerId;
            request.prepayId = wechatPayInfo.payParam;
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wechatPayInfo.nonceStr;
            request.timeStamp = wechatPayInfo.timestamp;
            request.sign = wechatPayInfo.sign;
            iwxapi.sendReq(request);
        }
    }

    //微信支付回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWeChatResp(BaseResp baseResp) {
        // Only pay responses are handled; errCode 0 counts as success and every other code as
        // failure.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                Log.i(TAG, "微信支付成功");
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                paySuccess();
            } else {
                Log.i(TAG, "微信支付失败：" + baseResp.errStr);
                Toast.makeText(this, !TextUtils.isEmpty(baseResp.errStr) ? "支付失败" + baseResp.errStr : "支付失败", Toast.LENGTH_SHORT).show();
                payError();
            }
        }
    }

    /**
     * Opens the pay-state screen with the order number, payFrom and success flag, then finishes.
     * Only the id matching payFrom is added: with payFrom 2 and a lesson id of "L", LESSON_ID is
     * "L". With payFrom -1 the screen still opens, but with no id extra.
     */
    private void paySuccess() {
        if (wechatPayInfo == null) return;
        Intent intent = new Intent(this, PayStateActivity.class);
        intent.putExtra("ORDER_NO", wechatPayInfo.orderNo);
        intent.putExtra("ORDER_TYPE", payFrom);
        intent.putExtra("IS_SUCCESS", true);
        if (payFrom == 1) {
            if (!TextUtils.isEmpty(testId) && wechatPayInfo != null) {
                intent.putExtra("TEST_ID", testId);
            }
        } else if (payFrom == 2) {
            if (!TextUtils.isEmpty(lessonId) && wechatPayInfo != null) {
                intent.putExtra("LESSON_ID", lessonId);
            }
        } else if (payFrom == 6||payFrom==3) {
            if (!TextUtils.isEmpty(expertId) && wechatPayInfo != null) {
                intent.putExtra("EXPERT_ID", expertId);
            }
        }
        startActivity(intent);
        finish();
    }

    /**
     * Unlike paySuccess, this opens the pay-state screen only for payFrom 1, 2, 3 or 6 with pay
     * info present. Types 1 and 2 also need their id to be non-empty, while types 3 and 6 send
     * expertId even when it is empty. In every other case the user stays on the page after the
     * failure toast.
     */
    private void payError() {
        Log.e(TAG, "payError====" + payFrom);
        if (payFrom == 1) {
            if (!TextUtils.isEmpty(testId) && wechatPayInfo != null) {
                Intent intent = new Intent(this, PayStateActivity.class);
                intent.putExtra("ORDER_NO", wechatPayInfo.orderNo);
                intent.putExtra("TEST_ID", testId);
                intent.putExtra("IS_SUCCESS", false);
                intent.putExtra("ORDER_TYPE", payFrom);
                startActivity(intent);
                finish();
            }
        } else if (payFrom == 2) {
            if (!TextUtils.isEmpty(lessonId) && wechatPayInfo != null) {
                Intent intent = new Intent(this, PayStateActivity.class);
                intent.putExtra("ORDER_NO", wechatPayInfo.orderNo);
                intent.putExtra("LESSON_ID", lessonId);
                intent.putExtra("ORDER_TYPE", payFrom);
                intent.putExtra("IS_SUCCESS", false);
                startActivity(intent);
                finish();
            }
        } else if (payFrom == 6||payFrom==3) {
            if (wechatPayInfo != null) {
                Intent intent = new Intent(this, PayStateActivity.class);
                intent.putExtra("ORDER_NO", wechatPayInfo.orderNo);
                intent.putExtra("EXPERT_ID", expertId);
                intent.putExtra("ORDER_TYPE", payFrom);
                intent.putExtra("IS_SUCCESS", false);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only the file chooser's request code is handled here; the result is ignored when no
        // chooser callback is pending.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessageAboveL) return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            }
            return;
        }
    }

    /**
     * Converts the picker result into the Uri array the WebView expects. A cancel, a non-OK result
     * or a missing intent yields null, which tells the page nothing was chosen.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Several picked items arrive as ClipData; for example three selected images give
                // a three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the intent also carries a single data URI, that one URI replaces any array
                // built from the ClipData.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback must receive a value even when it is null, or the page's file input stays
        // pending; clearing the field afterwards lets the next chooser request store a fresh
        // callback.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending pay-info request so its callback cannot run after destruction, and
        // unregisters from EventBus to match the registration in initView.
        if (payInfoDisposable != null) {
            payInfoDisposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
