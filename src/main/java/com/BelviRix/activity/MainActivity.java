/*
 * Hosts the app's four-page tab screen and acts as a hub for app-wide background work. initView
 * wires a BottomNavigationView to a ViewPager that cannot be swiped, registers for EventBus and
 * unread-count callbacks, and starts the version check. initData registers push, then either opens
 * an ad target passed in the intent or requests a popup ad. EventBus handlers drive consultation
 * requests whose results are stored through SPUtil, while onResume refreshes badge counts, routes
 * a stored notification payload and acts on a pending call invite kept in mCallModel. Requests run
 * through RxHttp and deliver results on the main thread, and some are held in mDisposables for
 * onDestroy.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.BelviRix.R;
import com.BelviRix.adapter.VPFirstPageAdapter;
import com.BelviRix.application.EventBusCode;
import com.BelviRix.application.MyApplication;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.base.BaseBean;
import com.BelviRix.bean.ChatConsuletInfoBean;
import com.BelviRix.bean.EventBusModel;
import com.BelviRix.bean.MessageReceiverBean;
import com.BelviRix.bean.SplashAdBean;
import com.BelviRix.bean.SystemMessageCountBean;
import com.BelviRix.bean.VersionBean;
import com.BelviRix.databinding.ActivityMainBinding;
import com.BelviRix.dialog.AddTimePayDialog;
import com.BelviRix.dialog.FirstPageAdDialog;
import com.BelviRix.dialog.UpdataApkDialog;
import com.BelviRix.dialog.UserNoticeDialog;
import com.BelviRix.event.FirstPageClickEvent;
import com.BelviRix.fragment.ConsultFragment;
import com.BelviRix.fragment.FirstPageFragment;
import com.BelviRix.fragment.MineFragment;
import com.BelviRix.fragment.TestFragment;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.tencent.thirdpush.HUAWEIHmsMessageService;
import com.BelviRix.util.CheckLoginUtil;
import com.BelviRix.util.DateUtil;
import com.BelviRix.util.DeviceUtils;
import com.BelviRix.util.MapLocationUtil;
import com.BelviRix.util.OneKeyLoginUtil;
import com.BelviRix.util.SPUtil;
import com.BelviRix.view.BottomNavigationViewHelper;
import com.alibaba.fastjson.JSON;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.liteav.model.CallModel;
import com.tencent.liteav.model.RefreshChatTime;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.AddTimeMessage;
import com.tencent.qcloud.tim.uikit.modules.message.ConsultStartInfo;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * Implements MessageUnreadWatcher so the conversation kit can push unread totals into
 * updateUnread; the watcher is added in initView.
 */
public class MainActivity extends BaseActivity implements ConversationManagerKit.MessageUnreadWatcher {

    private final String TAG = MainActivity.class.getSimpleName();
    /**
     * Kept as fields, unlike the other pages, because badge code calls setMessageUI on them; both
     * are assigned in setupViewPager.
     */
    private FirstPageFragment mFirstPageFragment;
    private MineFragment mMineFragment;

    private MenuItem menuItem;
    ActivityMainBinding binding;
    private UserNoticeDialog noticeDialog;
    /**
     * Pending call invite, taken from the "chatInfo" extra, from onNewIntent or from a
     * CALL_INVITED event; onResume acts on it and then sets it to null so each invite is handled
     * once.
     */
    private CallModel mCallModel;

    private FirstPageAdDialog adDialog;
    /**
     * First result of the popup ad request; reportClick reads its id, title, link type and link
     * after the dialog's ad is clicked.
     */
    private SplashAdBean.SplashAdData.SplashResult adInfo;
    /**
     * Intent extra keys a caller can set so initData opens that ad target directly instead of
     * requesting a popup ad.
     */
    public final static String AD_LINK = "AD_LINK";
    public final static String AD_LINK_TYPE = "AD_LINK_TYPE";
    private int adLinkType;
    private String adLink = "";
    /**
     * Holds the popup ad, message count and version requests so onDestroy can dispose any that are
     * still running.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Time of the last back press in milliseconds; it starts at 0, so the first press always shows
     * the toast.
     */
    private long clickTime = 0;


    @Override
    protected View getContentView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        Log.e(TAG, "====initView===hasToken===" + !TextUtils.isEmpty(SPUtil.getToken()));
        // Set to true here and back to false in onDestroy, so it follows the lifetime of this
        // screen.
        MyApplication.getInstance().isOnLine = true;
        mCallModel = (CallModel) getIntent().getSerializableExtra("chatInfo");
        // When the stored start-login flag is 1, stored preferences are wiped and the login page
        // is shown before the rest of the screen is set up; this path sets login type 0, while the
        // mine tab sets type 1.
        if (SPUtil.isStartLogin() == 1){
            SPUtil.clearSharePre();
            SPUtil.setLoginType(0);
            OneKeyLoginUtil.getInstance().showOneKeyLoginPage(this);
        }
        getUpdateApkData();
        setStatusTransparent();
        setDarkStatusColor();
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
        // EventBus throws if the same subscriber registers twice, so the check protects against a
        // repeated initView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FileUtil.initPath();
        GroupChatManagerKit.getInstance();
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNV);
        binding.bottomNV.setItemIconTintList(null);
        binding.bottomNV.setItemTextAppearanceActive(R.style.bottom_selected_text);
        binding.bottomNV.setItemTextAppearanceInactive(R.style.bottom_normal_text);
        binding.viewPager.setOffscreenPageLimit(5);
        // Because swiping is off, pages change only through the tabs, setCurrentItem calls and
        // FirstPageClickEvent.
        binding.viewPager.setScrollble(false);
        // Bottom tab selection switches the pager page; the mine page requires login
        binding.bottomNV.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // The tab-to-page mapping follows the fragment order in setupViewPager: first 0,
                // test 1, consult 2, mine 3.
                switch (item.getItemId()) {
                    case R.id.firstPage:
                        binding.viewPager.setCurrentItem(0);
                        break;
                    case R.id.consultPage:
                        binding.viewPager.setCurrentItem(2);
                        break;
                    case R.id.testPage:
                        binding.viewPager.setCurrentItem(1);
                        break;
                    case R.id.minePage:
                        // A user who must log in is sent to the login page and the pager stays
                        // where it was, so the mine page is never reached from this tab without
                        // login.
                        if (CheckLoginUtil.isNeedToLogin()){
                            SPUtil.clearSharePre();
                            SPUtil.setLoginType(1);
                            OneKeyLoginUtil.getInstance().showOneKeyLoginPage(MainActivity.this);
                        }else {
                            binding.viewPager.setCurrentItem(3);
                        }
                        break;
                }
                // Returning false leaves the item unchecked by the view itself; the page change
                // listener checks it once the pager actually moves, which keeps the mine tab
                // unchecked when login is needed.
                return false;
            }
        });
        // Keeps the checked bottom tab in sync with the current pager page
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Unchecks the previous tab; before the first page change nothing has been
                // recorded, so menu item 0 is unchecked instead.
                if (menuItem != null) {
                    menuItem.setChecked(false);
                } else {
                    binding.bottomNV.getMenu().getItem(0).setChecked(false);
                }
                // Uses the page position as the menu index, which depends on the menu items being
                // in the same order as the pager pages.
                menuItem = binding.bottomNV.getMenu().getItem(position);
                menuItem.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        // Runs after the listeners are attached, and assigns the fragment fields that onResume and
        // the badge methods use.
        setupViewPager();
    }

    @Override
    protected void initData() {
        if (SPUtil.getIsFirstEnter()){
            // Kept in a field so onDestroy can dismiss it if it is still showing.
            noticeDialog = new UserNoticeDialog(this,R.style.DialogTheme);
            noticeDialog.show();
        }
        // Clears the push badge count, then registers with the push service; both callbacks only
        // log.
        XGPushConfig.resetBadgeNum(this);
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.e("TPush", "\u6ce8\u518c\u6210\u529f\uff0c\u8bbe\u5907token\u4e3a\uff1a" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.e("TPush", "\u6ce8\u518c\u5931\u8d25\uff0c\u9519\u8bef\u7801\uff1a" + errCode + ",\u9519\u8bef\u4fe1\u606f\uff1a" + msg);
            }
        });

        // A non-empty AD_LINK extra opens its target at once and skips the popup ad request; the
        // link type defaults to 0 when the extra is absent.
        adLinkType = getIntent().getIntExtra(AD_LINK_TYPE,0);
        adLink = getIntent().getStringExtra(AD_LINK);
        if (!TextUtils.isEmpty(adLink)){
            adClick(adLinkType,adLink);
        }else {
            getAdInfo();
        }
    }

    
    /**
     * Requests popup ads for the user's role and shows the first result in a FirstPageAdDialog
     * whose click leads to reportClick.
     */
    private void getAdInfo(){
        // Ad audience scope depends on the user's role
        int scope = 0;
        // The teacher check comes first; otherwise getTeacher values 10 and 12 give scopes 3 and 4
        // and anything else gives 0, so a non-teacher with getTeacher() 12 sends scope 4.
        if (SPUtil.isTeacher()){
            scope = 2;
        }else {
            if (SPUtil.getTeacher() == 10){
                scope = 3;
            }else if (SPUtil.getTeacher() == 12){
                scope = 4;
            }else {
                scope = 0;
            }
        }
        // The Authorization header is built from the token at request time, so it carries whatever
        // SPUtil holds at that moment.
        mDisposables.add(RxHttp.postJson(HttpUrl.splashAd)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("adType",1)
                .add("scope",scope)
                .add("isValid",1)
                .add("pageNum",1)
                .add("pageSize",2)
                .asClass(SplashAdBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only code 200 with at least one result shows a dialog; pageSize is 2, but
                    // only the first result is used and kept in adInfo.
                    if (bean.code == 200 && bean.data.results != null && bean.data.results.size() > 0){
                        Log.i(TAG,"\u83b7\u53d6\u9996\u9875\u5e7f\u544a\u6210\u529f:" + JSON.toJSONString(bean));
                        adInfo = bean.data.results.get(0);
                        // The dialog receives only the ad's content; its click callback goes
                        // through reportClick, so the click is reported before navigation.
                        adDialog = new FirstPageAdDialog(this,R.style.DialogTheme,adInfo.content, new FirstPageAdDialog.OnAdClickListener() {
                            @Override
                            public void clickAd() {
                                reportClick();
                            }
                        });
                        adDialog.show();
                    }else {
                        Log.i(TAG,"\u83b7\u53d6\u9996\u9875\u5e7f\u544a\u5931\u8d25\uff1a" + JSON.toJSONString(bean));
                    }
                }, throwable -> {
                    Log.i(TAG,"\u83b7\u53d6\u9996\u9875\u5e7f\u544a\u5f02\u5e38:" + throwable.getMessage());
                }));
    }
    
    /**
     * Reports the ad click, then calls adClick in both the success and the error callback, so the
     * user reaches the ad target whether or not the report succeeds. It reads adInfo, which
     * getAdInfo assigns before the dialog can be clicked.
     */
    final void reportClick(){
        RxHttp.postJson(HttpUrl.reportAdClick)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("id",adInfo.advertId)
                .add("name",adInfo.title)
                .add("state",1)
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A code other than 200 is only logged; the navigation below still happens.
                    if (bean.code == 200){
                        Log.i(TAG,"\u70b9\u51fb\u5e7f\u544a\u4e0a\u62a5\u6210\u529f:" + JSON.toJSONString(bean));
                    }else {
                        Log.i(TAG,"\u70b9\u51fb\u5e7f\u544a\u4e0a\u62a5\u5931\u8d25\uff1a" + JSON.toJSONString(bean));
                    }
                    adClick(adInfo.linkType,adInfo.link);
                }, throwable -> {
                    Log.i(TAG,"\u70b9\u51fb\u5e7f\u544a\u4e0a\u62a5\u5f02\u5e38:" + throwable.getMessage());
                    adClick(adInfo.linkType,adInfo.link);
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces any earlier pending invite, with null when the new intent has no "chatInfo"
        // extra; Android calls onResume after onNewIntent, and onResume acts on the new value.
        mCallModel = (CallModel) intent.getSerializableExtra("chatInfo");
        if (mCallModel != null) {
            Log.e(TAG, "\u6536\u5230\u901a\u8bdd\u4fe1\u606f  " + mCallModel.callId + "------------");
        } else {
            Log.e(TAG, "\u6536\u5230\u901a\u8bdd\u4fe1\u606f  mCallModel = null ");
        }
    }

    /**
     * Sticky, so the last posted EventBusModel is delivered as soon as initView registers. A
     * CALL_INVITED model becomes the pending invite that onResume handles, and LOGIN_SUCCESS only
     * logs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel eventBusModel) {
        if (eventBusModel.getCode() == EventBusCode.LOGIN_SUCCESS) {
            LogUtils.d("\u767b\u5f55\u6210\u529f,\u5f00\u59cb\u6ce8\u518c\u5382\u5546\u6e20\u9053");
        }

        if (eventBusModel.getCode() == EventBusCode.CALL_INVITED) {
            // The cast expects CALL_INVITED events to carry a CallModel; any other model type
            // throws ClassCastException here.
            mCallModel = (CallModel) eventBusModel.getModel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddTimeMessage message) {
        Log.e(TAG, "===onEvent=AddTimeMessage=" + new Gson().toJson(message));
        if (message == null) {
            return;
        }
        if (message.getMessageType() == 0) {
            canAddTime(message);
        }

        if (message.getMessageType() == 7) {
            startConsult(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConsultStartInfo consultStartInfo) {
        Log.e(TAG, "===onEvent=ConsultStartInfo=" + new Gson().toJson(consultStartInfo));
        if (consultStartInfo == null) return;
        getChatTime(consultStartInfo);
        MapLocationUtil.getInstance().startLocation();
    }

    /**
     * Loads the consultation time info for the chat with the other user and stores it locally.
     */
    private void getChatTime(final ConsultStartInfo consultStartInfo) {
        // Requires the other user's id, and that id must be numeric, because parseInt below throws
        // on any other text before a request is sent.
        if (consultStartInfo == null || TextUtils.isEmpty(consultStartInfo.getOtherId())) return;
        // Stored chat time info is cleared before the request, so old values are gone even if the
        // request fails.
        SPUtil.clearChatTimeInfo();
        // The body is the pair [own id, other id], sent as the "userIds" list.
        List<Integer> userIds = new ArrayList<>();
        userIds.add(SPUtil.getUserId());
        userIds.add(Integer.parseInt(consultStartInfo.getOtherId()));
        String postInfo = new Gson().toJson(userIds);
        Log.e(TAG, "\u804a\u5929\u754c\u9762\u7684\u6570\u636e\u662f : " + postInfo);
        RxHttp.postJson(HttpUrl.ChatData)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("userIds", userIds)
                .asClass(ChatConsuletInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    Log.e(TAG, "\u804a\u5929\u754c\u9762\u7684\u8fd4\u56de\u503c : " + new Gson().toJson(bean));
                    if (bean.code == 200) {
                        long chatTime;
                        // Remaining time runs from the server's current time to endTime, or to
                        // delayEndTime when one is set, because a delay end replaces the normal
                        // end.
                        chatTime = DateUtil.getComputationTimeLong(bean.data.currentTime, bean.data.endTime);
                        if (!TextUtils.isEmpty(bean.data.delayEndTime)){
                            chatTime = DateUtil.getComputationTimeLong(bean.data.currentTime, bean.data.delayEndTime);
                        }
                        // Further extension is allowed only when the server allows it and no delay
                        // end exists yet, so once a chat has a delay end, canAddTime will not open
                        // the payment page for it again.
                        SPUtil.setCanAddChatTimes(bean.data.canAddTime() && TextUtils.isEmpty(bean.data.delayEndTime));
                        SPUtil.setChatTimeJson(new Gson().toJson(bean.data));
                        SPUtil.setRoomId(bean.data.consultId, true);
                        // Stores the time divided by 1000 as an int; for example 1,800,000 becomes
                        // 1800. A quotient outside the int range makes parseInt throw.
                        SPUtil.setChatTimes(Integer.parseInt(String.valueOf(chatTime / 1000)));
                        // The value stored here depends only on canAddTime: 180 when extension is
                        // allowed, 600 otherwise.
                        SPUtil.setOFFChatTimes(bean.data.canAddTime() ? 180 : 600);
                        // Posted after all SPUtil writes so subscribers read the new values;
                        // consultFinish then runs on both server outcomes, but not on a network
                        // error.
                        EventBus.getDefault().post(new RefreshChatTime());
                        consultFinish(consultStartInfo.getConsultId());
                    } else {
                        consultFinish(consultStartInfo.getConsultId());
                    }
                }, throwable -> {
                    Log.i(TAG, "\u83b7\u53d6\u804a\u5929\u754c\u9762\u65f6\u95f4\u7684\u4fe1\u606f\u5931\u8d25:" + throwable.getMessage());
                    ToastUtil.toastShortMessage("\u7f51\u7edc\u9519\u8bef,\u8bf7\u7a0d\u540e\u518d\u8bd5...");
                });
    }

    /**
     * Opens the add-time payment page if extending the chat time is allowed.
     */
    private void canAddTime(final AddTimeMessage messageBean) {
        // Both ids are sent as strings here, unlike the integer list built in getChatTime.
        final String[] userIds = {SPUtil.getUserId() + "", messageBean.getOtherId()};
        RxHttp.postJson(HttpUrl.CAN_ADD_TIME)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("userIds", userIds)
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Opens AddTimePayDialog only when the server returns 200 and the flag stored
                    // by getChatTime allows extension; the message travels as JSON in
                    // "extra_add_time_message".
                    if (bean.code == 200) {
                        Log.e(TAG, "====canAddTime====" + SPUtil.getCanAddChatTimes());
                        if (SPUtil.getCanAddChatTimes()) {
                            Intent intent = new Intent(MainActivity.this, AddTimePayDialog.class);
                            intent.putExtra("extra_add_time_message", new Gson().toJson(messageBean));
                            startActivity(intent);
                        }
                    }
                }, throwable -> {
                    Log.i(TAG, "\u83b7\u53d6\u804a\u5929\u754c\u9762\u65f6\u95f4\u7684\u4fe1\u606f\u5931\u8d25:" + throwable.getMessage());
                    ToastUtil.toastShortMessage("\u7f51\u7edc\u9519\u8bef,\u8bf7\u7a0d\u540e\u518d\u8bd5...");
                });
    }

    /**
     * Reports the begin time of a real-time consultation.
     */
    private void startConsult(AddTimeMessage messageBean) {
        // The consultation id comes from the message's text field, and the begin time is the
        // device clock formatted as "yyyy-MM-dd HH:mm:ss".
        RxHttp.postJson("consult/consult/info/realTimeModify")
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("consultId", messageBean.text)
                .add("beginTime", DateUtil.formatTimeToDate(System.currentTimeMillis() + "", "yyyy-MM-dd HH:mm:ss"))
                .asClass(ChatConsuletInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    int code = bean.code;
                }, throwable -> {
                    Log.i(TAG, "\u83b7\u53d6\u5b9e\u65f6\u54a8\u8be2\u63a5\u901a\u4fe1\u606f\u5931\u8d25:" + throwable.getMessage());
                    ToastUtil.toastShortMessage("\u7f51\u7edc\u9519\u8bef,\u8bf7\u7a0d\u540e\u518d\u8bd5...");
                });
    }

    /**
     * Reports the end of a consultation call.
     */
    private void consultFinish(String consultId) {
        // Receives the consultation id from the ConsultStartInfo handled in getChatTime; a failed
        // request shows the network error toast.
        RxHttp.postJson("consult/consult/info/ringOff")
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("consultId", consultId)
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    int code = bean.code;
                }, throwable -> {
                    Log.i(TAG, "\u83b7\u53d6\u5b9e\u65f6\u54a8\u8be2\u63a5\u901a\u4fe1\u606f\u5931\u8d25:" + throwable.getMessage());
                    ToastUtil.toastShortMessage("\u7f51\u7edc\u9519\u8bef,\u8bf7\u7a0d\u540e\u518d\u8bd5...");
                });
    }

    private void setupViewPager() {
        // The order of addFragment calls fixes pages 0 to 3, which the tab switch, onPageSelected
        // and FirstPageClickEvent rely on.
        VPFirstPageAdapter adapter = new VPFirstPageAdapter(getSupportFragmentManager());
        mFirstPageFragment = new FirstPageFragment();
        mMineFragment = new MineFragment();
        adapter.addFragment(mFirstPageFragment);
        adapter.addFragment(new TestFragment());
        adapter.addFragment(new ConsultFragment());
        adapter.addFragment(mMineFragment);
        binding.viewPager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every page alive; this call overrides the 5 set
        // earlier in initView.
        binding.viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Dialogs still showing are dismissed so they do not outlive the activity window, and
        // location updates started by the ConsultStartInfo handler are stopped.
        super.onDestroy();
        // Disposes every request still held in the container, so their callbacks no longer run.
        mDisposables.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        MyApplication.getInstance().isOnLine = false;
        if (noticeDialog != null && noticeDialog.isShowing()){
            noticeDialog.dismiss();
            noticeDialog = null;
        }
        if (adDialog != null && adDialog.isShowing()){
            adDialog.dismiss();
            adDialog = null;
        }
        MapLocationUtil.getInstance().stopLocation();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainPageClickEvent(FirstPageClickEvent onClickEvent) {
        // Lets other screens switch pages by posting an index, which must match the page order in
        // setupViewPager.
        binding.viewPager.setCurrentItem(onClickEvent.getIndex());
    }

    // Opens the ad target: 0 plain link, 1 consult, 2 lesson, 3 test, 4 article
    private void adClick(int type,String link){
        // Types 1, 3 and 4 append link to a fixed base URL, type 2 passes it as a lesson id, and
        // any other type does nothing.
        switch (type){
            case 0:
                Intent intent = new Intent(this, BridgeWebViewActivity.class);
                intent.putExtra(BridgeWebViewActivity.URL, link);
                startActivity(intent);
                break;
            case 1:
                Intent intent1 = new Intent(this, BridgeWebViewActivity.class);
                intent1.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultDetail + link);
                startActivity(intent1);
                break;
            case 2:
                Intent intent2  = new Intent(this, ClassDetailActivity.class);
                intent2.putExtra("lesson_id", link);
                startActivity(intent2);
                break;
            case 3:
                Intent intent3  = new Intent(this, BridgeWebViewActivity.class);
                intent3.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail + link);
                startActivity(intent3);
                break;
            case 4:
                Intent intent4  = new Intent(this, BridgeWebViewActivity.class);
                intent4.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5Article + link);
                startActivity(intent4);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With a token the badge counts are fetched; without one both fragments are reset to 0 and
        // no request is made.
        if (SPUtil.getToken() != null) {
            getSystemInfoData();
        }else {
            // Uses the fragment fields directly, so this depends on setupViewPager having run in
            // initView.
            mFirstPageFragment.setMessageUI(0);
            mMineFragment.setMessageUI(0);
        }

        // Handle a pending notification click
        if (SPUtil.getNotificationData() != null) {
            // The stored payload is parsed here and cleared at the end, so each notification opens
            // its screen only once; types not listed do nothing.
            MessageReceiverBean msg = new Gson().fromJson(SPUtil.getNotificationData(), MessageReceiverBean.class);
            Log.e(TAG, "===MessageReceiverBean===" + new Gson().toJson(msg));
            if (msg != null) {
                switch (msg.type){
                    case 1:
                        startActivity(new Intent(this, MyOrderActivity.class));
                        break;
                    case 2:
                        Intent intent = new Intent(this, ConsultCompleteActivity.class);
                        intent.putExtra("CONSULT_COMPLETE_RELATE_ID", msg.param);
                        intent.putExtra("CONSULT_COMPLETE_TYPE", 2);
                        intent.putExtra("CONSULT_COMPLETE_USER_ID", "" + SPUtil.getUserId());
                        startActivity(intent);
                        break;
                    case 3:
                        Intent intent3 = new Intent(this, BridgeWebViewActivity.class);
                        intent3.putExtra(BridgeWebViewActivity.URL, msg.param);
                        startActivity(intent3);
                        break;
                    case 4:
                        // Expects "x,y" with y numeric: for "abc,42" the room id 42 is stored and
                        // editReport + "abc&relationId=42" is opened. Fewer than two parts do
                        // nothing.
                        String[] str = msg.param.split(",");
                        if (str.length >= 2) {
                            LogUtils.d("url = " + HttpUrl.editReport + str[0] + "&relationId=" + str[1]);
                            Intent intent4 = new Intent(this, BridgeWebViewActivity.class);
                            SPUtil.setRoomId(Integer.parseInt(str[1]), false);
                            intent4.putExtra(BridgeWebViewActivity.URL, HttpUrl.editReport + str[0] + "&relationId=" + str[1]);
                            startActivity(intent4);
                        }
                        break;
                    case 5:
                        Intent intent5 = new Intent(this, BridgeWebViewActivity.class);
                        // The same param is used as the page suffix and as both expert extras.
                        intent5.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultDetail + msg.param);
                        intent5.putExtra("expert_id", msg.param);
                        intent5.putExtra("expert_user_id", msg.param);
                        startActivity(intent5);
                        break;
                    case 6:
                        Intent intent7  = new Intent(this, ClassDetailActivity.class);
                        intent7.putExtra("lesson_id", msg.param);
                        startActivity(intent7);
                        break;
                    case 7:
                        Intent intent8  = new Intent(this, BridgeWebViewActivity.class);
                        intent8.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail + msg.param);
                        startActivity(intent8);
                        break;
                    case 8:
                        Intent intent9  = new Intent(this, BridgeWebViewActivity.class);
                        intent9.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5Article + msg.param);
                        startActivity(intent9);
                        break;
                    case 10:
                        // Expects an id and a date joined by a comma; the date text is converted
                        // with the pattern "yyyy-MM-dd HH:mm", and for id 7 the URL is
                        // CONSULT_RESULT_BY_EXPERT + "7/" + converted date +
                        // "?at=app&p=saveConsultResult". An empty param, a single part or an empty
                        // date opens nothing.
                        String param = msg.param;
                        if (TextUtils.isEmpty(param)){
                            break;
                        }
                        String[] arr = param.split(",");
                        if (arr.length < 2){
                            break;
                        }
                        Intent intent6 = new Intent(MyApplication.getInstance(), BridgeWebViewActivity.class);
                        String date = arr[1];
                        if (!TextUtils.isEmpty(date)){
                            date = DateUtil.formatDateToLong(date,"yyyy-MM-dd HH:mm");
                            intent6.putExtra(BridgeWebViewActivity.URL, HttpUrl.CONSULT_RESULT_BY_EXPERT + arr[0] + "/" + date + "?at=app&p=saveConsultResult");
                            startActivity(intent6);
                        }
                        break;
                }
            }
            // Cleared even when parsing gives null or the type is unknown, so a payload is never
            // retried.
            SPUtil.setNotificationData(null);
        }

        // The invite is acted on only after IM login; otherwise mCallModel stays set and is tried
        // again on the next onResume.
        if (SPUtil.isLoginIm()) {
            if (mCallModel != null) {
                TRTCAVCallImpl instance = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(MyApplication.getInstance());
                // Action 1 stops any current call before taking the new invite; any other action
                // hangs up. Either way the model is cleared so it is handled once.
                if (mCallModel.action == 1) {
                    instance.stopCall();
                    instance.processInvite(mCallModel.callId, mCallModel.sender, mCallModel.groupId, mCallModel.invitedList, mCallModel.data);
                    mCallModel = null;
                } else {
                    instance.hangup();
                    instance.stopCall();
                    mCallModel = null;
                }
            }
        } else {
            LogUtils.d("push IM \u672a\u767b\u5f55");
        }
    }

    /**
     * Loads the counts of system messages and activity notices.
     */
    private void getSystemInfoData() {
        // Sends an empty JSON object; on code 200 the sum of active and notice counts goes to
        // extracted and the raw data is stored.
        mDisposables.add(RxHttp.postJson(HttpUrl.message_count)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .addAll("{}")
                .asClass(SystemMessageCountBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(systemCountBean -> {
                    if (systemCountBean.code == 200) {
                        String json = new Gson().toJson(systemCountBean.data);
                        // For example, active 1 and notice 2 pass 3 to extracted.
                        int count = systemCountBean.data.active + systemCountBean.data.notice;
                        extracted( count);
                        SPUtil.setSystemNoticeData(json);
                    }
                }, throwable -> LogUtils.d("\u83b7\u53d6\u7cfb\u7edf\u6d88\u606f\u548c\u6d3b\u52a8\u901a\u77e5\u754c\u9762\u6700\u5916\u5c42\u7684\u6570\u91cf\u548c\u8be6\u60c5\u5931\u8d25 : " + throwable.getMessage())));
    }

    // Adds the unread C2C message count to the given count and shows the total as badge
    public Integer extracted(int badgeNum) {
        // Each conversation in the IM list is looked up again as a C2C conversation by its peer,
        // and its unread count is added. For example, 4 unread plus a badgeNum of 3 shows and
        // stores 7.
        List<TIMConversation> all = TIMManager.getInstance().getConversationList();
        int unread = 0;
        for (TIMConversation conversation : all) {
            unread += TIMManager.getInstance().getConversation(TIMConversationType.C2C, conversation.getPeer()).getUnreadMessageNum();
        }

        // The same total goes to both fragments, SPUtil and the push badge, so all four stay
        // equal.
        mFirstPageFragment.setMessageUI(unread + badgeNum);
        mMineFragment.setMessageUI(unread + badgeNum);
        SPUtil.setBadgeNum(unread + badgeNum);
        XGPushConfig.setBadgeNum(this,unread + badgeNum);
        return (unread + badgeNum);
    }

    private void getUpdateApkData() {
        // The version request is sent with the app's version name and the channel "android".
        mDisposables.add(RxHttp.postJson(HttpUrl.updateApk)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("channelNo", "android")
                .add("version", DeviceUtils.getVersionName(MyApplication.getInstance()))
                .asClass(VersionBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    LogUtils.d("\u7248\u672c\u66f4\u65b0 ---- " + JSON.toJSONString(bean));
                    // This endpoint signals success with code 0, not 200 as the other requests do.
                    if (bean.code == 0) {
                        UpdataApkDialog dialog = new UpdataApkDialog(MainActivity.this, bean.data);
                        // Force update 1 makes the dialog non-cancelable, back press included;
                        // otherwise only outside touches are ignored. The dialog shows only when
                        // needUpdate is 1.
                        if (bean.data.getForceUpdate() == 1) {
                            dialog.setCancelable(false);
                        }else {
                            dialog.setCanceledOnTouchOutside(false);
                        }
                        if (bean.data.getNeedUpdate() == 1) {
                            dialog.show();
                        }
                    }
                }, throwable -> LogUtils.d("\u7248\u672c\u66f4\u65b0\u83b7\u53d6\u6570\u636e\u5931\u8d25 : " + throwable.getMessage())));
    }

    @Override
    public void updateBadge(int badgeNum) {
        // Besides the base behaviour, stores the count, sets the push badge and updates both
        // fragments; the null checks cover calls that arrive before setupViewPager.
        super.updateBadge(badgeNum);
        SPUtil.setBadgeNum(badgeNum);
        XGPushConfig.setBadgeNum(this, badgeNum);
        if (mFirstPageFragment!=null) {
            mFirstPageFragment.setMessageUI(badgeNum);
        }
        if (mMineFragment!=null) {
            mMineFragment.setMessageUI(badgeNum);
        }
    }

    @Override
    public void updateUnread(int count) {
        // Called by the conversation kit through MessageUnreadWatcher; the count goes only to
        // HUAWEIHmsMessageService.updateBadge here.
        Log.e(TAG, "==updateUnread===" + count);
        HUAWEIHmsMessageService.updateBadge(this, count);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs each time the screen stops, not only when it is destroyed.
        ConversationManagerKit.getInstance().destroyConversation();
    }


    // A second back press within one second moves the app to the home screen
    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // For example, presses 800 ms apart open the home screen, while presses 1200 ms apart show
        // the toast again. The activity is not finished; the home intent only moves it behind the
        // launcher.
        if (currentTimeMillis - clickTime < 1000){
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(intent);
        }else {
            ToastUtils.showInCenter(getApplicationContext(),"\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
        }
        // Updated on every press, so each press is compared with the one just before it.
        clickTime = currentTimeMillis;
    }
}
