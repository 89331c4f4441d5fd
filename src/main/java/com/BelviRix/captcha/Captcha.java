/*
 * Builds the slider captcha by inflating a picture and a seek bar into a vertical layout and
 * wiring them together. Each change in bar progress moves the block in PictureVertifyView by the
 * same fraction and posts the raw progress on EventBus with code 1005. Releasing the bar disables
 * it and reports the drag time to the listener, so each image can be slid only once until
 * setBitmap resets it. The strategy is set in the constructor, before the first draw needs it.
 */
package com.BelviRix.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.BelviRix.R;
import com.BelviRix.bean.EventBusModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 滑块验证：上面是验证图片，下面是滑动条。滑动进度以EventBusModel(progress, 1005)发出；
 * 是否通过由服务器根据滑动距离判断，所以松手即回调onAccess，这一张图只能滑一次
 */
public class Captcha extends LinearLayout {
    private final PictureVertifyView vertifyView;
    private final SeekBar seekBar;
    private CaptchaListener listener;
    private long startTime;

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_captcha, this);
        vertifyView = findViewById(R.id.captchaPicture);
        seekBar = findViewById(R.id.captchaSeekbar);
        vertifyView.setCaptchaStrategy(new DefaultCaptchaStrategy(context));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Turns progress into a 0–1 fraction for the view; for example, progress 50 with
                // max 100 moves the block halfway.
                vertifyView.move((float) progress / bar.getMax());
                // This fires on every change, including the reset to 0 in setBitmap, so
                // subscribers also see that 0.
                EventBus.getDefault().post(new EventBusModel(progress, 1005));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Disabling the bar here stops a second drag on the same image; only setBitmap
                // enables it again.
                bar.setEnabled(false);
                if (listener != null) {
                    // Passes the milliseconds from touch-down to release; the String the listener
                    // returns is ignored.
                    listener.onAccess(System.currentTimeMillis() - startTime);
                }
            }
        });
    }

    /**
     * Loads a new image, moves the bar back to 0 and re-enables it, which readies the captcha for
     * another attempt.
     */
    public void setBitmap(Bitmap bitmap) {
        vertifyView.setBitmap(bitmap);
        seekBar.setProgress(0);
        seekBar.setEnabled(true);
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int count);

        String onMaxFailed();
    }
}
