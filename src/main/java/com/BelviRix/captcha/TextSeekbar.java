/*
 * A seek bar that draws a fixed hint string, centered across its middle, on top of its normal
 * drawing. All three constructors end in the last one, which builds the single gray, anti-aliased
 * 14dp Paint that every draw reuses.
 */
package com.BelviRix.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.BelviRix.R;

public class TextSeekbar extends AppCompatSeekBar {
    private Paint textPaint;

    public TextSeekbar(Context context) {
        this(context, null, android.R.attr.seekBarStyle);
    }

    public TextSeekbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.style.MySeekbarSytle);
    }

    public TextSeekbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utils.dp2px(context, 14));
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#545454"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing after super puts the hint over the track and thumb, because later draws paint
        // over earlier ones.
        super.onDraw(canvas);
        //计算baseline
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;//基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//基线到字体下边框的距离
        // top is negative and bottom is positive, so subtracting their halves centers the glyph
        // box vertically. For height 100, top -30 and bottom 8: 50 + 15 - 4 = 61.
        int baseLineY = (int) (getHeight() / 2 - top / 2 - bottom / 2);//基线中间点的y轴计算公式
        // getWidth() / 2 is integer division, and the CENTER alignment set on the paint makes this
        // x the middle of the text.
        canvas.drawText("向右滑动滑块完成拼图", getWidth() / 2, baseLineY, textPaint);
    }
}
