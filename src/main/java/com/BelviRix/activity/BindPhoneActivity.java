/*
 * Binds a phone number to the current user account and then completes login. Tapping the get-code
 * button validates the number, fetches a slider captcha image and shows it; the captcha callback
 * turns the slider position into a distance and posts it with the phone to request an SMS code.
 * Tapping login validates input, then chains bindPhone, getLoginData, getImSig and loginIm, each
 * started from the previous one's success handler. The shared mProgress field holds the latest
 * slider position, delivered by EventBus, and the loading dialog shown by login is hidden on every
 * terminal branch of that chain.
 */
package com.BelviRix.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.BelviRix.R;
import com.BelviRix.application.MyApplication;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.base.BaseBean;
import com.BelviRix.bean.EventBusModel;
import com.BelviRix.bean.GetVerifyInfoBean;
import com.BelviRix.bean.GetWxUserInfoBean;
import com.BelviRix.bean.IMSigBean;
import com.BelviRix.bean.UserInfoBean;
import com.BelviRix.bean.VersionBean;
import com.BelviRix.captcha.Captcha;
import com.BelviRix.databinding.ActivityBindPhoneBinding;
import com.BelviRix.event.FirstPageClickEvent;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.tencent.login.UserInfo;
import com.BelviRix.tencent.signature.GenerateTestUserSig;
import com.BelviRix.tencent.thirdpush.TokenPushUtils;
import com.BelviRix.tencent.utils.Utils;
import com.BelviRix.util.CountTimer;
import com.BelviRix.util.MapLocationUtil;
import com.BelviRix.util.OneKeyLoginUtil;
import com.BelviRix.util.PixelUtil;
import com.BelviRix.util.SPUtil;
import com.BelviRix.util.StringUtils;
import com.alibaba.fastjson.JSON;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The view binding is assigned in getContentView, and every other method reads its views, so
     * they depend on that method having run first.
     */
    ActivityBindPhoneBinding binding;

    @Override
    protected View getContentView() {
        // Inflating here makes binding available to initView, initListener and the request
        // callbacks.
        binding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private final String TAG = BindPhoneActivity.class.getSimpleName();

    /**
     * Countdown attached to the get-code button; it is started only after the server confirms the
     * SMS was sent, and it is cancelled in onDestroy.
     */
    private CountTimer mCountDownTimer;
    /**
     * Holds the captcha-image and send-code requests so onDestroy can dispose them; the
     * login-chain requests are not added to it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void initView() {
        setTitle("绑定手机号");
        showLeftIcon(R.drawable.icon_left_arrow, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back resets the stored login type to 0 before showing the one-key login
                // page, so the later check for type 1 in loginIm will not match.
                SPUtil.setLoginType(0);
                OneKeyLoginUtil.getInstance().showOneKeyLoginPage(BindPhoneActivity.this);
            }
        });
        mCountDownTimer = new CountTimer(binding.tvGetCode );
        // The guard avoids registering twice, which EventBus rejects; the registration is needed
        // so onEventVerify receives slider progress.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
        binding.tvGetCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tvGetCode:
                hintKeyBoard();
                getCode();
                break;
            case R.id.btnLogin:
                login();
                break;
        }
    }

    /**
     * This only validates the number; the SMS is requested later from the captcha callback, not
     * from here.
     */
    private void getCode() {
        String mobile = binding.etPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this,"请输入手机号",Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty field is caught first so the user sees a specific message before the format
        // check runs.
        if (!StringUtils.checkMobile(mobile)){
            Toast.makeText(this,"请输入正确的手机号",Toast.LENGTH_SHORT).show();
            return;
        }
        getVerifyImage();
    }

    /**
     * The phone goes in the query string, not the JSON body, and a success code of 0 with non-null
     * data is needed before the captcha is shown.
     */
    private void getVerifyImage(){
        String phone = binding.etPhoneNumber.getText().toString().trim();
        Log.i(TAG,"手机号:"+phone);
        mDisposables.add(RxHttp.postJson(HttpUrl.getVerifyInfo + "?phone=" + phone)
                .addHeader("Content-Type","application/json")
                .asClass(GetVerifyInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 0){
                        if (bean.data != null){
                            Log.i(TAG,"获取滑块验证信息成功："+JSON.toJSONString(bean));
                            // The captcha data is also kept on the application object so it can be
                            // reached outside this activity.
                            MyApplication.sliderImageModel = bean.data;
                            binding.rlCaptCha.setVisibility(View.VISIBLE);
                            // target is a Base64 image; it is decoded to bytes and then to a
                            // Bitmap, whose pixel width later serves as the server-side scale.
                            byte[] decode = Base64.decode(bean.data.target, Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            binding.captCha.setBitmap(bitmap);
                            // All three outcomes (pass, a failed try, too many failures) call
                            // sendMessageCode the same way, so the server decides from the
                            // submitted distance.
                            binding.captCha.setCaptchaListener(new Captcha.CaptchaListener() {
                                @Override
                                public String onAccess(long time) {
                                    sendMessageCode(bitmap,bean.data);
                                    return null;
                                }

                                @Override
                                public String onFailed(int count) {
                                    sendMessageCode(bitmap,bean.data);
                                    return null;
                                }

                                @Override
                                public String onMaxFailed() {
                                    sendMessageCode(bitmap,bean.data);
                                    return null;
                                }
                            });
                        }else{
                            Log.i(TAG,"获取滑块验证信息为空");
                        }
                    }else{
                        Log.i(TAG,"获取滑块验证信息失败："+bean.msg);
                    }
                },e->{
                    Log.i(TAG,"获取滑块验证信息异常:"+e.getMessage());
                }));
    }

    /**
     * Gives progress as a percentage of height, with at most two decimals; for example, progress 1
     * and height 3 give 33.333 and so "33.33", and 56 over 280 gives "20".
     */
    private String getMathString(float height,int progress){
        // Locale.US fixes the decimal separator as '.', which Double.parseDouble in
        // sendMessageCode needs to read the result back.
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(progress/height*100f);
    }

    /**
     * Latest slider position from onEventVerify; it stays 0 until an event with code 1005 arrives.
     */
    private int mProgress;
    private int mWidth;
    /*
     * 发送短信
     * */
    final void sendMessageCode(Bitmap bitmap, GetVerifyInfoBean.VerifyInfo verifyInfo) {
        // Converts the slider position into a distance in dp and sends it as the SMS request's
        // code value, then hides the captcha panel.
        double successData;
        // The bitmap's pixel width and xwidth from the server give a percentage that only goes to
        // the log.
        int serviceWidth = bitmap.getWidth();
        LogUtils.d(serviceWidth+"----滑动--" + verifyInfo.xwidth);
        //算出服务器端  滑块值的, 占总背景图片的百分比
        String serviceScale = getMathString(serviceWidth, verifyInfo.xwidth);
        LogUtils.d(serviceScale+"--服务器的百分比--");
        //算出app 端滑块 占总背景图片的百分比
        mWidth = binding.captCha.getMeasuredWidth();
        PixelUtil pixelUtil = new PixelUtil(this);
        int bgWidth = pixelUtil.px2dp(mWidth);
        LogUtils.d("背景的宽度 dp = " + bgWidth);
        // Worked case: with bgWidth 320 and mProgress 50, (int)(50*2.8) is 140, and
        // 140/(320-40)*100 gives an appScale of 50.0.
        Double appScale = Double.parseDouble(getMathString(bgWidth - 40, (int) (mProgress * 2.8)));
        LogUtils.d(appScale+"--滑块的百分比--");
        //算出移动的距离
        successData = (bgWidth / 100.0) * appScale;
        LogUtils.d(verifyInfo.xwidth+"--滑动距离-- progress = " + mProgress + " successData = " + successData);
        sendCode(binding.etPhoneNumber.getText().toString().trim(), String.valueOf(successData));

        // The panel is hidden right after sending, whatever the server later replies.
        binding.rlCaptCha.setVisibility(View.GONE);
    }

    /**
     * The countdown starts only on code 0, so a rejected distance leaves the button free to retry.
     */
    private void sendCode(String phone, String code) {
        Log.i(TAG,"发送验证码");
        mDisposables.add(RxHttp.postJson(HttpUrl.sendCode)
                .addHeader("Content-Type","application/json")
                .add("phone",phone)
                .add("code",code)
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code ==0){
                        Log.i(TAG,"验证码发送成功："+ JSON.toJSONString(bean));
                        mCountDownTimer.start();//开始倒计时
                    }else{
                        Log.i(TAG,"验证码发送失败："+bean.msg);
                    }
                },e->{
                    Log.i(TAG,"验证码发送异常:"+e.getMessage());
                }));
    }

    /**
     * Runs on the main thread; only events with code 1005 are read, and their model is cast to int
     * as the slider progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVerify(EventBusModel eventBusModel) {
        if (eventBusModel.getCode() == 1005) {
            mProgress = (int) eventBusModel.getModel();
        }
    }

    /**
     * The same phone checks as getCode run here, plus a non-empty code check, before the loading
     * dialog appears.
     */
    private void login(){
        String mobile = binding.etPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this,"请输入手机号",Toast.LENGTH_SHORT).show();
            return;
        }
        if (!StringUtils.checkMobile(mobile)){
            Toast.makeText(this,"请输入正确的手机号",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())) {
            Toast.makeText(this,"请输入验证码",Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog stays up through the whole bind, login and IM chain, and each failure branch
        // below hides it.
        showLoadingDialog();
        bindPhone(mobile);

    }

    private void bindPhone(String phone){
        Map<String,String> map = new HashMap<>();
        map.put("phone",phone);
        map.put("validCode",binding.etCode.getText().toString().trim());
        // The user id is read from preferences as stored before this screen, turned into a string
        // by concatenation.
        map.put("userId",""+SPUtil.getUserId());
        RxHttp.postJson(HttpUrl.bindPhone)
                .addHeader("Content-Type","application/json")
                .addAll(map)
                .asClass(GetWxUserInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // This endpoint counts success as code 200, unlike the others here, which
                    // check for 0; success also needs non-null data before login continues.
                    if (bean.code == 200 ){
                        if (bean.data != null){
                            Log.i(TAG,"手机号绑定成功："+JSON.toJSONString(bean));
                            getLoginData();
                        }else{
                            Log.i(TAG,"手机号绑定返回空");
                            hideLoadingDialog();
                        }
                    }else{
                        hideLoadingDialog();
                        Log.i(TAG,"手机号绑定失败："+bean.msg);
                        Toast.makeText(this, bean.msg,Toast.LENGTH_SHORT).show();
                    }
                },e->{
                    hideLoadingDialog();
                    Log.i(TAG,"手机号绑定异常:"+e.getMessage());
                    Toast.makeText(this, "绑定异常",Toast.LENGTH_SHORT).show();
                });
    }

    private UserInfoBean mInfoBean;
    /**
     * Exchanges the phone and SMS code for tokens and profile data with a form-encoded request,
     * stores them in SPUtil, then starts getImSig; the dialog stays visible on success because the
     * chain continues.
     */
    private void getLoginData() {
        //post请求Form表单
        RxHttp.postForm(HttpUrl.getLoginInfo)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Authorization", "Basic YXBwOmFwcA==")
                .add("grant_type","user_phone")
                .add("phone", binding.etPhoneNumber.getText().toString().trim())
                .add("code", binding.etCode.getText().toString().trim())
                .add("scope","server")
                .asClass(UserInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 0) {
                        Log.i(TAG, "获取登录用户数据成功");
                        mInfoBean = bean;
                        //缓存用户数据
                        SPUtil.setUserId(bean.getUser_id());
                        SPUtil.setUserName(mInfoBean.getUsername());
                        SPUtil.setPhone(mInfoBean.getPhone());
                        SPUtil.setToken(mInfoBean.getAccess_token());
                        SPUtil.setRefreshToken(mInfoBean.getRefresh_token());
                        SPUtil.setSchoolId(mInfoBean.getSchool_id());
                        SPUtil.setNickName(mInfoBean.getNickname());
                        SPUtil.setAvatar(mInfoBean.getAvatar());
                        SPUtil.setTeacher(mInfoBean.getRoleIds().get(0));
                        //token过期时间
                        SPUtil.setTokenOvertime(System.currentTimeMillis()+1000L*60*60*10);
                        //获取IM秘钥进行登录
                        getImSig();

                        // Location tracking starts on a successful login response without waiting
                        // for the IM login result.
                        MapLocationUtil.getInstance().startLocation();

                    }else{
                        Log.i(TAG, "获取登录用户数据失败");
                        Toast.makeText(this, bean.getMsg(),Toast.LENGTH_SHORT).show();
                        hideLoadingDialog();
                    }
                },e->{
                    //蒙层消失,显示错误信息
                    Log.i(TAG,"获取登录用户数据异常:"+e.getMessage());
                    Toast.makeText(this,"登录异常",Toast.LENGTH_SHORT).show();
                    hideLoadingDialog();
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the pending requests stops their callbacks from touching views after the
        // activity is gone.
        mDisposables.clear();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // Paired with the register call in initView so this instance stops receiving EventBus
        // events.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fetches the IM signature with the bearer token just stored and an empty JSON body, then
     * hands the user from getLoginData to loginIm.
     */
    private void getImSig(){
        LogUtils.d("获取IM秘钥");
        RxHttp.postJson(HttpUrl.getUserSig)
                .addHeader("Content-Type","application/json")
                .addHeader("Authorization","Bearer "+ SPUtil.getToken())
                .addAll("{}")
                .asClass(IMSigBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // An empty signature ends the chain here, with the dialog hidden, and no IM
                    // login is tried.
                    if (TextUtils.isEmpty(bean.data)) {
                        LogUtils.d("获取IM秘钥为空");
                        hideLoadingDialog();
                        return;
                    }
                    // The signature is kept in a static field, which loginIm reads next, and in
                    // preferences for later use.
                    GenerateTestUserSig.SECRETKEY = bean.data;
                    SPUtil.setIMSig(bean.data);
                    LogUtils.d("秘钥已获取");
                    loginIm(mInfoBean);
                },e->{
                    LogUtils.d("获取IM秘钥:"+e.getMessage());
                    hideLoadingDialog();
                });
    }

    /**
     * 登录IM, 登录成功后注册推送并关闭当前页面
     */
    private void loginIm(UserInfoBean userInfoBean){
        // A first push registration runs whenever a token is stored, before the IM login result is
        // known.
        if (SPUtil.getToken() != null){
            XGPushManager.registerPush(this, new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    Log.d("TPush", "注册成功，设备token为：" + data);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
                }
            });
        }
        // The IM identity is the numeric user id as a string, the same value passed to
        // TUIKit.login.
        UserInfo.getInstance().setUserId(String.valueOf(userInfoBean.getUser_id()));
        TUIKit.login(String.valueOf(userInfoBean.getUser_id()), GenerateTestUserSig.SECRETKEY, new IUIKitCallBack() {

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A failed IM login clears every value getLoginData cached, so the app does not
                // hold a half-logged-in state.
                SPUtil.setUserId(0 );
                SPUtil.setUserName(null);
                SPUtil.setPhone(null);
                SPUtil.setToken(null);
                SPUtil.setRefreshToken(null);
                SPUtil.setSchoolId(null);
                SPUtil.setNickName(null);
                SPUtil.setAvatar(null);
                SPUtil.setTeacher(0);
                SPUtil.setTokenOvertime(0);
                hideLoadingDialog();
                LogUtils.d(TAG, "imLogin errorCode = " + errCode + ", errorInfo = " + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                hideLoadingDialog();
                // After an IM login succeeds, auto-login is enabled and push is registered again,
                // this time forwarding the device token.
                UserInfo.getInstance().setAutoLogin(true);
                XGPushManager.registerPush(BindPhoneActivity.this, new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        Log.d("TPush", "注册成功，设备token为：" + data);
                        // The device token from the push callback is posted to the server along
                        // with the phone, then third-party push tokens are prepared.
                        getMessageToken(String.valueOf(data));

                        TokenPushUtils.prepareThirdPushToken(BindPhoneActivity.this);
                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);

                    }
                });

                SPUtil.setLoginIm(true);
                LogUtils.d("登录成功");
                // Login type 1 posts a first-page click event with index 3 before this screen
                // closes.
                if (SPUtil.getLoginType() == 1){
                    EventBus.getDefault().post(new FirstPageClickEvent(3));
                }
                Utils.checkPermission(BindPhoneActivity.this);
                // The activity finishes without waiting for the push registration callback, which
                // may arrive after it closes.
                finish();
            }
        });
    }

    /**
     * Reports the push device token using the stored bearer token and phone; success does nothing,
     * and errors are only logged.
     */
    private void getMessageToken(String token){
        RxHttp.postJson(HttpUrl.pushMessageToken)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization","Bearer "+ SPUtil.getToken())
                .addHeader("platform","2")
                .add("token", token)
                .add("phone", SPUtil.getPhone())
                .asClass(VersionBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{

                },e->{
                    LogUtils.d("push 腾讯推送token数据失败 : " + e.getMessage());
                });
    }

}
