/*
 * Sets up the report authorisation screen with its title and a back arrow that finishes the
 * activity. It also attaches click listeners to the check icon and the close-all text.
 */
package com.BelviRix.activity;

import android.view.View;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.databinding.ActivityAuthorizeBinding;

public class AuthorizeActivity extends BaseActivity {
    ActivityAuthorizeBinding binding;

    @Override
    protected View getContentView() {
        // The listeners below reference views through binding, so it has to be assigned before
        // initListener runs.
        binding = ActivityAuthorizeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("报告授权");
        showLeftIcon(R.drawable.icon_left_arrow, view -> finish());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.tvCloseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
