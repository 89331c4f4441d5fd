/*
 * Arranges children left to right in rows and starts a new row when the next child would pass the
 * inner width. Measuring and layout share one place routine, so both produce the same rows.
 * initData fills the layout with search-history items, and tapping one posts
 * ClickSearchHistoryEvent. Items and rows are separated by 10 dp.
 */
package com.BelviRix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.BelviRix.databinding.LayoutFlowBinding;
import com.BelviRix.event.ClickSearchHistoryEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 流式布局：子View一行放不下时换行
 */
public class FlowLayout extends ViewGroup {
    /**
     * Gap between items and between rows, in pixels: 10 dp, for example 20 px at density 2.
     */
    private final int space;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 显示搜索历史，点击某条发送ClickSearchHistoryEvent
     */
    public void initData(List<String> list) {
        // Old items are removed first, so calling this again replaces the list instead of adding
        // to it.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String text : list) {
            // Inflating with attachToParent set to true adds each item to this layout immediately,
            // in list order.
            LayoutFlowBinding item = LayoutFlowBinding.inflate(inflater, this, true);
            item.tv.setText(text);
            item.getRoot().setOnClickListener(v -> EventBus.getDefault().post(new ClickSearchHistoryEvent(text)));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is always the full spec size, even for wrap_content. The height is place's
        // total, limited by the spec.
        setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout uses the child sizes from the last measure pass, placed across the width this
        // view was given.
        place(r - l, true);
    }

    /**
     * 逐行排列子View（测量时measure，布局时layout），返回所占高度
     */
    private int place(int width, boolean layout) {
        int max = width - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (!layout) {
                // Each child may be at most the content width, with unbounded height.
                child.measure(MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A row breaks only when it already holds something, so a child wider than max gets a
            // row to itself instead of leaving an empty row. For example, with max 300 and a gap
            // of 20, items of 120 and 150 share a row (140 + 150 = 290), and a third item of 100
            // wraps (310 + 100 > 300).
            if (x > 0 && x + w > max) {
                x = 0;
                y += rowHeight + space;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            // The gap after the last item in a row never counts toward the height, and it can only
            // trigger a wrap.
            x += w + space;
            rowHeight = Math.max(rowHeight, h);
        }
        // The height is all rows plus the gaps between them. With no visible children, it is just
        // the vertical padding.
        return getPaddingTop() + y + rowHeight + getPaddingBottom();
    }
}
