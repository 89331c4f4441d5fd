/*
 * LinearLayout subclass with only the XML inflation constructor, so it is meant for layout files.
 */
package com.BelviRix.tencent.scenes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 布局中使用的容器视图
 */
public class ScenesLayout extends LinearLayout {

    public ScenesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
