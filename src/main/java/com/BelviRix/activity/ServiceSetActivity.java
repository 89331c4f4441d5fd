/*
 * Shows a page titled 服务设置 with a back arrow that closes it; it loads no data and sets no other
 * listeners.
 */
package com.BelviRix.activity;

import android.view.View;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.databinding.ActivityServiceSetBinding;

/**
 * 服务设置
 */
public class ServiceSetActivity extends BaseActivity {
    ActivityServiceSetBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityServiceSetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("服务设置");
        showLeftIcon(R.drawable.icon_left_arrow, (View view) -> {
            finish();
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
