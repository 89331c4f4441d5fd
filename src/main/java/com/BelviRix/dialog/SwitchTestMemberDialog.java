/*
 * Shows a centered card with a test taker's round avatar, name and an optional relation. Its two
 * button taps go to a listener supplied by the caller, and the card does not close itself. The
 * constructor builds the views, so setData and setOnBtnClickListener can be called at any time
 * afterwards.
 */
package com.BelviRix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.BelviRix.R;
import com.BelviRix.util.GlideUtil;

public class SwitchTestMemberDialog extends Dialog {

    private final Context mContext;
    private ImageView ivHead;
    private TextView tvTestName;
    private TextView tvRelation;
    private OnBtnClickListener onBtnClickListener;

    public SwitchTestMemberDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    /**
     * Can be called repeatedly to refill the same views; an empty or null headImg falls back to
     * the bundled default avatar.
     */
    public void setData(String headImg,String testName,String relation){
        if (TextUtils.isEmpty(headImg)) {
            GlideUtil.loadRoundImage(mContext, R.drawable.default_head, ivHead);
        } else {
            // The suffix "_pic500" is appended to the given image address before loading.
            GlideUtil.loadRoundImage(mContext, headImg+"_pic500", ivHead);
        }
        tvTestName.setText("测评人："+testName );
        // An empty or null relation hides the whole line rather than showing a bare label.
        if (TextUtils.isEmpty(relation)){
            tvRelation.setVisibility(View.GONE);
        }else {
            tvRelation.setVisibility(View.VISIBLE);
            tvRelation.setText("关系："+relation );
        }
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_switch_test_member, null);
        setContentView(view);

        setCanceledOnTouchOutside(true);        // 点击dialog以外的区域即关闭dialog
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.DialogCenterWindowAnim);

        ivHead = view.findViewById(R.id.ivHead);
        tvTestName = view.findViewById(R.id.tvTestName);
        tvRelation = view.findViewById(R.id.tvRelation);
        Button btnSwitch = view.findViewById(R.id.btnSwitch);
        Button btnStartTest = view.findViewById(R.id.btnStartTest);

        // Taps before a listener is set do nothing. Neither button dismisses the dialog, so
        // closing is left to the listener or to a tap outside.
        btnSwitch.setOnClickListener(v -> {
            if (onBtnClickListener!=null){
                onBtnClickListener.leftClick();
            }
        });
        btnStartTest.setOnClickListener(v -> {
            if (onBtnClickListener!=null){
                onBtnClickListener.rightClick();
            }
        });
    }

    /**
     * leftClick is fired by btnSwitch and rightClick by btnStartTest.
     */
    public interface OnBtnClickListener{
        void leftClick();
        void rightClick();
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }
}
