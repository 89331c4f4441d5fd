/*
 * Shows the top three experts from the consult data as a ranked RecyclerView list. Each row gets
 * the name, service hours, favourable rate, avatar and a first, second or third rank icon. Tapping
 * a row opens BridgeWebViewActivity on that expert's detail page and also passes the expert id.
 * Because getItemCount caps the list at three, every visible position falls within the branches
 * that set a rank icon.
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
import com.BelviRix.bean.GetConsultDataBean;
import com.BelviRix.databinding.ItemConsultPopularTeacherBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RVConsultPopularTeacherAdapter extends RecyclerView.Adapter<RVConsultPopularTeacherAdapter.ViewHolder> {

    private List<GetConsultDataBean.ConsultData.BestExpertsBean> mList = new ArrayList<>();
    private Activity mActivity;

    /**
     * The raw List is stored as given and is unchecked, so its elements must be BestExpertsBean
     * for binding to succeed.
     */
    public RVConsultPopularTeacherAdapter(Activity context, List bestList) {
        mActivity = context;
        mList = bestList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemConsultPopularTeacherBinding binding = ItemConsultPopularTeacherBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mList != null && mList.size() > 0) {
            final GetConsultDataBean.ConsultData.BestExpertsBean bean = mList.get(position);
            holder.binding.tvName.setText(bean.expertName);
            // The consult_time string resource is used as a format pattern, and countServiceHours
            // fills its placeholder.
            holder.binding.tvConsultNum.setText(String.format(mActivity.getResources().getString(R.string.consult_time), bean.countServiceHours));
            // The ratio is joined to the fixed suffix, so a commentRatio of 98 shows "98%好评".
            holder.binding.tvFavorableRate.setText(bean.commentRatio + "%好评");

            // When the avatar is empty, Glide.clear cancels any pending load into the recycled
            // ImageView and empties it, so the previous expert's face is not shown.
            if (!TextUtils.isEmpty(bean.avatar)) {
                GlideUtil.loadRoundImage(mActivity, bean.avatar + "_pic500", holder.binding.ivHead);
            } else {
                Glide.with(mActivity).clear(holder.binding.ivHead);
            }

            // Rank icons depend only on position, so the list must already be in rank order;
            // positions 0, 1 and 2 map to first, second and third.
            if (position == 0) {
                holder.binding.ivRank.setImageResource(R.drawable.icon_first);
            } else if (position == 1) {
                holder.binding.ivRank.setImageResource(R.drawable.icon_second);
            } else if (position == 2) {
                holder.binding.ivRank.setImageResource(R.drawable.icon_third);
            }

            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                    // The expert id is both appended to the detail URL and sent as its own
                    // "expert_id" extra, and the "pay_from" value is 6.
                    intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultDetail + bean.expertId);
                    intent.putExtra("pay_from", 6);
                    intent.putExtra("expert_id", bean.expertId);
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // No more than three rows are shown: a list of 10 experts shows positions 0 to 2 only.
        return Math.min(mList.size(), 3);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemConsultPopularTeacherBinding binding;

        public ViewHolder(ItemConsultPopularTeacherBinding itemConsultPopularTeacherBinding) {
            super(itemConsultPopularTeacherBinding.getRoot());

            binding = itemConsultPopularTeacherBinding;

        }
    }
}
