/*
 * Lists expert (consultation) search results. Each row shows an avatar, a name, the first
 * certificate, years of practice, topic types, a rating and hours of service, and tapping a row
 * opens the expert's page in BridgeWebViewActivity. The constructor's type decides whether
 * getItemCount caps the list at three rows or shows all of it. Every text field is set on every
 * bind, so recycled rows do not keep stale values.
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
import com.BelviRix.bean.SearchResultBean;
import com.BelviRix.databinding.ItemSearchResultConsultBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果专家列表
 */
public class RVSearchResultConsultAdapter extends RecyclerView.Adapter<RVSearchResultConsultAdapter.ViewHolder> {
    private Activity mActivity;
    private List<SearchResultBean.SearchResultData.ExpertBean> mList = new ArrayList<>();
    private int fromType;//0是从全部跳进来，只有三条（或较少），其他是全部

    /**
     * The list is stored by reference without a check. It must be non-null because getItemCount
     * reads its size.
     */
    public RVSearchResultConsultAdapter(Activity activity, List list, int type) {
        mActivity = activity;
        mList = list;
        fromType = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchResultConsultBinding binding = ItemSearchResultConsultBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            SearchResultBean.SearchResultData.ExpertBean bean = mList.get(position);
            // Unlike the answer list, there is no fallback image here. With no avatar, the view is
            // cleared.
            if (!TextUtils.isEmpty(bean.avatar))
                GlideUtil.loadRoundImage(mActivity, bean.avatar + "_pic500", holder.binding.ivHead);
            else
                Glide.with(mActivity).clear(holder.binding.ivHead);
            holder.binding.tvName.setText(bean.expertName);
            // Only the first certificate's title is shown. A null or empty certificate list shows
            // an empty string.
            holder.binding.tvGrade.setText(bean.expertCertificateList != null && bean.expertCertificateList.size() > 0 ? bean.expertCertificateList.get(0).title : "");
            // workingTime is placed between the prefix and the suffix without a check, so a value
            // of 8 gives "从业8年".
            holder.binding.tvDuration.setText("从业" + bean.workingTime + "年");
            if (bean.dictTypes != null && bean.dictTypes.size() > 0) {
                // Each type is followed by one space, so "A" and "B" become "A B ".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < bean.dictTypes.size(); i++) {
                    builder.append(bean.dictTypes.get(i)).append(" ");
                }
                holder.binding.tvLabel.setText(builder.toString());
            } else {
                holder.binding.tvLabel.setText("");
            }
            // The ratio is followed by a percent suffix, so "98" shows as "98%好评". An empty ratio
            // shows nothing.
            holder.binding.tvCommentCount.setText(TextUtils.isEmpty(bean.commentRatio) ? "" : bean.commentRatio + "%好评");
            // The hours fill the consult_time string resource through String.format. An empty
            // value shows nothing.
            holder.binding.tvConsultCount.setText(TextUtils.isEmpty(bean.countServiceHours) ? "" : String.format(mActivity.getString(R.string.consult_time), bean.countServiceHours));
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The expert id goes both into the page address, after
                    // HttpUrl.h5ConsultDetail, and into the "expert_id" extra, alongside the
                    // "pay_from" value.
                    Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                    intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultDetail + bean.expertId);
                    intent.putExtra("pay_from", 6);//6是从搜索过来的
                    intent.putExtra("expert_id", bean.expertId);
                    mActivity.startActivity(intent);
                }
            });
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSearchResultConsultBinding binding;

        public ViewHolder(@NonNull ItemSearchResultConsultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // With type 0 the count is the smaller of the size and 3, so 7 experts show 3.
        if (fromType == 0) {
            return Math.min(mList.size(), 3);
        } else {
            return mList.size();
        }
    }
}
