// Stand-in for TUIKit's CommonPopupWindow: a PopupWindow built from a layout, with the window
// behind dimmed to the given level while it shows.
package com.tencent.qcloud.tim.uikit.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CommonPopupWindow extends PopupWindow {
    private final Context mContext;
    private float mBackGroundLevel = 1.0f;

    private CommonPopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void showAsDropDown(View anchor) {
        setWindowAlpha(mBackGroundLevel);
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1.0f);
    }

    private void setWindowAlpha(float alpha) {
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mLayoutRes;
        private int mWidth;
        private int mHeight;
        private float mBackGroundLevel = 1.0f;
        private boolean mOutsideTouchable;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(int layoutRes) {
            mLayoutRes = layoutRes;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            mBackGroundLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow window = new CommonPopupWindow(mContext);
            window.setContentView(LayoutInflater.from(mContext).inflate(mLayoutRes, null));
            window.setWidth(mWidth);
            window.setHeight(mHeight);
            window.mBackGroundLevel = mBackGroundLevel;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(mOutsideTouchable);
            return window;
        }
    }
}
