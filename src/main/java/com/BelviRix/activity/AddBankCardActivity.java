/*
 * Shows the add-bank-card form with a back arrow. Tapping the bank row opens SelectBankActivity,
 * and the commit button shows a short toast.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.databinding.ActivityAddBankCardBinding;

public class AddBankCardActivity extends BaseActivity {
    /**
     * Package-private binding that is assigned when the content view is inflated and read by the
     * click listeners.
     */
    ActivityAddBankCardBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityAddBankCardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("添加银行卡");
        showLeftIcon(R.drawable.icon_left_arrow, view -> finish());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.llSelectBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started with startActivity rather than for a result, so this screen receives
                // nothing back from the bank picker.
                startActivity(new Intent(AddBankCardActivity.this, SelectBankActivity.class));
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(AddBankCardActivity.this, "提交", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
