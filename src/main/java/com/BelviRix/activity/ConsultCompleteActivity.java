/*
 * Shown when a consultation ends and offers two ways on. One forwards the relate id, type and user
 * id to the complaint screen, and the other opens an evaluation web page in BridgeWebViewActivity,
 * built from the relate id. Either way, this screen finishes after starting the next one.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.view.View;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.databinding.ActivityConsultCompleteBinding;
import com.BelviRix.http.HttpUrl;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

public class ConsultCompleteActivity extends BaseActivity {

    private ActivityConsultCompleteBinding binding;
    private String mRelateId;
    private int mType;
    private String mUserId;

    @Override
    protected View getContentView() {
        binding = ActivityConsultCompleteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        showLeftIcon(R.drawable.icon_left_arrow, (v) -> finish());
    }

    @Override
    protected void initData() {

        // Uses the same keys the complaint screen reads, so the three values pass through
        // unchanged; type falls back to 0.
        mType = getIntent().getIntExtra("CONSULT_COMPLETE_TYPE", 0);
        mRelateId = getIntent().getStringExtra("CONSULT_COMPLETE_RELATE_ID");
        mUserId = getIntent().getStringExtra("CONSULT_COMPLETE_USER_ID");
        LogUtils.d("mRelateId = "+mRelateId + "  mType = "+mType + " mUserId = "+mUserId);
    }

    @Override
    protected void initListener() {
        binding.btnToComplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConsultCompleteActivity.this, ConsultComplainActivity.class);
                intent.putExtra("CONSULT_COMPLETE_USER_ID",mUserId);
                intent.putExtra("CONSULT_COMPLETE_RELATE_ID",mRelateId);
                intent.putExtra("CONSULT_COMPLETE_TYPE",mType);
                startActivity(intent);
                // Finishing here means Back from the complaint screen does not return to this one.
                finish();
            }
        });

        binding.btnToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConsultCompleteActivity.this, BridgeWebViewActivity.class);
                // The relate id is appended straight after h5Evaluate, followed by a fixed type=2
                // and a relationId parameter with no value.
                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5Evaluate + mRelateId + "&type=2&relationId=");
                startActivity(intent);
                finish();
            }
        });
    }
}
