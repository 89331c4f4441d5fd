/*
 * Binds a list of expert records to home-page rows. Each row shows the name, a positive-rating
 * percentage, formatted service hours, a round avatar and an in-service badge. Tapping either the
 * whole row or its consult button goes through toConsult, which opens a web page for that expert.
 * The constructor stores the caller's list object itself, so the caller must notify the adapter
 * after changing that list.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.bean.GetFirstPageDataBean;
import com.BelviRix.databinding.ItemFirstPageOnlineBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RVFirstPageOnlineAdapter extends RecyclerView.Adapter<RVFirstPageOnlineAdapter.ViewHolder> {

    private Activity mActivity;
    private List<GetFirstPageDataBean.DataBean.ExpertsBean> mList = new ArrayList<>();

    public RVFirstPageOnlineAdapter(Activity mActivity, List mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFirstPageOnlineBinding binding = ItemFirstPageOnlineBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            GetFirstPageDataBean.DataBean.ExpertsBean bean = mList.get(position);
            holder.binding.tvOnlineName.setText(bean.expertName);
            holder.binding.tvEvaluate.setText(bean.commentRatio + "%好评");
            // The consult_time string resource is used as a format pattern, and countServiceHours
            // fills its placeholder.
            holder.binding.tvCount.setText(String.format(mActivity.getResources().getString(R.string.consult_time), bean.countServiceHours));
            // The image URL is the avatar value with the _pic500 suffix appended.
            if (!TextUtils.isEmpty(bean.avatar)) {
                GlideUtil.loadRoundImage(mActivity, bean.avatar + "_pic500", holder.binding.ivOnlinePerson);
            } else {
                // Holders are recycled, so the image must be cleared here. Otherwise a row with no
                // avatar would keep the previous expert's picture.
                Glide.with(mActivity).clear(holder.binding.ivOnlinePerson);
            }
            // Both branches set visibility explicitly so that a recycled row never keeps the badge
            // state of its previous expert.
            if (bean.isInService()) {
                holder.binding.ivHomeConsultState.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivHomeConsultState.setVisibility(View.GONE);
            }

            // Listeners are replaced on every bind, so the captured bean always matches the row's
            // current position.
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

    }

    private void toConsult(GetFirstPageDataBean.DataBean.ExpertsBean bean) {
        Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
        // The URL is the h5ConsultDetail base with expertId appended. The id is also sent
        // separately as expert_id, and pay_from is fixed at 6 for this entry point, while the test
        // adapter uses 1.
        intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultDetail + bean.expertId);
        intent.putExtra("pay_from", 6);
        intent.putExtra("expert_id", bean.expertId);
        mActivity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFirstPageOnlineBinding binding;

        public ViewHolder(ItemFirstPageOnlineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
