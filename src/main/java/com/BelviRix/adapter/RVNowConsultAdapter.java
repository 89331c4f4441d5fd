/*
 * Shows experts from a list of ImmediateConsultBean as rows of an ItemNowConsultBinding. Each row
 * shows the avatar, two status icons decided by the bean's own isInService and showNowConsult, and
 * the name, working years, rating, service hours, tags and video price. Tapping a row opens
 * BridgeWebViewActivity on the h5ConsultDetail page for that expert. The list is the caller's,
 * held by reference.
 */
package com.BelviRix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.bean.GetConsultDataBean;
import com.BelviRix.databinding.ItemNowConsultBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVNowConsultAdapter extends RecyclerView.Adapter<RVNowConsultAdapter.ViewHolder> {
    private Activity mActivity;
    private List<GetConsultDataBean.ConsultData.ImmediateConsultBean> mList = new ArrayList<>();

    /**
     * Takes a raw List that is stored without copying; element types are only checked when rows
     * are bound.
     */
    public RVNowConsultAdapter(Activity activity, List list) {
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNowConsultBinding binding = ItemNowConsultBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            final GetConsultDataBean.ConsultData.ImmediateConsultBean bean = mList.get(position);
            // An empty avatar falls back to R.drawable.default_head, which also replaces any image
            // left over in a recycled row.
            if (!TextUtils.isEmpty(bean.avatar)) {
                GlideUtil.loadRoundImage(mActivity, bean.avatar + "_pic500", holder.binding.ivHead);
            } else {
                holder.binding.ivHead.setImageResource(R.drawable.default_head);
            }
            if (bean.isInService()){
                holder.binding.ivHomeConsultState.setVisibility(View.VISIBLE);
            }else {
                holder.binding.ivHomeConsultState.setVisibility(View.GONE);
            }

            if (bean.showNowConsult()){
                holder.binding.ivNowConsult.setVisibility(View.VISIBLE);
            }else {
                holder.binding.ivNowConsult.setVisibility(View.GONE);
            }


            holder.binding.tvName.setText(bean.expertName);
            // Numbers are joined into text directly: workingTime 5 gives 从业5年 and commentRatio 98
            // gives 98%好评.
            holder.binding.tvYear.setText("从业" + bean.workingTime + "年");
            holder.binding.tvFavorableRate.setText(bean.commentRatio + "%好评");
            // The consult_time resource is used as a String.format pattern, so it must hold a
            // placeholder that matches the type of countServiceHours.
            holder.binding.tvConsultNum.setText(String.format(mActivity.getResources().getString(R.string.consult_time), bean.countServiceHours));
            // Tags are joined with a space after each one, so ["A","B"] gives "A B " with a
            // trailing space. A null or empty list blanks the field.
            if (bean.dictTypes != null && bean.dictTypes.size() > 0) {
                StringBuilder tabStr = new StringBuilder();
                for (int i = 0; i < bean.dictTypes.size(); i++) {
                    tabStr.append(bean.dictTypes.get(i)).append(" ");
                }
                holder.binding.tvTab.setText(tabStr.toString());
            } else {
                holder.binding.tvTab.setText("");
            }
            // A missing expertConfig or an empty videoPrice leaves the price blank, so a recycled
            // row does not show an old price.
            if (bean.expertConfig != null) {
                if (TextUtils.isEmpty(bean.expertConfig.videoPrice)) {
                    holder.binding.tvPrice.setText("");
                } else {
                    // A price ending in ".0" is cut at the first ".0": "300.0" becomes "300" and
                    // shows as ￥300/50分钟. Other values, such as "299.5", are shown as given.
                    if (bean.expertConfig.videoPrice.endsWith(".0")) {
                        int vertyStart = bean.expertConfig.videoPrice.indexOf(".0");
                        String price = bean.expertConfig.videoPrice.substring(0, vertyStart);
                        holder.binding.tvPrice.setText("￥" + price + "/50分钟");
                    } else {
                        String price = "￥" + bean.expertConfig.videoPrice + "/50分钟";
                        holder.binding.tvPrice.setText(price);
                    }
                }
            } else {
                holder.binding.tvPrice.setText("");
            }
            // The listener is reset on each bind and captures this row's bean. The page URL is
            // h5ConsultDetail with expertId appended, and expertId is also passed as a separate
            // extra alongside pay_from 6.
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //原生跳h5
                    Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                    intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultDetail + bean.expertId);
                    intent.putExtra("pay_from",6);
                    intent.putExtra("expert_id",bean.expertId);
                    mActivity.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Calls size() with no null check, so the constructor must receive a non-null list.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemNowConsultBinding binding;

        public ViewHolder(ItemNowConsultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
