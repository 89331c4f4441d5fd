/*
 * Turns a TextView into a countdown button once start() is called on the timer. Every tick
 * disables the view, applies the timing color if one was given, and shows the remaining whole
 * seconds followed by "秒后再试". On finish the view is re-enabled and shows the end string resource,
 * and the listener is called if one was given. Colors left at 0 are not applied.
 */
package com.BelviRix.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.BelviRix.R;

public class CountTimer extends CountDownTimer {
    /**
     * The extra 500 ms keeps the first tick from reading 59: onTick uses integer division, so the
     * first tick, a few ms under 60,500, shows 60, and later ticks count down to 1 before
     * onFinish.
     */
    public static final int TIME_COUNT = 60500;// 倒计时60秒
    //正常颜色，计时颜色
    private int normalColor, timingColor;
    private TextView btn; // 按钮
    /**
     * String resource shown on finish; constructors without an id parameter set R.string.get_code.
     */
    private int endStrRid;
    private OnTimerFinishListener finishListener;

    public CountTimer(long millisInFuture, long countDownInterval, TextView btn, int endStrRid) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        this.endStrRid = endStrRid;
    }

    //60秒倒计时
    public CountTimer(TextView v, int endStrRid) {
        super(TIME_COUNT, 1000);
        btn = v;
        this.endStrRid = endStrRid;
    }

    //可自选 计时时间
    public CountTimer(int millsinFuture, TextView v, OnTimerFinishListener finishListener) {
        super(millsinFuture, 1000);
        btn = v;
        this.endStrRid=R.string.get_code;
        this.finishListener = finishListener;
    }

    //60秒倒计时,结束文字为获取验证码
    public CountTimer(TextView v) {
        super(TIME_COUNT, 1000);
        btn = v;
        this.endStrRid=R.string.get_code;
    }


    //60秒倒计时,可设置正常颜色，计时颜色
    public CountTimer(TextView v, int normalColor, int timingColor) {
        this(v);
        this.normalColor = normalColor;
        this.timingColor = timingColor;
    }


    @Override
    public void onFinish() {
        // Only a nonzero color is applied; 0, the default, keeps the current text color.
        if (normalColor != 0) {
            btn.setTextColor(normalColor);
        }
        btn.setText(endStrRid);
        btn.setEnabled(true);
        if (finishListener != null) {
            finishListener.finish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (timingColor != 0) {
            btn.setTextColor(timingColor);
        }
        // Disabled again on every tick, so a view enabled elsewhere during the countdown is
        // disabled at the next second.
        btn.setEnabled(false);
        btn.setText(millisUntilFinished / 1000 + "秒后再试");

    }

    public interface OnTimerFinishListener {
        void finish();
    }

}
