/*
 * Shows a screen with three tappable rows, of which only the system row opens another screen,
 * passing a messageType extra of "0" to SystemInfoActivity. The layout binding is inflated in
 * getContentView, its root becomes the screen's content, and the same binding supplies the rows
 * that initListener wires up.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.view.View;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.databinding.ActivityInfoCenterBinding;

import java.util.ArrayList;
import java.util.List;

public class InfoCenterActivity extends BaseActivity {
    private ActivityInfoCenterBinding binding;
    private List mInfoList = new ArrayList();

    @Override
    protected View getContentView() {
        // Kept in a field so initListener can reach rlInfo, rlSystemInfo and rlActivityInfo; the
        // field stays null until this method runs.
        binding = ActivityInfoCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("消息中心");
        // The left arrow only finishes this activity.
        showLeftIcon(R.drawable.icon_left_arrow, v -> {
            finish();
        });
    }

    @Override
    protected void initListener() {
        binding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.rlSystemInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InfoCenterActivity.this, SystemInfoActivity.class).putExtra("messageType", "0"));
            }
        });
        binding.rlActivityInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
