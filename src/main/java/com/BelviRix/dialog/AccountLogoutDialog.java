/*
 * Shows a centred, content-sized dialog with a title, a message and up to two buttons whose labels
 * are supplied after construction. The constructor inflates the layout and wires the click
 * handlers straight away, so setData can be called at any time afterwards to fill in the text.
 * Each button click hands its stored label back to the listener set through setOnBtnClickListener,
 * if one is set.
 */
package com.BelviRix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.BelviRix.R;

public class AccountLogoutDialog extends Dialog {
    private final Context mContext;
    private TextView tvTitle,tvInfo,btnLeft,btnRight;
    private View space;
    private String leftStr,rightStr;

    public AccountLogoutDialog(Context context, int theme){
        super(context,theme);
        mContext = context;
        initView();
    }

    /**
     * The left and right labels are kept in fields because the click handlers read them later and
     * pass them to the listener. Hiding either button also hides the space view.
     */
    public void setData(String title,String info,String left,String right,boolean showLeft,boolean showRight){
        leftStr = left;
        rightStr = right;
        tvTitle.setText(title);
        tvInfo.setText(info);
        if(showLeft) {
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setText(left);
        } else {
            btnLeft.setVisibility(View.GONE);
            space.setVisibility(View.GONE);
        }

        if (showRight){
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText(right);
        } else {
            btnRight.setVisibility(View.GONE);
            space.setVisibility(View.GONE);
        }



    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_account_logout,null);
        setContentView(view);

        // Tapping outside cancels the dialog; the window wraps its content, sits in the centre and
        // uses the DialogCenterWindowAnim animation.
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wl);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.DialogCenterWindowAnim);

        tvTitle = view.findViewById(R.id.tvTitle);
        tvInfo = view.findViewById(R.id.tvInfo);
        btnLeft = view.findViewById(R.id.btnLeft);
        btnRight = view.findViewById(R.id.btnRight);
        space = view.findViewById(R.id.space);
        // Neither handler dismisses the dialog, so closing it is left to whoever implements the
        // listener.
        btnLeft.setOnClickListener(v -> {
            if (onBtnClickListener != null){
                onBtnClickListener.leftClick(leftStr);
            }
        });
        btnRight.setOnClickListener(v -> {
            if (onBtnClickListener != null){
                onBtnClickListener.rightClick(rightStr);
            }
        });
    }

    private OnBtnClickListener onBtnClickListener;
    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener){
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnClickListener{
        void leftClick(String confirmId);

        void rightClick(String confirmId);
    }


}
