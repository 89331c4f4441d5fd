/*
 * Shows a centered agree/disagree dialog that reports the choice through OnAgreeListener and then
 * closes. The listener is read at click time, so it may be set before or after show.
 */
package com.BelviRix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.BelviRix.R;

public class TestProtocolDialog extends Dialog {
    private Activity mContext;
    private OnAgreeListener onAgreeListener;

    public TestProtocolDialog(Activity context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_test_protocol, null);
        setContentView(view);

        // Closing by an outside touch reports nothing to the listener, so callers see neither true
        // nor false in that case.
        setCanceledOnTouchOutside(true);        // 点击dialog以外的区域即关闭dialog
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.DialogCenterWindowAnim);

        Button btnDisagree = view.findViewById(R.id.btnDisagree);
        Button btnAgree = view.findViewById(R.id.btnAgree);

        btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing; with no
                // listener the button only closes it.
                if (onAgreeListener !=null){
                    onAgreeListener.isAgree(false);
                }
                dismiss();
            }
        });
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAgreeListener !=null){
                    onAgreeListener.isAgree(true);
                }
                dismiss();
            }
        });
    }

    public interface OnAgreeListener{
        /**
         * Receives true from btnAgree and false from btnDisagree.
         */
        void isAgree(boolean isAgree);
    }

    public void setOnAgreeListener(OnAgreeListener onAgreeListener) {
        this.onAgreeListener = onAgreeListener;
    }
}
