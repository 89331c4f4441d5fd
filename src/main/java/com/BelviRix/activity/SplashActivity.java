/*
 * Startup screen that asks the server for one splash ad and either shows it with a skip countdown
 * or moves on after a one-second pause. Every exit path calls next: ad tap, skip tap, countdown
 * end, no ad, or request error. The finished flag lets next run only once. next opens
 * IntroductionActivity when SPUtil.isOneLogin() is true and MainActivity otherwise, and passes the
 * ad link only when the ad was tapped. onDestroy disposes the request, drops pending posts and
 * cancels the timer so none of them fires after the screen is gone.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.BelviRix.bean.SplashAdBean;
import com.BelviRix.databinding.ActivitySplashAdBinding;
import com.BelviRix.databinding.ActivitySplashBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.SPUtil;
import com.leaf.library.StatusBarUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import rxhttp.wrapper.param.RxHttp;

/**
 * 启动页：标语，后台有启动广告时显示广告和倒计时；首次启动进入引导页，否则进入首页
 */
public class SplashActivity extends AppCompatActivity {

    private final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Bound to the main looper so the delayed next runs on the UI thread; onDestroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountDownTimer countDownTimer;
    private Disposable disposable;
    /**
     * Set by the first next call; any later calls from the timer, a tap or a delayed post return
     * at once.
     */
    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());
        StatusBarUtil.setTransparentForWindow(this);
        getSplashAd();
    }

    private void getSplashAd() {
        // Kept so onDestroy can dispose the request if the screen closes before the reply arrives.
        disposable = RxHttp.postJson(HttpUrl.splashAd)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("adType", 2)
                .add("scope", 0)
                .add("isValid", 1)
                .add("pageNum", 1)
                .add("pageSize", 1)
                .asClass(SplashAdBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The request asks for a page size of 1, so only the first result is ever
                    // shown; code 200 with a non-empty list is the only case that shows an ad.
                    if (bean.code == 200 && bean.data != null && bean.data.results != null && bean.data.results.size() > 0) {
                        showAd(bean.data.results.get(0));
                    } else {
                        handler.postDelayed(() -> next(null), 1000);
                    }
                }, throwable -> {
                    Log.i(TAG, "获取启动页广告异常:" + throwable.getMessage());
                    handler.postDelayed(() -> next(null), 1000);
                });
    }

    private void showAd(SplashAdBean.SplashAdData.SplashResult ad) {
        ActivitySplashAdBinding binding = ActivitySplashAdBinding.inflate(getLayoutInflater());
        // Replaces the plain splash layout set in onCreate with the ad layout.
        setContentView(binding.getRoot());
        GlideUtil.loadImage(this, ad.content + "_pic500", binding.ivAd);
        binding.ivAd.setOnClickListener(v -> next(ad));
        binding.llTime.setOnClickListener(v -> next(null));
        // An empty duration falls back to 3 seconds.
        int seconds = TextUtils.isEmpty(ad.duration) ? 3 : Integer.parseInt(ad.duration);
        binding.tvTime.setText(seconds + "s 跳过");
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 2400 ms left shows "3s" and the label reaches 1s instead of 0s
                // before onFinish.
                binding.tvTime.setText((millisUntilFinished + 999) / 1000 + "s 跳过");
            }

            @Override
            public void onFinish() {
                next(null);
            }
        }.start();
    }

    /**
     * 离开启动页；点击了广告时把广告链接带给首页打开
     */
    private void next(SplashAdBean.SplashAdData.SplashResult ad) {
        if (finished) return;
        finished = true;
        // Stops the countdown so onFinish cannot call next again during the transition.
        if (countDownTimer != null) countDownTimer.cancel();
        Intent intent;
        if (SPUtil.isOneLogin()) {
            intent = new Intent(this, IntroductionActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
            if (ad != null) {
                intent.putExtra(MainActivity.AD_LINK, ad.link);
                intent.putExtra(MainActivity.AD_LINK_TYPE, ad.linkType);
            }
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) disposable.dispose();
        // null removes every pending callback, including the delayed next posted when there was no
        // ad.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
