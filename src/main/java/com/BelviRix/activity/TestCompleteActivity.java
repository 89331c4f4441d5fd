/*
 * Shows a test-finished screen whose toolbar is pushed below a transparent, light status bar.
 * onCreate inflates the binding and then runs initView, initData and initListener in that order.
 * In onClick only the back icon has an action, which closes the screen.
 */
package com.BelviRix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.BelviRix.R;
import com.BelviRix.databinding.ActivityTestCompleteBinding;
import com.BelviRix.util.UIUtil;
import com.leaf.library.StatusBarUtil;

/**
 * 测试完成的界面
 */
public class TestCompleteActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityTestCompleteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestCompleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        initListener();
    }

    protected void initView() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparentForWindow(this);
        //动态修改topMargin 兼容刘海屏全屏和非全面屏的效果
        int statusBarHeight = UIUtil.getStatusBarHeight(this);
        // The cast holds only while the toolbar's parent in the layout is a RelativeLayout. A top
        // margin equal to the status bar height keeps the toolbar clear of the transparent bar on
        // notched and regular screens.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.toolbar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.toolbar.setLayoutParams(layoutParams);

    }

    protected void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
    }


    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id, so one listener object serves every view registered in
        // initListener.
        if(v.getId() == R.id.ivBack) {
            finish();
        }

    }
}
