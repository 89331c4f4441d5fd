/*
 * Wraps Umeng analytics. initUmeng pre-initialises and then initialises the SDK with the same app
 * key and channel, ties SDK logging to the app's debug flag, and turns on automatic page
 * collection. The other methods forward activity resume/pause and page start/end events, using the
 * context's class name as the page name.
 */
package com.BelviRix.util;

import android.app.Application;
import android.content.Context;

import com.BelviRix.application.MyApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UMengUtils {
    //初始化友盟组件
    public static void initUmeng(Application application) {
        UMConfigure.preInit(application, "YOUR_UMENG_APPKEY", "Umeng");
        UMConfigure.setLogEnabled(MyApplication.getInstance().isDeBug);
        UMConfigure.init(application, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        // In AUTO mode the SDK records activity pages by itself.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void onActivityResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onActivityPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public static void onPageStart(Context context){
        // Start and end events pair by name, so onPageEnd must be called with a context of the
        // same class to close this page.
        MobclickAgent.onPageStart(context.getClass().getName());
    }

    public static void onPageEnd(Context context){
        MobclickAgent.onPageEnd(context.getClass().getName());
    }
}
