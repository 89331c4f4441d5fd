/*
 * Base class for screens. It builds the layout from the subclass's getContentView and wraps it in
 * a toolbar frame unless isShowToolbar is overridden to return false, then calls initView,
 * initData and initListener in that order. The toolbar helpers act on that frame; without it they
 * do nothing, or setTitle falls back to the platform title. The empty-state helpers act only after
 * a subclass assigns noData, noNetwork and baseView. It also holds a single reusable loading
 * dialog and a few status-bar flag helpers.
 */
package com.BelviRix.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.BelviRix.databinding.ActivityBaseToolbarBinding;
import com.BelviRix.tencent.utils.LoadingDialog;
import com.tencent.qcloud.tim.uikit.TUIKit;

/**
 * Activity 基类：标题栏外壳、加载框、无数据/无网络布局和状态栏设置
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * These three views stay null unless a subclass assigns them; showNoData and showNoNetwork
     * check for that.
     */
    public View noData; // 无数据布局
    public View noNetwork; // 无网络布局
    public View baseView; // 基础布局

    private ActivityBaseToolbarBinding toolbarBinding;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before any layout is set, so subclasses create their view binding here and can
        // use it in the init methods below.
        View contentView = getContentView();
        if (isShowToolbar()) {
            toolbarBinding = ActivityBaseToolbarBinding.inflate(getLayoutInflater());
            // The subclass view goes inside the toolbar layout's frame, below the title bar.
            toolbarBinding.frameLayout.addView(contentView);
            setContentView(toolbarBinding.getRoot());
        } else {
            setContentView(contentView);
        }
        // Views exist before initView runs, and listeners are attached last, after the data setup.
        initView();
        initData();
        initListener();
    }

    protected abstract View getContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * 是否显示标题栏，默认显示
     */
    protected boolean isShowToolbar() {
        return true;
    }

    public void setTitle(String title) {
        if (toolbarBinding != null) {
            toolbarBinding.title.setText(title);
        } else {
            // Without a toolbar, the title goes to the Activity's own title.
            super.setTitle(title);
        }
    }

    public void showLeftIcon(int resId, View.OnClickListener listener) {
        if (toolbarBinding != null) {
            toolbarBinding.ivLeft.setImageResource(resId);
            toolbarBinding.ivLeft.setVisibility(View.VISIBLE);
            toolbarBinding.ivLeft.setOnClickListener(listener);
        }
    }

    public void showRightIcon(int resId, View.OnClickListener listener) {
        if (toolbarBinding != null) {
            toolbarBinding.ivRight.setImageResource(resId);
            toolbarBinding.ivRight.setVisibility(View.VISIBLE);
            toolbarBinding.ivRight.setOnClickListener(listener);
        }
    }

    /**
     * 我的测评/咨询：切换成员和回到自己两个图标
     */
    public void showMyTestIcon(View.OnClickListener switchMember, View.OnClickListener backToSelf) {
        if (toolbarBinding != null) {
            toolbarBinding.ivMyTestAll.setVisibility(View.VISIBLE);
            toolbarBinding.ivMyTestAll.setOnClickListener(switchMember);
            toolbarBinding.ivMyTestSingle.setVisibility(View.VISIBLE);
            toolbarBinding.ivMyTestSingle.setOnClickListener(backToSelf);
        }
    }

    /**
     * 显示无数据布局
     */
    public void showNoData() {
        // The two empty-state helpers hide each other's view, so only one of them shows at a time.
        if (noData == null) {
            return;
        }
        if (noNetwork != null) {
            noNetwork.setVisibility(View.GONE);
        }
        if (baseView != null) {
            baseView.setVisibility(View.VISIBLE);
        }
        noData.setVisibility(View.VISIBLE);
    }

    /**
     * 显示无网络布局
     */
    public void showNoNetwork() {
        if (noNetwork == null) {
            return;
        }
        if (noData != null) {
            noData.setVisibility(View.GONE);
        }
        if (baseView != null) {
            baseView.setVisibility(View.VISIBLE);
        }
        noNetwork.setVisibility(View.VISIBLE);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // While the activity is finishing the dialog is created but not shown.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Set to null so the next showLoadingDialog builds a new dialog.
        loadingDialog = null;
    }

    /**
     * 隐藏软键盘
     */
    public void hintKeyBoard() {
        // The keyboard is hidden only when some view has focus, using that view's window token.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 退出IM登录，finish 为 true 时同时关闭当前页
     */
    public void logoutIm(boolean finish) {
        // TUIKit.unInit shuts down the IM SDK; the page stays open unless finish is true.
        TUIKit.unInit();
        if (finish) {
            finish();
        }
    }

    public void setStatusColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * 状态栏浅色图标（深色背景）
     */
    public void setLightStatusColor() {
        View decor = getWindow().getDecorView();
        // Clears only the light-status-bar bit: flags LIGHT|LAYOUT_FULLSCREEN become
        // LAYOUT_FULLSCREEN, and the other bits are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 状态栏深色图标（浅色背景）
     */
    public void setDarkStatusColor() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下面
     */
    public void setStatusTransparent() {
        View decor = getWindow().getDecorView();
        // The layout flags let content draw under the status bar, and the transparent color lets
        // it show through.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 未读消息数变化，子类按需显示角标
     */
    public void updateBadge(int badgeNum) {
    }
}
