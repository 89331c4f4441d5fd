/*
 * Lays out an order-payment screen under a transparent, light status bar, with the toolbar moved
 * down by the status bar height. onCreate inflates the binding, then calls initView, initData and
 * initListener in that order, so listeners attach only to views that already exist. The back icon
 * closes the screen.
 */
package com.BelviRix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.BelviRix.databinding.ActivityToPayOrderBinding;
import com.BelviRix.util.UIUtil;
import com.leaf.library.StatusBarUtil;

public class ToPayOrderActivity extends AppCompatActivity {

    ActivityToPayOrderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityToPayOrderBinding.inflate(getLayoutInflater());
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
        // The cast needs the toolbar to sit directly in a RelativeLayout. Setting topMargin to the
        // measured status bar height keeps the toolbar's icons from being drawn under the
        // transparent status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.toolbar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.toolbar.setLayoutParams(layoutParams);

    }

    protected void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消订单click事件
            }
        });
        binding.btnToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去支付click事件
            }
        });
    }


    protected void initData() {

    }

}
