/*
 * ViewPager whose swipe paging can be turned off. When scrolling is off it neither intercepts nor
 * handles touch events, so swipes go to the page contents while setCurrentItem still changes
 * pages.
 */
package com.BelviRix.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以关闭左右滑动的 ViewPager
 */
public class ChildViewPager extends ViewPager {
    private boolean scrollble = true;

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false without asking super lets child views keep every gesture.
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consuming nothing here also stops a drag that began while paging was enabled.
        return scrollble && super.onTouchEvent(ev);
    }
}
