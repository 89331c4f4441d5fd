/*
 * Binds recommended tests to home-page cards with title, introduction, price, tested-person count
 * and a background image. Tapping a card opens that test's detail web page. Every field is
 * rewritten on each bind, so recycled cards never show stale text.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.bean.GetFirstPageDataBean;
import com.BelviRix.databinding.ItemFirstPageRecommendTestBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVFirstPageRecommendTestAdapter extends RecyclerView.Adapter<RVFirstPageRecommendTestAdapter.ViewHolder> {

    private Activity mActivity;
    private List<GetFirstPageDataBean.DataBean.GaugesBean> mList = new ArrayList<>();

    public RVFirstPageRecommendTestAdapter(Activity mActivity, List mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFirstPageRecommendTestBinding binding = ItemFirstPageRecommendTestBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            GetFirstPageDataBean.DataBean.GaugesBean bean = mList.get(position);
            // TextUtils.isEmpty is true for null, so a missing name or introduction becomes an
            // empty string and clears the recycled TextView.
            holder.binding.tvTitle.setText(TextUtils.isEmpty(bean.gaugeName) ? "" : bean.gaugeName);
            holder.binding.tvDetail.setText(!TextUtils.isEmpty(bean.introduction) ? bean.introduction : "");
            // A presentPrice of exactly 0 shows the free label. Any other value is printed after a
            // yuan sign, so 29 becomes "￥29".
            if (bean.presentPrice == 0) {
                holder.binding.tvPrice.setText("免费");
            } else {
                holder.binding.tvPrice.setText("￥" + bean.presentPrice);
            }
            holder.binding.tvTestNum.setText(bean.testedPersonCount + "人已测");
            // There is no empty check on backgroundSrc here, unlike the avatar handling in the
            // online adapter. The 5.0f argument matches the value used by the lesson and article
            // adapters.
            GlideUtil.loadRectImage(mActivity, bean.backgroundSrc + "_pic500", holder.binding.ivImg, 5.0f);

            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the h5TestDetail URL with gaugeId appended. It also passes pay_from 1
                    // and the same id as test_id.
                    Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                    intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail + bean.gaugeId);
                    intent.putExtra("pay_from", 1);
                    intent.putExtra("test_id", bean.gaugeId);
                    mActivity.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFirstPageRecommendTestBinding binding;

        public ViewHolder(ItemFirstPageRecommendTestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
