/*
 * AppCompatEditText subclass that can be inflated from XML; it adds nothing beyond the
 * two-argument constructor.
 */
package com.BelviRix.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VerCodeView extends AppCompatEditText {

    public VerCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
