/*
 * Shows the user's followed experts, one row each, with avatar, name, first certificate title,
 * years of work, tags, service hours and rating. Tapping the row or its consult button runs
 * toConsult, which opens the consult web page for that expert. Entries whose expert is null are
 * skipped during binding.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.bean.MyAttentionBean;
import com.BelviRix.databinding.ItemPersonCenterAttentionBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RVPersonCenterAttentionAdapter extends RecyclerView.Adapter<RVPersonCenterAttentionAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MyAttentionBean.MyAttentionData.ResultBean> mList = new ArrayList<>();

    /**
     * Keeps the caller's list reference; its elements must be ResultBean objects for the bind
     * casts to succeed.
     */
    public RVPersonCenterAttentionAdapter(Activity activity, List list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPersonCenterAttentionBinding binding = ItemPersonCenterAttentionBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mList == null || mList.size() <= 0) return;
        MyAttentionBean.MyAttentionData.ResultBean bean = mList.get(position);
        // All fields below come from expert, so a null expert leaves the row unbound.
        if (bean.expert == null) return;
        if (!TextUtils.isEmpty(bean.expert.avatar)) {
            GlideUtil.loadRoundImage(mActivity, bean.expert.avatar + "_pic500", holder.binding.ivHead);
        } else {
            // Clearing stops a recycled holder from showing the previous expert's avatar.
            Glide.with(mActivity).clear(holder.binding.ivHead);
        }
        holder.binding.tvName.setText(TextUtils.isEmpty(bean.expert.expertName) ? "" : bean.expert.expertName);
        if (bean.expert.expertCertificateList != null && bean.expert.expertCertificateList.size() > 0) {
            // Only the first certificate's title is shown; a null or empty list blanks the field.
            holder.binding.tvTitle.setText(bean.expert.expertCertificateList.get(0).title);
        } else {
            holder.binding.tvTitle.setText("");
        }
        // A workingTime of 5 shows "从业5年".
        holder.binding.tvYear.setText("从业" + bean.expert.workingTime + "年");
        if (bean.expert.dictTypes != null && bean.expert.dictTypes.size() > 0) {
            // Each tag is followed by two spaces, so ["A", "B"] becomes "A  B  ".
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bean.expert.dictTypes.size(); i++) {
                builder.append(bean.expert.dictTypes.get(i)).append("  ");
            }
            holder.binding.tvTab.setText(builder.toString());
        } else {
            holder.binding.tvTab.setText("");
        }
        // countServiceHours fills the consult_time format string; empty hours blank the field.
        holder.binding.tvConsultCount.setText(TextUtils.isEmpty(bean.expert.countServiceHours) ? "" : String.format(mActivity.getString(R.string.consult_time),bean.expert.countServiceHours));
        // A commentRatio of "98" shows "98%好评"; an empty ratio shows nothing.
        holder.binding.tvComment.setText(!TextUtils.isEmpty(bean.expert.commentRatio) ? bean.expert.commentRatio + "%好评" : "");
        // The row and the consult button open the same page for the same bean.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toConsult(bean);
            }
        });
        holder.binding.btnConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toConsult(bean);
            }
        });
    }


    /**
     * Always sends pay_from 6, and passes the expert's ID both in the URL and as expert_id.
     */
    private void toConsult(MyAttentionBean.MyAttentionData.ResultBean bean) {
        Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
        intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultDetail + bean.expert.expertId);
        intent.putExtra("pay_from", 6);
        intent.putExtra("expert_id", bean.expert.expertId);
        mActivity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including those with a null expert that bind leaves unfilled.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPersonCenterAttentionBinding binding;

        public ViewHolder(@NonNull ItemPersonCenterAttentionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
