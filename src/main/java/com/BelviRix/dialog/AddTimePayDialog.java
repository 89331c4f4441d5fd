/*
 * Shows a dialog-styled screen for asking for, answering and paying for extra time in a one-to-one
 * counseling chat. The intent's add-time message picks the role: a user starts at state 0 and
 * picks 15 or 30 minutes, while an incoming request (type 1) becomes state 6, where the counselor
 * accepts or refuses. Each step sends a custom chat message to the other side; the user waits in
 * state 4 until an IM message of type 2 enables paying. Paying then runs through the embedded
 * bridge web page, WeChat Pay and the WeChat result posted on the EventBus. IM and EventBus
 * listeners are registered in onCreate and removed in onDestroy.
 */
package com.BelviRix.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.BelviRix.R;
import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.activity.HeartTestActivity;
import com.BelviRix.activity.MoreCounselorActivity;
import com.BelviRix.activity.MoreTestActivity;
import com.BelviRix.bean.AddTimeWebParam;
import com.BelviRix.bean.ChatConsuletInfoBean;
import com.BelviRix.bean.EvalationClassBean;
import com.BelviRix.bean.GetFreeTestBean;
import com.BelviRix.bean.GetLessonClickBean;
import com.BelviRix.bean.GetPayOrderNoBean;
import com.BelviRix.bean.GetWechatPayInfoBean;
import com.BelviRix.bean.TestClassDetailsActivity;
import com.BelviRix.bean.UserInfo;
import com.BelviRix.bean.VoiceCallBean;
import com.BelviRix.bean.WebShareDataBean;
import com.BelviRix.databinding.LayoutAddTimePayDialogBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.DateUtil;
import com.BelviRix.util.OneKeyLoginUtil;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.RefreshChatTime;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.tuikit.live.utils.BigDecimalUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.AddTimeMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCustom;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

public class AddTimePayDialog extends Activity {

    /**
     * Log tag shared by every log call in this screen.
     */
    private static final String TAG = "AddTimePayDialog";
    /**
     * Intent extra key whose value is an AddTimeMessage as JSON; initData finishes the screen at
     * once if it is missing or empty.
     */
    public static final String EXTRA_ADD_TIME_MESSAGE = "extra_add_time_message";
    /**
     * Intent extra key for chat time info; initData does not read it and takes that data from
     * SPUtil instead.
     */
    public static final String EXTRA_CHAT_TIME_INFO = "extra_chat_time_info";

    private LayoutAddTimePayDialogBinding binding;
    /**
     * 0：初始，1：申请加时，4：用户等待支付，6：咨询师处理加时
     */
    private int addMessageType;
    /**
     * Minutes of extra time, only ever 15 or 30 from the radio group, or whatever number an
     * incoming request carries in state 6.
     */
    private int selectTime = 15;
    /**
     * addTimePrice is the price string shown and sent for the selected minutes, and otherId is the
     * chat partner's id taken from the intent message.
     */
    private String addTimePrice, otherId;
    /**
     * extraMessage is the message the screen was opened with, and imMessage is the latest add-time
     * message received over IM while it is open.
     */
    private AddTimeMessage extraMessage, imMessage;
    /**
     * Saved consultation info (price, consult id, expert, avatar); it stays null unless the state
     * is 0 and SPUtil holds chat time JSON.
     */
    private ChatConsuletInfoBean.InfoBean chatTimeInfo;
    /**
     * Parameters serialized into the pay page URL; the setters below keep its minutes, price and
     * end time in step with the selection.
     */
    private AddTimeWebParam addTimeWebBean;
    private ChatInfo chatInfo;
    /**
     * Set only when the counselor's accept message (type 2) arrives, and checked in state 4 before
     * the pay page is shown.
     */
    private boolean canPay;
    /**
     * Last URL loaded into the pay web view, rebuilt on every setWebUrl call.
     */
    private String webUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before initData because initData may call finish(); onDestroy
        // unregisters in every case, so the pair stays balanced.
        EventBus.getDefault().register(this);
        TUIKit.addIMEventListener(eventListener);
        // initView must run before initData, since the state-0 path in initData already loads the
        // pay URL into the web view it configures.
        binding = LayoutAddTimePayDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        initEvents();
    }

    /**
     * 监听C2C消息
     */
    private IMEventListener eventListener = new IMEventListener() {
        @Override
        public void onNewMessage(V2TIMMessage msg) {
            super.onNewMessage(msg);
            // Only custom elements can carry add-time messages; text and other element types are
            // ignored.
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM){
                V2TIMCustomElem customElem = msg.getCustomElem();
                // The custom payload is decoded with the platform default charset and first parsed
                // as MessageCustom just to read businessId.
                String customMessage = new String(customElem.getData());
                MessageCustom customObj = new Gson().fromJson(customMessage, MessageCustom.class);
                Log.e(TAG,"===VideoCall=customMessage===="+customMessage);
                if (customObj != null && !TextUtils.isEmpty(customObj.businessId)
                        && customObj.businessId.equals("business_id_add_time")){
                    imMessage = new Gson().fromJson(customMessage, AddTimeMessage.class);
                    // Type 2 is the counselor's acceptance: it enables paying and gives the OK
                    // button the active background in place of the gray one set by setWaitPayData.
                    if (imMessage.getMessageType() == 2) {
                        canPay = true;
                        binding.tvAddTimeOk.setBackgroundResource(R.drawable.bg_chat_tip_btn_add_time);
                    }
                    // Type 3 is the counselor's refusal, so the request is over and the screen
                    // closes.
                    if (imMessage.getMessageType() == 3) {
                        finish();
                    }
                }
            }
        }
    };

    private void initView() {
        // The bridge page needs JavaScript and DOM storage; wide viewport and overview mode let it
        // fit the screen width.
        WebSettings settings = binding.wvAddTimePay.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        // 设置与Js交互的权限
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        // Mixed content mode exists from Lollipop on, so the call is guarded for older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Bridge messages the page sends without a handler name go to DefaultHandler; named calls
        // go to those added in registerHandler.
        binding.wvAddTimePay.setDefaultHandler(new DefaultHandler());
        binding.wvAddTimePay.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                openFileChooser(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileChooser(valueCallback);
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        // Without an intent or its JSON extra there is no role to show, so the screen closes
        // before any view state is set.
        if (intent == null){
            finish();
            return;
        }
        String json = intent.getStringExtra(EXTRA_ADD_TIME_MESSAGE);
        if (TextUtils.isEmpty(json)){
            finish();
            return;
        }
        chatInfo = new ChatInfo();
        // 单聊
        chatInfo.setType(1);
        extraMessage = new Gson().fromJson(json, AddTimeMessage.class);
        // Gson returns null for input such as the JSON literal null, so that case closes the
        // screen as well.
        if (extraMessage == null){
            finish();
            return;
        }
        addMessageType = extraMessage.getMessageType();
        otherId = extraMessage.getOtherId();
        chatInfo.setId(extraMessage.getOtherId());
        // Making the partner the current chat is what lets sendMessage deliver every later
        // add-time message to otherId.
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        addTimeWebBean = new AddTimeWebParam();
        // State 0 is the user starting a request; without saved chat time JSON the screen stays up
        // but loads no pay page and leaves chatTimeInfo null.
        if (addMessageType == 0) {
            String jsonData = SPUtil.getChatTimeJson();
            if (!TextUtils.isEmpty(jsonData)) {
                chatTimeInfo = new Gson().fromJson(jsonData, ChatConsuletInfoBean.InfoBean.class);
                setRequestAddTimeData();
            }
        }
        // An incoming request (type 1) puts the screen into the counselor's accept or refuse role,
        // state 6.
        if (addMessageType == 1) {
            expertHandleAddTime(extraMessage);
        }
    }

    private void initEvents() {
        binding.tvAddTimeCancel.setOnClickListener(view -> {
            finish();
        });
        binding.tvAddTimeOk.setOnClickListener(v -> {
            // The OK button acts on the current state; in any state other than 0, 4 or 6 the tap
            // does nothing.
            switch (addMessageType) {
                case 0:
                    /// 申请加时
                    addMessageType = 1;
                    // The second argument is the formatted price label, not the bare number, so
                    // the counselor's side shows it as received.
                    AddTimeMessage requestMessage = new AddTimeMessage(String.valueOf(selectTime),
                            String.format(getString(R.string.add_time_price), addTimePrice));
                    requestMessage.setMessageType(1);
                    requestMessage.text = String.format(getString(R.string.add_time_request),
                            String.valueOf(selectTime));
                    // The sender's own user id goes in otherId, so the receiver gets the
                    // requester's id.
                    requestMessage.setOtherId("" + SPUtil.getUserId());
                    /// 存储用户加时请求
                    requestMessage.parma = new Gson().fromJson(new Gson().toJson(requestMessage), AddTimeMessage.class);
                    Log.e(TAG,"==AddTimeMessage==="+new Gson().toJson(requestMessage));
                    // The request is also posted locally on the EventBus, where this screen's own
                    // onEvent ignores it because its type is 1.
                    EventBus.getDefault().post(requestMessage);
                    MessageInfo addTimeMessage = MessageInfoUtil.buildCustomMessage(new Gson().toJson(requestMessage));
                    addTimeMessage.setExtra("申请加时");
                    sendMessage(addTimeMessage);
                    setWaitPayData();
                    break;
                case 4:
                    // Until the counselor accepts, tapping Pay does nothing; afterwards the
                    // content panel is swapped for the pay web page.
                    if (canPay) {
                        binding.wvAddTimePay.setVisibility(View.VISIBLE);
                        binding.layoutAddTimeContent.setVisibility(View.GONE);
                    }
                    break;
                case 6:
                    /// 接受加时
                    AddTimeMessage acceptMessage = new AddTimeMessage(String.valueOf(extraMessage.getAddTime()),
                            extraMessage.getAddTimePrice());
                    acceptMessage.setMessageType(2);
                    acceptMessage.text = getString(R.string.add_time_expert_accept);
                    acceptMessage.parma = new Gson().fromJson(new Gson().toJson(acceptMessage), AddTimeMessage.class);
                    Log.e(TAG,"====acceptMessage==="+new Gson().toJson(acceptMessage));
                    MessageInfo acceptTimeMessage = MessageInfoUtil.buildCustomMessage(new Gson().toJson(acceptMessage));
                    acceptTimeMessage.setExtra(acceptMessage.text);
                    sendMessage(acceptTimeMessage);
                    finish();
                    break;
            }
        });
        // The cancel button refuses only in state 6; in every other state it just closes the
        // screen without sending anything.
        binding.tvAddTimeCancel.setOnClickListener(view -> {
            if (addMessageType == 6) {
                if (extraMessage != null) {
                    /// 拒绝加时
                    AddTimeMessage refuseMessage = new AddTimeMessage(String.valueOf(extraMessage.getAddTime()),
                            extraMessage.getAddTimePrice());
                    refuseMessage.setMessageType(3);
                    refuseMessage.text = getString(R.string.add_time_expert_refuse);
                    refuseMessage.parma = new Gson().fromJson(new Gson().toJson(refuseMessage), AddTimeMessage.class);
                    MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(new Gson().toJson(refuseMessage));
                    messageInfo.setExtra(refuseMessage.text);
                    sendMessage(messageInfo);
                }
                finish();
            } else {
                finish();
            }
        });

        binding.rgAddTime.setOnCheckedChangeListener((radioGroup, i) -> {
            // Before saved chat data is loaded there is no base price to derive from, so a change
            // in the selection is ignored.
            if (chatTimeInfo == null){
                return;
            }
            // Any checked id other than the fifteen-minute button counts as 30 minutes.
            selectTime = i == R.id.rb_add_time_fifteen ? 15 : 30;
            // The stored price is divided by 50 at scale 4 and multiplied by the minutes at scale
            // 2; for a price of 100 that is 2.0000, and 30.00 for 15 minutes or 60.00 for 30.
            addTimePrice = BigDecimalUtils.mul(selectTime, BigDecimalUtils.div(chatTimeInfo.price, "50", 4),2);
            binding.tvAddTimePrice.setText(String.format(getString(R.string.add_time_price),
                    TextUtils.isEmpty(addTimePrice) ? "0" : addTimePrice));
            addTimeWebBean.overTime = "" + selectTime;
            addTimeWebBean.overtimePrice = addTimePrice;
            // The begin time set in setRequestAddTimeData is turned into milliseconds, and the
            // minutes times 60000 are added, so 15 minutes adds 900000 ms before formatting the
            // end time.
            String beginTimeLong = DateUtil.formatDateToLong(addTimeWebBean.beginTime, "yyyy-MM-dd HH:mm");
            addTimeWebBean.endTime = DateUtil.formatTimeToDate(BigDecimalUtils.add(beginTimeLong, BigDecimalUtils.mul(addTimeWebBean.overTime, "60000", 0), 0), "yyyy-MM-dd HH:mm");
            // The page is reloaded so it shows the new minutes, price and end time.
            setWebUrl();
        });

    }

    /**
     * Fills the pay page parameters from chatTimeInfo and the saved chat end time, loads the page
     * and adds the bridge handlers; it is only called once chatTimeInfo is non-null.
     */
    private void setRequestAddTimeData() {
        // Uses the same price formula as the radio group listener, here with the default 15
        // minutes.
        addTimePrice = BigDecimalUtils.mul(selectTime, BigDecimalUtils.div(chatTimeInfo.price, "50", 4),2);
        Log.e(TAG,"====聊天界面的数据是=="+new Gson().toJson(chatTimeInfo));
        addTimeWebBean.overTime = "" + selectTime;
        addTimeWebBean.overtimePrice = addTimePrice;
        addTimeWebBean.extend = "" + chatTimeInfo.consultId;
        // Extra time starts where the current chat ends, read from SPUtil in yyyy-MM-dd HH:mm
        // form.
        addTimeWebBean.beginTime = SPUtil.getChatEndTime();
        String beginTimeLong = DateUtil.formatDateToLong(addTimeWebBean.beginTime, "yyyy-MM-dd HH:mm");
        // End time is begin plus minutes times 60000 ms; with 30 minutes, 1800000 ms is added.
        String endTimeLong = BigDecimalUtils.add(beginTimeLong, BigDecimalUtils.mul(addTimeWebBean.overTime, "60000", 0), 0);
        addTimeWebBean.endTime = DateUtil.formatTimeToDate(endTimeLong, "yyyy-MM-dd HH:mm");
        addTimeWebBean.consultType = ""+chatTimeInfo.type;
        addTimeWebBean.expertName = chatTimeInfo.expertName;
        addTimeWebBean.expertId = "" + chatTimeInfo.expertId;
        Log.e(TAG,"===param==="+new Gson().toJson(addTimeWebBean));
        setWebUrl();

        // Bridge handlers are registered only on this path, so the page can call back into the app
        // only when a state-0 user opened the screen with saved chat data.
        registerHandler();

        // An empty price is shown as 0 so the label never shows a blank amount.
        binding.tvAddTimePrice.setText(String.format(getString(R.string.add_time_price),
                TextUtils.isEmpty(addTimePrice) ? "0" : addTimePrice));
    }

    private void setWaitPayData() {
        // State 4 means the request was sent and the user waits; both buttons turn gray until a
        // type 2 message makes Pay active again.
        addMessageType = 4;
        binding.tvAddTimeCancel.setText(getString(R.string.cancel));
        binding.tvAddTimeOk.setText(getString(R.string.add_time_pay));
        binding.tvAddTimeContent.setText(getString(R.string.add_time_user_wait_pay_tip));
        binding.tvAddTimeCancel.setBackgroundResource(R.drawable.bg_chat_tip_btn_gray);
        binding.tvAddTimeOk.setBackgroundResource(R.drawable.bg_chat_tip_btn_gray);
        binding.tvAddTimeSelectTime.setText(String.format(getString(R.string.add_time_select_time),
                "" + selectTime));
        binding.tvAddTimeSelectTime.setVisibility(View.VISIBLE);
        // The minute choice is locked by hiding the radio group and showing the chosen minutes as
        // text.
        binding.rgAddTime.setVisibility(View.GONE);

    }

    /**
     * 咨询师处理加时请求
     * 接受和拒绝加时请求
     */
    private void expertHandleAddTime(AddTimeMessage addMessage) {
        // State 6 routes the OK and cancel buttons to accept and refuse.
        addMessageType = 6;
        // An empty addTime falls back to 15 minutes; a value that is not a number makes parseInt
        // throw.
        selectTime = TextUtils.isEmpty(addMessage.getAddTime()) ? 15 : Integer.parseInt(addMessage.getAddTime());
        addTimePrice = addMessage.getAddTimePrice();
        binding.tvAddTimeTitle.setText(getString(R.string.add_time_expert_title));
        binding.tvAddTimeContent.setText(getString(R.string.add_time_expert_content));
        binding.tvAddTimeCancel.setText(getString(R.string.add_time_refuse));
        binding.tvAddTimeOk.setText(getString(R.string.add_time_accept));
        /// 拒绝
        binding.tvAddTimeCancel.setBackgroundResource(R.drawable.bg_chat_tip_btn_cancel);
        /// 同意
        binding.tvAddTimeOk.setBackgroundResource(R.drawable.bg_chat_tip_btn_add_time);
        binding.tvAddTimeSelectTime.setText(String.format(getString(R.string.add_time_select_time), addMessage.getAddTime()));
        binding.tvAddTimeSelectTime.setVisibility(View.VISIBLE);
        // The price is shown exactly as it arrived, already formatted by the sender.
        binding.tvAddTimePrice.setText(addMessage.getAddTimePrice());
        binding.rgAddTime.setVisibility(View.GONE);
    }

    /**
     * Asks the server for the chat's time data after a payment and saves the new remaining time
     * for the chat screen.
     */
    private void getChatTime() {
        Log.e(TAG,"===getChatTime==="+new Gson().toJson(otherId));
        // The body lists both participants, own id first and then the partner; parseInt throws if
        // otherId is not numeric.
        List list = new ArrayList();
        list.add(SPUtil.getUserId());
        list.add(Integer.parseInt(otherId));
        Log.e(TAG, "聊天界面的数据是 : " + new Gson().toJson(list));
        RxHttp.postJson(HttpUrl.ChatData)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("userIds", list)
                .asClass(ChatConsuletInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == 200) {
                        // More time can be added only if the server allows it and no extension end
                        // time has been set yet.
                        SPUtil.setCanAddChatTimes(response.data.canAddTime() && TextUtils.isEmpty(response.data.delayEndTime));
                        if (!TextUtils.isEmpty(response.data.delayEndTime)) {
                            // Remaining extension is the difference between the server's current
                            // time and delayEndTime, in milliseconds.
                            long times = DateUtil.getComputationTimeLong(response.data.currentTime, response.data.delayEndTime);
                            Log.e(TAG, "====聊天界面的数据加时时间==" + times);
                            // Milliseconds become seconds, so 600000 ms is saved as 600;
                            // RefreshChatTime then tells listeners to read the new value.
                            SPUtil.setChatTimes(Integer.parseInt(String.valueOf(times / 1000)));
                            EventBus.getDefault().post(new RefreshChatTime());
                        }
                    }
                }, throwable -> {
                    Log.i(TAG, "获取聊天界面时间的信息失败:" + throwable.getMessage());
                    ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                });
    }

    /**
     * Callers must ensure chatTimeInfo is set, because its avatar is read here.
     */
    private void setWebUrl(){
        // The parameter JSON is appended directly to the base pay URL, followed by the avatar
        // query parameter.
        String paramUrl = new Gson().toJson(addTimeWebBean);
        webUrl = HttpUrl.addTimePay+paramUrl+"?avatar="+chatTimeInfo.avatar;
        Log.e(TAG,"===webUrl==="+webUrl);
        binding.wvAddTimePay.loadUrl(webUrl);
    }

    /**
     * 获取微信支付信息
     */
    private void getWxPayInfo(String orderNo) {
        ((RxHttpJsonParam) RxHttp.postJson(HttpUrl.getWxPayInfo + "?orderNo=" + orderNo)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken()))
                .asClass(GetWechatPayInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == 200) {
                        // A 200 reply without data neither pays nor tells the user, and only logs.
                        if (response.data != null) {
                            Log.i(TAG, "获取微信支付信息成功：" + JSON.toJSONString(response));
                            wechatPay(response.data);
                        } else {
                            Log.i(TAG, "获取微信支付信息为空");
                        }
                    } else {
                        // Other codes show the server's own message as a toast.
                        String msg = response.msg;
                        Log.i(TAG, "获取微信支付信息失败：" + msg);
                        Toast.makeText(AddTimePayDialog.this, msg, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Log.i(TAG, "获取微信支付信息异常:" + throwable.getMessage());
                    ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                });
    }

    /**
     * 微信支付调用
     */
    private void wechatPay(GetWechatPayInfoBean.WechatPayInfo payInfo) {
        // 创建微信API实例
        IWXAPI api = WXAPIFactory.createWXAPI(this, payInfo.appId, true);
        // Without WeChat installed the user is asked to install it, and no payment request is
        // made.
        if (!api.isWXAppInstalled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("检测到您的手机未安装微信，\n请先安装微信！");
            builder.setNegativeButton("确定", null);
            builder.show();
            return;
        }
        // 将该app注册到微信
        api.registerApp(payInfo.appId);

        // Each field comes from the server's pay info except packageValue, which is fixed;
        // prepayId is taken from payParam.
        PayReq request = new PayReq();
        request.appId = payInfo.appId;
        /*** 商户号 */
        request.partnerId = payInfo.partnerId;
        /*** 预支付交易会话ID */
        request.prepayId = payInfo.payParam;
        /*** 固定值 */
        request.packageValue = "Sign=WXPay";
        /*** 随机字符串 */
        request.nonceStr = payInfo.nonceStr;
        /*** 时间戳 */
        request.timeStamp = payInfo.timestamp;
        /*** 签名 */
        request.sign = payInfo.sign;

        // The result does not come back here; it arrives later as a BaseResp posted on the
        // EventBus and handled by onEventWeChatResp.
        api.sendReq(request);
    }

    /**** 微信支付结果回调 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWeChatResp(BaseResp baseResp) {
        // 5：微信支付
        if (baseResp.getType() == 5) {
            // errCode 0 is success; any other code only shows a toast, so the user can try again
            // from the page.
            if (baseResp.errCode == 0) {
                // 支付成功
                Log.i(TAG, "微信支付成功");
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                AddTimeMessage acceptMessage = new AddTimeMessage(String.valueOf(selectTime),
                        String.format(getString(R.string.add_time_price), addTimePrice));

                // The business id marks this message as a payment confirmation rather than an
                // add-time request.
                acceptMessage.businessId = "add_time_success";
                acceptMessage.setMessageType(4);
                acceptMessage.text = getString(R.string.add_time_pay_success);
                // As with the request, the sender's own id is placed in otherId.
                acceptMessage.setOtherId("" + SPUtil.getUserId());
                acceptMessage.parma = new Gson().fromJson(new Gson().toJson(acceptMessage), AddTimeMessage.class);
                MessageInfo acceptTimeMessage = MessageInfoUtil.buildCustomMessage(new Gson().toJson(acceptMessage));
                acceptTimeMessage.setExtra(acceptMessage.text);
                sendMessage(acceptTimeMessage);
                /// 获取聊天界面的时间
                getChatTime();
                finish();
            } else {
                // 支付失败
                Log.i(TAG, "微信支付失败：" + baseResp.errStr);
                // The WeChat error text is appended when present; otherwise a generic failure text
                // is shown.
                String msg = !TextUtils.isEmpty(baseResp.errStr) ? "支付失败" + baseResp.errStr : "支付失败";
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Named handlers the pay web page can call; each receives the page's JSON string and, for
     * getUserInfo, answers through the callback.
     */
    private void registerHandler() {
        // 获取用户信息
        binding.wvAddTimePay.registerHandler("getUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Sends the page the login data from SPUtil; loginState is 1 when a token is saved
                // and 0 when it is empty.
                UserInfo userInfo = new UserInfo();
                userInfo.userId = "" + SPUtil.getUserId();
                userInfo.userPhone = SPUtil.getPhone();
                userInfo.token = SPUtil.getToken();
                userInfo.version = "1.1.3";
                userInfo.schoolId = SPUtil.getSchoolId();
                userInfo.nickName = SPUtil.getNickName();
                userInfo.loginState = TextUtils.isEmpty(SPUtil.getToken()) ? 0 : 1;
                Log.e(TAG,"===JSON.toJSONString(userInfo)===");
                function.onCallBack(JSON.toJSONString(userInfo));
            }
        });
        // 去支付 orderNo支付单号
        binding.wvAddTimePay.registerHandler("toPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG,"====去支付 orderNo:===="+data);
                Log.i(TAG, "去支付 orderNo:" + data);
                // The JSON carries orderNo, which starts the WeChat pay info request; a null
                // payload does nothing.
                if (data != null) {
                    GetPayOrderNoBean payOrderNoBean = new Gson().fromJson(data, GetPayOrderNoBean.class);
                    int payType = payOrderNoBean.payType;
                    getWxPayInfo(payOrderNoBean.orderNo);
                }
            }
        });
        // web页返回
        binding.wvAddTimePay.registerHandler("webviewBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "web页返回");
                // The page's own back action closes the whole screen.
                finish();
            }
        });
        // web页分享内容
        binding.wvAddTimePay.registerHandler("onShareWechat", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "分享返回数据：" + data);
                // The share payload is parsed but nothing further is done with it here.
                WebShareDataBean shareDataBean = new Gson().fromJson(data, WebShareDataBean.class);
            }
        });
        //去支付
        binding.wvAddTimePay.registerHandler("toPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "去支付 orderNo:" + data);
                if (data != null) {
                    GetPayOrderNoBean payOrderNoBean = new Gson().fromJson(data, GetPayOrderNoBean.class);
                    int payType = payOrderNoBean.payType;
                    getWxPayInfo(payOrderNoBean.orderNo);
                }
            }
        });
        // 免费测评
        binding.wvAddTimePay.registerHandler("FreeGauge", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "免费测评" + data);
                if (data != null) {
                    // Opens the test screen with the gauge id and order number from the page and
                    // closes this screen.
                    GetFreeTestBean freeTestBean = new Gson().fromJson(data, GetFreeTestBean.class);
                    Intent intent = new Intent(AddTimePayDialog.this, HeartTestActivity.class);
                    intent.putExtra("test_id", freeTestBean.gaugeId);
                    intent.putExtra("order_no", freeTestBean.orderNo);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // 跳转到登录页
        binding.wvAddTimePay.registerHandler("ToLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Login type 0 is saved before the one-key login page is shown over this screen.
                SPUtil.setLoginType(0);
                OneKeyLoginUtil.getInstance().showOneKeyLoginPage(AddTimePayDialog.this);
            }
        });
        // 跳转到更多咨询
        binding.wvAddTimePay.registerHandler("moreConsult", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                startActivity(new Intent(AddTimePayDialog.this, MoreCounselorActivity.class));
            }
        });
        // 跳转到更多测评
        binding.wvAddTimePay.registerHandler("moreEvalation", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                startActivity(new Intent(AddTimePayDialog.this, MoreTestActivity.class));
            }
        });
        // 传 lessonId：课程 id
        binding.wvAddTimePay.registerHandler("toLesson", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                //课程详情页
                GetLessonClickBean getLessonClickBean = new Gson().fromJson(data, GetLessonClickBean.class);
                Intent intent = new Intent(AddTimePayDialog.this, ClassDetailActivity.class);
                intent.putExtra("lesson_id", getLessonClickBean.lessonId);
                startActivity(intent);
            }
        });
        //发起语音电话
        binding.wvAddTimePay.registerHandler("VoiceCall", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                VoiceCallBean voiceCallBean = new Gson().fromJson(data, VoiceCallBean.class);
                LogUtils.d(" roomid = " + voiceCallBean.roomId + "  userId = " + voiceCallBean.userId);
                LogUtils.d(" data = " + data);
                LogUtils.d("startCallSomePeople");
                ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(AddTimePayDialog.this)).setWaitingLastActivityFinished(false);
                List<UserModel> userModelList = new ArrayList<>();
                // The callee is built from the page's data; the user signature comes from TUIKit's
                // general config, and "_pic500" is added to the avatar address.
                UserModel videoUser = new UserModel();
                videoUser.userId = "" + voiceCallBean.userId;
                videoUser.userName = voiceCallBean.userName;
                videoUser.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
                videoUser.phone = voiceCallBean.phone;
                videoUser.userAvatar = voiceCallBean.userAvatar + "_pic500";
                userModelList.add(videoUser);
                // 拨打语音电话
                TRTCAudioCallActivity.startCallSomeone(AddTimePayDialog.this.getApplicationContext(), userModelList);
            }
        });
        // 课程测评
        binding.wvAddTimePay.registerHandler("classEvalation", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // classId and historyId arrive as strings and are parsed to long and int;
                // non-numeric values make the parse throw.
                EvalationClassBean evalationClassBean = new Gson().fromJson(data, EvalationClassBean.class);
                Intent intent = new Intent(AddTimePayDialog.this, TestClassDetailsActivity.class);
                intent.putExtra("class_id", Long.parseLong(evalationClassBean.classId));
                intent.putExtra("history_id", Integer.parseInt(evalationClassBean.historyId));
                startActivity(intent);
            }
        });
    }

    /**
     * 发送消息 Message
     */
    private void sendMessage(MessageInfo message) {
        // Delivery goes to the chat set as current in initData; only failures are visible, as a
        // long toast with the IM error text.
        C2CChatManagerKit.getInstance().sendMessage(message, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage(errMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared after removal so the listener is removed only once.
        if (eventListener != null) {
            TUIKit.removeIMEventListener(eventListener);
            eventListener = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes the screen when a type 5 add-time message is posted on the EventBus; the local type 1
     * post from the request step is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddTimeMessage message) {
        if (message == null) return;
        if (message.getMessageType() == 5){
            finish();
        }
    }
}
