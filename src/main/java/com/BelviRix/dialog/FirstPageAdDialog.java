/*
 * Shows a single advertisement image in a centred dialog that closes on any interaction. The image
 * URL and click listener are fixed at construction, and initView loads the image and wires up the
 * image and the close button straight away.
 */
package com.BelviRix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.BelviRix.R;
import com.BelviRix.util.GlideUtil;

public class FirstPageAdDialog  extends Dialog {
    private Context mContext;
    private String adImg;
    private OnAdClickListener listener;

    public FirstPageAdDialog(Context context, int theme, String adImg, OnAdClickListener listener){
        super(context,theme);
        mContext = context;
        this.adImg = adImg;
        this.listener = listener;
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_first_page_ad,null);
        setContentView(view);

        // Tapping outside also cancels the dialog, and the window wraps the size of its content.
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wl);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.DialogCenterWindowAnim);

        ImageView ivAd = view.findViewById(R.id.ivAd);
        Button btnClose = view.findViewById(R.id.btnClose);

        // The _pic500 suffix is added to the image URL, and 8 is passed through to
        // GlideUtil.loadRectImage.
        GlideUtil.loadRectImage(mContext,adImg + "_pic500",ivAd,8);
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the image notifies the listener, when one was given, and then dismisses;
                // the close button only dismisses.
                if (listener != null){
                    listener.clickAd();
                }
                dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public interface OnAdClickListener {
        void clickAd();
    }
}
