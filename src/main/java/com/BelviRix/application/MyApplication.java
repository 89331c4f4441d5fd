/*
 * Sets up the process at startup, then watches activity lifecycles to steer instant messaging
 * behaviour. onCreate stores the singleton and configures the live video licence, the IM kit, a
 * shared OkHttp client for RxHttp, vendor push channels chosen by device brand, analytics, and a
 * scene module loaded by reflection. A single lifecycle callback counts started activities, and
 * that count decides whether the app is in the foreground. The count switches offline push between
 * foreground and background mode and changes how incoming custom IM messages are handled. Those
 * messages may open dialog activities, post EventBus events, store chat timing values, or start
 * and end calls.
 */
package com.BelviRix.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.BelviRix.activity.MainActivity;
import com.BelviRix.activity.SplashActivity;
import com.BelviRix.bean.GetVerifyInfoBean;
import com.BelviRix.captcha.PictureVertifyView;
import com.BelviRix.dialog.AddTimePayDialog;
import com.BelviRix.dialog.NewMsgDialog;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.tencent.helper.ConfigHelper;
import com.BelviRix.tencent.signature.GenerateTestUserSig;
import com.BelviRix.tencent.thirdpush.HUAWEIHmsMessageService;
import com.BelviRix.tencent.utils.BrandUtil;
import com.BelviRix.tencent.utils.MessageNotification;
import com.BelviRix.util.DateUtil;
import com.BelviRix.util.HttpCommonInterceptor;
import com.BelviRix.util.SPUtil;
import com.BelviRix.util.UMengUtils;
import com.google.gson.Gson;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.model.CallModel;
import com.tencent.liteav.model.ChatTimeInfo;
import com.tencent.liteav.model.RefreshChatTime;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.AddTimeMessage;
import com.tencent.qcloud.tim.uikit.modules.message.ConsultStartInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCustom;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.rtmp.TXLiveBase;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttpPlugins;

public class MyApplication extends Application {

    /**
     * Passed to the push SDK debug switch in initMessageReceiver and read only there, so changing
     * it after onCreate has no effect on that switch.
     */
    public boolean isDeBug = false;
    public boolean isOnLine = false;

    /**
     * Set at the start of onCreate; getInstance returns null before then, so the static helpers
     * below that start activities through it depend on onCreate having run.
     */
    private static MyApplication singleton;

    public static MyApplication getInstance() {
        return singleton;
    }

    /**
     * Becomes true only after initSceneManager has found and invoked the scene module; it stays
     * false if any reflective step throws.
     */
    public static boolean isSceneEnable;

    public String videoId;

    /**
     * Static slots shared across the whole process; each holds whatever was last assigned and
     * keeps it alive until it is replaced.
     */
    public static PictureVertifyView pictureVertifyView;
    public static GetVerifyInfoBean.VerifyInfo sliderImageModel;

    private final String licenceUrl = "";
    private final String licenseKey = "";
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because initSceneManager and the lifecycle callback reach the application
        // through getInstance.
        singleton = this;
        MultiDex.install(this);
        TXLiveBase.getInstance().setLicence(MyApplication.singleton, licenceUrl, licenseKey);

        // The app id is stored before TUIKit.init, which receives it as an argument on the next
        // line.
        GenerateTestUserSig.SDKAPPID = HttpUrl.tencentIMId;

        TUIKit.init(this, GenerateTestUserSig.SDKAPPID, new ConfigHelper().getConfigs());

        // Every RxHttp request goes through the client built below, and debug mode is switched on
        // unconditionally rather than following isDeBug.
        RxHttpPlugins.init(getDefaultOkHttpClient())
                .setDebug(true);

        HeytapPushManager.init(MyApplication.this, true);

        // Lets the push SDK route through vendor channels and gives it each vendor's app id and
        // key, whichever brand branch runs below.
        XGPushConfig.enableOtherPush(getApplicationContext(), true);
        XGPushConfig.setMiPushAppId(getApplicationContext(), "YOUR_MI_PUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(getApplicationContext(), "YOUR_MI_PUSH_APP_KEY");
        XGPushConfig.setMzPushAppId(this, "YOUR_MZ_PUSH_APP_ID");
        XGPushConfig.setMzPushAppKey(this, "YOUR_MZ_PUSH_APP_KEY");
        XGPushConfig.setOppoPushAppId(this, "YOUR_OPPO_PUSH_APP_ID");
        XGPushConfig.setOppoPushAppKey(this, "YOUR_OPPO_PUSH_APP_KEY");


        // Exactly one branch runs, chosen by brand in this order; a device matched by none of the
        // checks only asks whether Heytap push is supported.
        if (BrandUtil.isBrandXiaoMi()) { // 小米离线推送设置
            MiPushClient.registerPush(this, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");
        } else if (BrandUtil.isBrandHuawei()) {
            // Turning on Huawei push completes asynchronously; the listener only logs the outcome
            // and nothing else waits for it.
            HmsMessaging.getInstance(this).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        Log.e("MyApplication", "huawei turnOnPush Complete");
                    } else {
                        Log.e("MyApplication", "huawei turnOnPush failed: ret=" + task.getException().getMessage());
                    }
                }
            });
        } else if (MzSystemUtils.isBrandMeizu(this)) {
            PushManager.register(this, "YOUR_MZ_PUSH_APP_ID", "YOUR_MZ_PUSH_APP_KEY");
        } else if (BrandUtil.isBrandVivo()) {
            PushClient.getInstance(getApplicationContext()).initialize();
        } else {
            HeytapPushManager.isSupportPush();
        }

        // One callback instance is registered for the whole process, so its foreground counter and
        // IM listener are shared by every activity.
        registerActivityLifecycleCallbacks(new StatisticActivityLifecycleCallback());

        initMessageReceiver();

        UMengUtils.initUmeng(this);

        // Runs last; if it fails, the failure is logged and isSceneEnable stays false without
        // stopping startup.
        initSceneManager();
    }

    /**
     * Connect, read and write each wait at most 10 seconds. Application interceptors run in the
     * order they are added, so the header interceptor rewrites the request before
     * HttpCommonInterceptor sees it.
     */
    private static OkHttpClient getDefaultOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @NonNull
                    @Override
                    public Response intercept(@NonNull Chain chain) throws IOException {
                        Request request = chain.request();
                        // header() replaces any existing value with the same name, so these fixed
                        // headers win over ones set by the caller. The user id is read on every
                        // request, so a newly stored id is sent from the next call onward.
                        Request build = request.newBuilder()
                                .header("platform", "2")
                                .header("systemType", "1")
                                .header("deviceModel", Build.MODEL)
                                .header("systemVersion", Build.VERSION.RELEASE)
                                .header("versionCode", "113")
                                .header("userId", "" + SPUtil.getUserId())
                                .build();
                        return chain.proceed(build);
                    }
                })
                .addInterceptor(new HttpCommonInterceptor())
                .build();
    }

    /**
     * Called from onCreate, so isDeBug is read with whatever value it has at that moment; pulling
     * up other apps is enabled unconditionally.
     */
    private void initMessageReceiver() {
        XGPushConfig.enableDebug(MyApplication.this, isDeBug);
        XGPushConfig.enablePullUpOtherApp(MyApplication.this, true);
    }

    static {
      //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // The enclosing static block runs once when the class loads, ahead of onCreate, so
            // every refresh layout created later in the process uses this header and the footer
            // below unless it sets its own.
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // setDrawableSize returns the footer itself, which lets the configured footer be
            // returned in one expression.
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * Resets a non-default font scale to 1.0 on each call, so text loaded through the
     * application's resources ignores the system font size; for example, a user setting of 1.3
     * becomes 1.0 before the resources are returned.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if(null != res){
            if (res.getConfiguration().fontScale != 1.0f){
                Configuration newConfig = res.getConfiguration();
                newConfig.fontScale = 1.0f;
                // The configuration is changed on the shared Resources object, so the reset
                // persists for later callers and the check stays false until the scale changes
                // again.
                res.updateConfiguration(newConfig, res.getDisplayMetrics());
            }
        }
        return res;
    }

    /**
     * Looks up the scene module by name at run time, so the app still starts when that class
     * cannot be found.
     */
    private void initSceneManager() {
        try {
            final Class<?> sceneManagerClass = Class.forName("com.BelviRix.tencent.scenes.SceneManager");

            final Method init = sceneManagerClass.getMethod("init", MyApplication.class, String.class, String.class);

            // init is static, hence the null receiver.
            init.invoke(null, MyApplication.getInstance(), "", "");

            // Reached only when both the lookup and the call succeed; an exception thrown inside
            // init arrives wrapped as InvocationTargetException and is caught below.
            isSceneEnable = true;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            TUIKitLog.e("SceneManager", "initTUIKitLive error: " + e.getMessage());
        }
    }

    /**
     * Counts started activities to tell foreground from background, and owns the IM listener and
     * unread watcher whose behaviour depends on that count. These fields are per instance, so they
     * stay consistent only because onCreate registers a single instance.
     */
    public static class StatisticActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

        /**
         * Reads foregroundActivities from the enclosing callback instance, so the way a message is
         * handled depends on whether the app is visible when it arrives.
         */
        private final IMEventListener mIMEventListener = new IMEventListener() {
            @Override
            public void onNewMessage(V2TIMMessage msg) {
                V2TIMManager.getInstance().getVersion();
                // Only custom messages are parsed; messages of any other kind go straight to the
                // notification at the end.
                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {//自定义消息类型
                    V2TIMCustomElem elem = msg.getCustomElem();//获取自定义消息
                    Log.e("BaseApplication", "==elem.getData()==" + new String(elem.getData()));
                    String data = new String(elem.getData());
                    // Gson maps the payload onto MessageCustom; a null result or an empty
                    // businessId skips all of the business branches below.
                    MessageCustom customChatInfo = new Gson().fromJson(data, MessageCustom.class);
                    // Business handling runs only while at least one activity is started; in the
                    // background these messages still pass through the call handling and the
                    // notification.
                    if (foregroundActivities != 0 && customChatInfo != null && !TextUtils.isEmpty(customChatInfo.businessId)) {
                        if (customChatInfo.businessId.equals("GlobalTip")) {
                            showNewMsgDialog(data);
                        }
                        if(customChatInfo.businessId.equals("business_id_add_time") ||
                                customChatInfo.businessId.equals("add_time_success")){
                            handleAddTimeMessage(data);
                        }
                        if (customChatInfo.businessId.equals("TimeTip")) {
                            // The TimeTip payload carries a second JSON string inside text, which
                            // is parsed separately into ChatTimeInfo.
                            ChatTimeInfo chatTimeInfo = new Gson().fromJson(customChatInfo.text, ChatTimeInfo.class);
                            SPUtil.setChatEndTime(chatTimeInfo.endTime);
                            // The current time is formatted to minute precision and compared with
                            // endTime, and the result is divided by 1000, so 1,800,000 becomes
                            // 1800 before it is stored.
                            long timeDifference = DateUtil.getComputationTimeLong(DateUtil.formatTimeToDate(System.currentTimeMillis()+"", "yyyy-MM-dd HH:mm"),chatTimeInfo.endTime)/1000;
                            // The long passes through its decimal string into parseInt, so the
                            // value has to fit in an int.
                            SPUtil.setChatTimes(Integer.parseInt(String.valueOf(timeDifference)));
                            SPUtil.setRoomId(chatTimeInfo.consultId,true);
                            // All three stored values are written before the event is posted, so
                            // subscribers that read SPUtil see the new end time, count and room
                            // id.
                            EventBus.getDefault().post(new RefreshChatTime());
                        }
                    }
                    // When conversion yields null, the call handling is skipped and processing
                    // continues to the notification.
                    CallModel model = CallModel.convert2VideoCallData(msg);
                    if (model != null) {
                        // In the foreground, every call signal returns here with no notification;
                        // only an invite (action 1) from another user opens MainActivity with the
                        // call data.
                        if (foregroundActivities != 0) {
                            // 1：对方发起呼叫
                            if (model.action == 1 && !TextUtils.equals(model.sender, String.valueOf(SPUtil.getUserId()))){
                                Intent callIntent = new Intent(MyApplication.getInstance(), MainActivity.class);
                                callIntent.putExtra("chatInfo", model);
                                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MyApplication.getInstance().startActivity(callIntent);
                            }
                            return;
                        }
                        // In the background, action 2 ends the call through the shared call
                        // instance by hanging up and then rejecting, and the message still reaches
                        // the notification afterwards.
                        if(model.action == 2){
                            TRTCAVCallImpl.sharedInstance(MyApplication.getInstance()).hangup();
                            TRTCAVCallImpl.sharedInstance(MyApplication.getInstance()).reject();
                        }
                    }
                }
                // Reached by non-custom messages, by custom messages with no call data, and by
                // call signals while in the background.
                MessageNotification.getInstance().notify(msg);
            }

            // Lets the base listener handle the invite first, then passes the inviter, the
            // invitees and the invite type to AVCallManager.
            @Override
            public void onInvited(String inviter, List<String> inviteeList, boolean isGroup, int inviteType) {
                super.onInvited(inviter, inviteeList, isGroup, inviteType);
                AVCallManager.getInstance().processInvite(inviter, inviteeList, inviteType);
            }
        };

        /**
         * Static so it can run without a callback instance. FLAG_ACTIVITY_NEW_TASK is required
         * because the activity is started from the application context rather than from an
         * activity. The raw JSON travels in the extra_new_message extra.
         */
        public static void showNewMsgDialog(String data) {
            Intent intent = new Intent(MyApplication.getInstance(), NewMsgDialog.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("extra_new_message", data);
            MyApplication.getInstance().startActivity(intent);
        }

        /**
         * Parses the raw payload again, this time as AddTimeMessage. The two checks are
         * independent, so a type 1 message whose businessId is add_time_success both opens the pay
         * dialog and posts a ConsultStartInfo.
         */
        public static void handleAddTimeMessage(String data) {
            AddTimeMessage addTimeMessage = new Gson().fromJson(data, AddTimeMessage.class);
            if(addTimeMessage.getMessageType() == 1){
                /**展示添加咨询时弹框*/
                Intent intent = new Intent(MyApplication.getInstance(), AddTimePayDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("extra_add_time_message", data);
                MyApplication.getInstance().startActivity(intent);
            }
            // The posted event carries the id returned by getOtherId to EventBus subscribers.
            if(addTimeMessage.businessId.equals("add_time_success")){
                ConsultStartInfo startInfo = new ConsultStartInfo(addTimeMessage.getOtherId());
                EventBus.getDefault().post(startInfo);
            }
        }

        // 统计当前应用位于前台的Activity数量，通过该计数器判断应用是否切到了后台（前台Activity数为0）
        private int foregroundActivities = 0;
        private String TAG = "BaseApplication";
        // 把每个Activity的配置改变当作一个独立的行为，而非应用切到后台，通过该变量进行标记
        private boolean isChangingConfiguration;
        /**
         * A restored activity still completes its own creation, and the splash screen is started
         * in a new task over it.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Log.i(TAG, "onActivityCreated bundle: " + savedInstanceState);
            if (savedInstanceState != null) {
                //内存重启的时候，跳到启动页
                Intent intent1=new Intent(activity, SplashActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent1);
            }
            // Called on every activity creation, each time with the same listener instance.
            TUIKit.addIMEventListener(mIMEventListener);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The counter rises on each start and falls on each stop, so it equals the number of
            // started activities that have not yet stopped. Foreground work runs only on the step
            // from 0 to 1, and is skipped when the preceding stop was a configuration change such
            // as a rotation.
            foregroundActivities++;
            if (foregroundActivities == 1 && !isChangingConfiguration) {
                // 应用切到前台了
                V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Log.e("MyApplication", "doForeground success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.e("MyApplication", "doForeground err = " + code + ", desc = " + desc);
                    }
                });
                // While the app is visible the unread watcher is detached, so badge updates happen
                // only in the background, and pending notification timeouts are cancelled.
                ConversationManagerKit.getInstance().removeUnreadWatcher(mUnreadWatcher);
                MessageNotification.getInstance().cancelTimeout();
            }
            // The flag is cleared here, so it affects only the first start after the stop that set
            // it.
            isChangingConfiguration = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {


        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Background work runs on the step from 1 to 0, that is, when the last started
            // activity stops.
            foregroundActivities--;
            if (foregroundActivities == 0) {
                // 应用切到后台了
                LogUtils.d("application enter background");
               // The unread total is sampled once and sent along with the background switch; later
               // changes reach the badge through mUnreadWatcher, which is added below.
               int unreadTotal = ConversationManagerKit.getInstance().getUnreadTotal();
                V2TIMManager.getOfflinePushManager().doBackground(unreadTotal, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtils.d("doBackground success");
                        Log.e("MuApplication", "doBackground success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.d("doBackground err = " + code + ", desc = " + desc);
                    }
                });
                ConversationManagerKit.getInstance().addUnreadWatcher(mUnreadWatcher);
            }
            // Recorded at every stop so the next onActivityStarted can tell an activity being
            // recreated from a real return to the foreground.
            isChangingConfiguration = activity.isChangingConfigurations();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        /**
         * Field initialisers run at construction, so this watcher exists before any lifecycle call
         * uses it; each count it receives is forwarded to updateBadge.
         */
        private final ConversationManagerKit.MessageUnreadWatcher mUnreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int count) {
                // 华为离线推送设置角标数
                HUAWEIHmsMessageService.updateBadge(MyApplication.getInstance(), count);
            }
        };

    }
}
