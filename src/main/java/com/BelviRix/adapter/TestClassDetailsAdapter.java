/*
 * Lists the students of a class for one test, identified by gaugeId, numbered from 1, each with a
 * state label on a shadowed card. Rows that carry a relationId show a report icon. Tapping such a
 * row opens BridgeWebViewActivity on the report page built from gaugeId and relationId. Rows
 * without a relationId ignore taps.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.bean.TestClassDetailsBean;
import com.BelviRix.databinding.ItemTestClassDetailsBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.DensityUtil;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import java.util.List;

public class TestClassDetailsAdapter extends RecyclerView.Adapter<TestClassDetailsAdapter.ViewHolder> {
    private Activity context;
    private List<TestClassDetailsBean.DataBean.EvaluationsBean> mTestList;
    /**
     * Public and read when a row is tapped, so changing it alters the report URL for later taps
     * without a rebind.
     */
    public int gaugeId;

    public TestClassDetailsAdapter(Activity context, List<TestClassDetailsBean.DataBean.EvaluationsBean> mTestList, int gaugeId) {
        this.context = context;
        this.mTestList = mTestList;
        this.gaugeId = gaugeId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTestClassDetailsBinding binding = ItemTestClassDetailsBinding.inflate(context.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        TestClassDetailsBean.DataBean.EvaluationsBean testData = mTestList.get(position);
        // Numbering starts at 1, e.g. position 0 for student "A" shows "1. A".
        holder.binding.tvStudentName.setText((position + 1) + ". " + testData.studentName);

        // States 0, 2 and 3 show "待测试" (pending) on the yellow background and 1 shows "已完成" (done)
        // on the plain one; any other value leaves the label and background the recycled row had
        // before.
        switch (testData.state) {
            case 0:
                holder.binding.evaluationState.setText("待测试");
                holder.binding.evaluationState.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_white_corner_item_yellow_10));
                break;
            case 1:
                holder.binding.evaluationState.setText("已完成");
                holder.binding.evaluationState.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_white_corner_item_10));
                break;
            case 2:
            case 3:
                holder.binding.evaluationState.setText("待测试");
                holder.binding.evaluationState.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_white_corner_item_yellow_10));
                break;
        }
        // Re-applied on every bind; the shadow colour #66000000 is black with alpha 0x66 of 0xFF,
        // about 40 percent.
        ShadowDrawable.setShadowDrawable(holder.binding.itemBackground, Color.WHITE,
                DensityUtil.dpToPx(context, 8F), Color.parseColor("#66000000"),
                DensityUtil.dp2pix(5), 0, 0);
        // The icon follows the same relationId check as the click handler, so a visible icon
        // always means the row opens a report.
        if (testData.relationId != null) {
            holder.binding.ivReport.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivReport.setVisibility(View.GONE);
        }
        holder.binding.itemBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (testData.relationId != null) {
                    Intent intent = new Intent(context, BridgeWebViewActivity.class);
                    // Built as h5TestReport, then gaugeId, then "&relationId=" and the id; e.g.
                    // gaugeId 12 and relationId 34 give the prefix followed by "12&relationId=34".
                    intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestReport + gaugeId + "&relationId=" + testData.relationId);
                    LogUtils.d(HttpUrl.h5TestReport + gaugeId + "&relationId=" + testData.relationId + "     ----------");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTestList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemTestClassDetailsBinding binding;

        public ViewHolder(@NonNull ItemTestClassDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
