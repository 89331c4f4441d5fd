/*
 * RadioButton that centers its content by measuring once, computing equal side padding from the
 * text and right-drawable widths, and measuring again when that padding changes. Any text change
 * requests a new layout so the padding is recomputed.
 */
package com.BelviRix.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 右侧图标与文字一起居中的RadioButton
 */
public class DrawableRightCenterRadio extends AppCompatRadioButton {

    public DrawableRightCenterRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Index 2 of getCompoundDrawables is the right drawable; without one, the default
        // measurement is kept.
        Drawable right = getCompoundDrawables()[2];
        if (right == null) {
            return;
        }
        // 左右留出相同的空白，按钮图标、文字和右侧图标便一起居中
        float body = getCompoundPaddingLeft() - getPaddingLeft() + getPaint().measureText(getText().toString())
                + getCompoundDrawablePadding() + right.getIntrinsicWidth();
        int pad = (int) Math.max(0, (getMeasuredWidth() - body) / 2);
        // The new padding only takes effect in a second super.onMeasure. On the next pass the
        // padding already matches, so no extra pass follows.
        if (pad != getPaddingLeft() || pad != getPaddingRight()) {
            setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The new text has a different width, so a layout is requested and onMeasure recomputes
        // the padding.
        requestLayout();
    }
}
