/*
 * Binds a list of counselor results into the item-more-counselor-right layout and opens the
 * counselor's web detail page when a row is tapped. The constructor keeps the caller's list
 * itself, and getItemCount and onBindViewHolder read it directly. Each bind resets every view it
 * writes, including visibility and images, so a recycled holder does not keep an earlier
 * counselor's state.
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
import com.BelviRix.bean.MoreCounselorBean;
import com.BelviRix.databinding.ItemMoreCounselorRightBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class RVMoreCounselorRightAdapter extends RecyclerView.Adapter<RVMoreCounselorRightAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MoreCounselorBean.MoreCounselorData.MoreCounselorResult> mList = new ArrayList<>();

    public RVMoreCounselorRightAdapter(Activity activity, List list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMoreCounselorRightBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (mList == null || mList.size() <= 0) {
            return;
        }
        Log.e("ConsulorAdapter","===onBindViewHolder=="+new Gson().toJson(mList.get(position)));
        final MoreCounselorBean.MoreCounselorData.MoreCounselorResult data = mList.get(position);
        // Shows the in-service badge only when the result reports it; GONE rather than INVISIBLE,
        // so a hidden badge takes no space.
        if (data.isInService()) {
            holder.binding.ivMoreExpertsState.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivMoreExpertsState.setVisibility(View.GONE);
        }

        if (data.showConsultNow()) {//true显示立即咨询
            holder.binding.ivMoreExpertsConsultNow.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivMoreExpertsConsultNow.setVisibility(View.GONE);
        }
        holder.binding.tvName.setText(TextUtils.isEmpty(data.expertName) ? "" : data.expertName);
        holder.binding.tvYear.setText("从业" + data.workingTime
                + "年");


        // Puts a space after each tag, so ["A", "B"] becomes "A B " with a trailing space; with no
        // tags the text is cleared.
        if (data.dictTypes != null && data.dictTypes.size() > 0) {
            StringBuilder tabs = new StringBuilder();

            for (int i = 0; i < data.dictTypes.size(); i++) {
                tabs.append(data.dictTypes.get(i));
                tabs.append(" ");
            }

            holder.binding.tvTab.setText(tabs.toString());
        } else {
            holder.binding.tvTab.setText("");
        }

        // Appends the suffix to the raw ratio, so "98" shows as "98%好评"; an empty ratio clears the
        // text.
        holder.binding.tvCommentRate.setText(TextUtils.isEmpty(data.commentRatio) ? "" : data.commentRatio + "%好评");
        // Service hours fill the placeholder of the consult_time string resource; empty hours
        // leave the view blank.
        holder.binding.tvConsultCount.setText(TextUtils.isEmpty(data.countServiceHours) ? "" : String.format(mActivity.getString(R.string.consult_time),data.countServiceHours));
        if (data.expertConfig != null) {
            if (TextUtils.isEmpty(data.expertConfig.videoPrice)) {
                holder.binding.tvPrice.setText("");
            } else {
                // Drops a trailing ".0" so whole prices show without decimals: "300.0" gives index
                // 3 and "￥300/50分钟", while "299.5" stays "￥299.5/50分钟".
                if (data.expertConfig.videoPrice.endsWith(".0")) {
                    int index = data.expertConfig.videoPrice.indexOf(".0");
                    String result = data.expertConfig.videoPrice.substring(0, index);
                    holder.binding.tvPrice.setText("￥" + result + "/50分钟");
                } else {
                    holder.binding.tvPrice.setText("￥" + data.expertConfig.videoPrice + "/50分钟");
                }
            }
        } else {
            holder.binding.tvPrice.setText("");
        }
        // With no avatar the Glide request is cleared, so a recycled image view does not keep
        // another counselor's picture.
        if (!TextUtils.isEmpty(data.avatar)) {
            GlideUtil.loadRoundImage(mActivity,data.avatar+"_pic500",holder.binding.ivHead);
        } else {
            Glide.with(mActivity).clear(holder.binding.ivHead);
        }
        // A fresh listener is set on each bind and captures this row's data, so a tap opens the
        // counselor currently shown.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                // The page URL is the h5ConsultDetail prefix followed by the expert id; pay_from 6
                // and the same id go along as extras.
                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultDetail + data.expertId);
                intent.putExtra("pay_from", 6);
                intent.putExtra("expert_id", data.expertId);
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMoreCounselorRightBinding binding;

        public ViewHolder(ItemMoreCounselorRightBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
