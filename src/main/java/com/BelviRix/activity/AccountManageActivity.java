/*
 * Shows the account management screen. The phone number and nickname are filled from values stored
 * in SPUtil, and tapping the logout row opens AccountLogoutActivity.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.view.View;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.databinding.ActivityAccountManageBinding;
import com.BelviRix.util.SPUtil;

public class AccountManageActivity extends BaseActivity {
    private final String TAG = AccountManageActivity.class.getSimpleName();
    private ActivityAccountManageBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityAccountManageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("账号管理");
        showLeftIcon(R.drawable.icon_left_arrow, view -> finish());
    }

    @Override
    protected void initData() {
        // These come from local preferences, not from a server request, so they show whatever
        // SPUtil last saved.
        binding.tvPhone.setText(SPUtil.getPhone());
        binding.tvNickName.setText(SPUtil.getNickName());
    }

    @Override
    protected void initListener() {
        // Leads to the deletion screen, where the agreement and a confirmation are still required
        // before any request is sent.
        binding.llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountManageActivity.this,
                        AccountLogoutActivity.class));
            }
        });
    }
}
