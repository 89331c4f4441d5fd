/*
 * Lists test records from MyTestBean as RecyclerView rows, each bound to an ItemMyTestBinding.
 * onBindViewHolder picks one of three button states from analysisId and commented, then wires the
 * buttons. One button opens HeartTestActivity to take the test, and the others open
 * BridgeWebViewActivity on a page built from HttpUrl.h5Evaluate or HttpUrl.h5TestReport plus
 * gaugeId and relationId. The caller's list is held by reference, so the caller must notify the
 * adapter after changing it.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.HeartTestActivity;
import com.BelviRix.bean.MyTestBean;
import com.BelviRix.databinding.ItemMyTestBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVMyTestAdapter extends RecyclerView.Adapter<RVMyTestAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * Overwritten by the constructor, so the adapter always reads the caller's list.
     */
    private List<MyTestBean.MyTestData.ResultBean> mList = new ArrayList<>();

    /**
     * Takes a raw List, so element types are only checked when a row is bound. The list is stored,
     * not copied.
     */
    public RVMyTestAdapter(Activity activity, List list) {
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMyTestBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            final MyTestBean.MyTestData.ResultBean bean = mList.get(position);
            GlideUtil.loadRectImage(mActivity, bean.backgroundSrc + "_pic500", holder.binding.ivImg, 5);
            holder.binding.tvTitle.setText(TextUtils.isEmpty(bean.gaugeName) ? "" : bean.gaugeName);
            holder.binding.tvDetail.setText(TextUtils.isEmpty(bean.introduction) ? "" : bean.introduction);
            holder.binding.tvTime.setText(TextUtils.isEmpty(bean.updateTime) ? "" : bean.updateTime);

            // The student label prefers sysUserRelationName, falls back to gaugeStudentName, and
            // is hidden when both are empty. Each branch sets visibility because recycled rows
            // keep their last state.
            if (!TextUtils.isEmpty(bean.sysUserRelationName)) {
                holder.binding.tvStudentName.setVisibility(View.VISIBLE);
                holder.binding.tvStudentName.setText(bean.sysUserRelationName);
            } else {
                if (!TextUtils.isEmpty(bean.gaugeStudentName)) {
                    holder.binding.tvStudentName.setVisibility(View.VISIBLE);
                    holder.binding.tvStudentName.setText(bean.gaugeStudentName);
                } else {
                    holder.binding.tvStudentName.setVisibility(View.GONE);
                }
            }
            // A non-empty analysisId marks a test already taken. There are three exclusive states:
            // not taken shows only btnToTest; taken with commented == 1 shows only btnWatchReport;
            // taken with any other commented value shows only the rlFeedbackAndWatchReport group.
            if (!TextUtils.isEmpty(bean.analysisId)) {                        //测评人
                // When gaugeUserName is empty the label is left blank rather than showing the
                // prefix alone.
                holder.binding.tvTestName.setText(TextUtils.isEmpty(bean.gaugeUserName) ? "" : "测评人：" + bean.gaugeUserName);
                if (bean.commented==1){                                     //是否评价    1=已评价
                    holder.binding.btnToTest.setVisibility(View.GONE);
                    holder.binding.btnWatchReport.setVisibility(View.VISIBLE);
                    holder.binding.rlFeedbackAndWatchReport.setVisibility(View.GONE);
                }else {
                    holder.binding.btnToTest.setVisibility(View.GONE);
                    holder.binding.btnWatchReport.setVisibility(View.GONE);
                    holder.binding.rlFeedbackAndWatchReport.setVisibility(View.VISIBLE);
                }
            } else {
                // Cleared so a recycled row does not keep the tester name from an earlier record.
                holder.binding.tvTestName.setText("");
                holder.binding.btnToTest.setVisibility(View.VISIBLE);
                holder.binding.btnWatchReport.setVisibility(View.GONE);
                holder.binding.rlFeedbackAndWatchReport.setVisibility(View.GONE);
            }

            // All four listeners are set on every bind, whatever their visibility, and each
            // captures this row's bean. Only the buttons made visible above can be tapped.
            holder.binding.btnToTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, HeartTestActivity.class);
                    intent.putExtra("test_id", bean.gaugeId);
                    intent.putExtra("relation_id", bean.relationId);
                    mActivity.startActivity(intent);
                }
            });

            holder.binding.btnFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentM = new Intent(mActivity, BridgeWebViewActivity.class);
                    // gaugeId is appended straight after the h5Evaluate base with no separator
                    // added here, followed by a fixed type=1 and the relationId parameter.
                    intentM.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5Evaluate + bean.gaugeId + "&type=1&relationId=" + bean.relationId);
                    mActivity.startActivity(intentM);
                }
            });
            // btnWatchReport and btnWatchReportTwo build the same h5TestReport URL for this row,
            // so a change to one must be mirrored in the other.
            holder.binding.btnWatchReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentM = new Intent(mActivity, BridgeWebViewActivity.class);
                    intentM.putExtra(BridgeWebViewActivity.URL,HttpUrl.h5TestReport + bean.gaugeId + "&relationId=" + bean.relationId);
                    mActivity.startActivity(intentM);
                }
            });
            holder.binding.btnWatchReportTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentM = new Intent(mActivity, BridgeWebViewActivity.class);
                    intentM.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestReport + bean.gaugeId + "&relationId=" + bean.relationId);
                    mActivity.startActivity(intentM);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // No null check here, so the list given to the constructor must not be null.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyTestBinding binding;

        public ViewHolder(ItemMyTestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
