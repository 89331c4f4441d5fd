/*
 * Loading dialog that, once created, shows layout_loading_dialog and keeps the iv_loading image
 * turning with rotate_anim.
 */
package com.BelviRix.tencent.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.BelviRix.R;

public class LoadingDialog extends Dialog {

    private Context mContext;

    public LoadingDialog(Context context) {
        super(context, R.style.alert_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.layout_loading_dialog);
        // Order matters: setCanceledOnTouchOutside(true) also turns cancelable on, so
        // setCancelable(false) must follow it; the result is that neither the back key nor an
        // outside touch closes the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        ImageView mIvLoading = findViewById(R.id.iv_loading);
        // mContext is kept only to load this animation.
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        mIvLoading.startAnimation(operatingAnim);
    }
}
