/*
 * Dialog with a title, content text and two buttons, built on BaseDialog. initViewAfterOnCreate
 * looks up the views and makes this dialog the click handler for both buttons and the bottom
 * container. onClick reports the tapped view and an index to the OnDlgBtnListener, then dismisses.
 * The setters dereference view fields that only initViewAfterOnCreate assigns, so calling them
 * before that hits null fields.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.tuikit.live.base.BaseDialog;
import com.tencent.qcloud.tim.uikit.R;

/*
 * 包含标题、内容和左右两个按钮的通用弹框.
 * */
public class CommonDialog extends BaseDialog {

    private Button btnLeft;
    private Button btnRight;
    private TextView tvTitleText;
    private TextView tvContent;
    private LinearLayout llBottomTwobtn;

    private OnDlgBtnListener mListener;

    public static final int BTN_LEFT = 0;
    public static final int BTN_RIGHT = 1;

    /**
     * Uses the layout_common_dialog layout. The other two constructors pass a theme resource id or
     * a ready view instead. All three then call defaultConfig.
     */
    public CommonDialog(Context context) {
        super(context, R.layout.layout_common_dialog);
        defaultConfig(context);

    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        defaultConfig(context);

    }

    public CommonDialog(Context context, View layout) {
        super(context, layout);
        defaultConfig(context);

    }

    public void setHideTwoBtn() {
    }

    @Override
    public void initViewAfterOnCreate() {
        btnLeft = (Button) $(R.id.btn_left);
        btnRight = (Button) $(R.id.btn_right);
        tvTitleText = (TextView) $(R.id.tv_title_text);
        tvContent = (TextView) $(R.id.tv_content);
        llBottomTwobtn = (LinearLayout) $(R.id.ll_bottom_twobtn);
        // Listeners are attached only when btn_left exists in the layout.
        if (btnLeft != null) {
            btnLeft.setOnClickListener(this);
            btnRight.setOnClickListener(this);
            llBottomTwobtn.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, any click only dismisses the dialog, and super.onClick is skipped.
        if (mListener == null) {
            dismiss();
            return;
        }
        // The index comes from the view id: btn_left gives 0 (BTN_LEFT), btn_right gives 1
        // (BTN_RIGHT), and the bottom container gives 3, which has no constant.
        if (v.getId() == R.id.btn_left) {
            mListener.onClickDlgCancel(v, 0);

        } else if (v.getId() == R.id.btn_right) {
            mListener.onClickDlgCancel(v, 1);

        } else if (v.getId() == R.id.ll_bottom_twobtn) {

            mListener.onClickDlgCancel(v, 3);
        }
        // Every click with a listener dismisses the dialog before it is passed to
        // BaseDialog.onClick.
        dismiss();
        super.onClick(v);
    }

    /*
     * 设置仅设置tit
     * 不设置则隐藏,隐藏的话建议设置tvContent
     * */
    public void setTitle(String title) {
        // A null or empty title leaves the title's visibility and text unchanged. This method
        // never hides it.
        if (!TextUtils.isEmpty(title)) {
            tvTitleText.setVisibility(View.VISIBLE);
            tvTitleText.setText(title);
        }
    }

    /*
     * 设置内容
     * 不设置则隐藏,隐藏的话建议设置tvTitleText
     * */
    public void setContent(String contentText) {
        if (!TextUtils.isEmpty(contentText)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(contentText);
        }
    }

    /*
     * 设置标题文字颜色.
     * */
    public void setTextColor(int textColor) {
        tvTitleText.setTextColor(textColor);

    }

    public void setcontentColor(int contentTextColor) {
        tvContent.setTextColor(contentTextColor);
    }

    /*
     * 传入Drawable.
     * */
    @SuppressLint("NewApi")
    public void setLeftBtnBg(Drawable drawable) {
        btnLeft.setBackground(drawable);

    }

    /*
     * 设置左边按钮背景颜色
     * */
    public void setLeftBtnBg(int color) {
        btnLeft.setBackgroundColor(color);

    }

    public void setLeftBtnTextColor(int textColor) {
        btnLeft.setTextColor(textColor);
    }

    public void setRightBtnTextColor(int textColor) {
        btnRight.setTextColor(textColor);
    }

    /*
     * 设置右边按钮背景资源
     * */
    public void setRightBtnBg(int color) {
        // The value is passed to setBackgroundResource, so it must be a drawable or color resource
        // id, not a color value.
        btnRight.setBackgroundResource(color);
    }

    /*
     * 设置左右按钮文字.
     * */
    public void setBtnText(String left, String right) {
        btnLeft.setText(left);
        btnRight.setText(right);
    }

    /*
     * 设置左右按钮文字颜色
     * */
    public void setbtnTextColor(int leftColor, int rigthColor) {
        btnLeft.setTextColor(leftColor);
        btnRight.setTextColor(rigthColor);
    }

    /**
     * 仅显示右按钮
     */
    public void showRightBtn(String buttonContent) {

        // Empty text keeps the right button's current label. The left button is hidden in either
        // case.
        if (!TextUtils.isEmpty(buttonContent)) {
            btnRight.setText(buttonContent);
        }
        btnLeft.setVisibility(View.GONE);
    }
    /*
     * 仅显示左按钮
     * */

    public void showLeftBtn(String buttonContent) {
        if (!TextUtils.isEmpty(buttonContent)) {
            btnLeft.setText(buttonContent);
        }
        btnRight.setVisibility(View.GONE);

    }

    /*
     * 调用show弹框.
     * */
    public void showDialog() {
        // Exceptions from show are printed and swallowed, so the caller gets no error if showing
        // fails.
        try {
            this.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Exceptions from dismiss are swallowed the same way. onClick also goes through this
        // override.
        try {
            super.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 按钮的回调接口.
     * */
    public interface OnDlgBtnListener {
        /**
         * dialogIndex is 0, 1 or 3, as chosen in onClick.
         */
        void onClickDlgCancel(View v, int dialogIndex);
    }

    /*
     * 实现按钮点击回调
     * */
    public void setOnDlgBtnListener(OnDlgBtnListener l) {
        mListener = l;

    }
}
