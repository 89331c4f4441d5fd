/*
 * Draws a grey rounded track divided into one equal segment per adapter item, with a purple
 * segment at the pager's position. The pager's scroll callback updates that position continuously
 * and redraws, so the segment slides during a swipe. The default height is 3 dp.
 */
package com.BelviRix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 线形指示器：灰色底线上一段高亮随ViewPager2滑动
 */
public class LineIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 viewPager;
    /**
     * The item count is read only in setViewPager; items added to the adapter later are not shown
     * until it is called again.
     */
    private int count;
    /**
     * Fractional page position, for example 1.25 when a quarter of the way from page 1 to page 2.
     */
    private float position;

    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int pos, float offset, int offsetPixels) {
            position = pos + offset;
            invalidate();
        }
    };

    public LineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager2 pager) {
        // The callback is detached from the previous pager first, so one callback object is never
        // registered on two pagers.
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(callback);
        }
        viewPager = pager;
        count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        position = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(callback);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 3 dp, for example 6 px at density 2, unless the spec sets another.
        // The width follows the spec.
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no adapter or no items, nothing is drawn, which also avoids dividing by zero.
        if (count == 0) {
            return;
        }
        float radius = getHeight() / 2f;
        float part = (float) getWidth() / count;
        paint.setColor(Color.parseColor("#EBEBEB"));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(Color.parseColor("#8555FF"));
        // The highlight spans position × part to (position + 1) × part. For example, a 300 px
        // width with 3 items at position 1.5 gives 150 to 250.
        canvas.drawRoundRect(position * part, 0, (position + 1) * part, getHeight(), radius, radius, paint);
    }
}
