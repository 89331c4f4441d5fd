/*
 * Lists recommended tests: each row shows the test name, price, tested-person count and a rounded
 * background image. A tap opens BridgeWebViewActivity on the test-detail page for that row's
 * gaugeId. The extras pay_from = 1 and test_id are passed along to that screen together with the
 * URL.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.bean.GetTestDataBean;
import com.BelviRix.databinding.ItemTestRecommendBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVTestRecommendAdapter extends RecyclerView.Adapter<RVTestRecommendAdapter.ViewHolder> {
    private Activity mActivity;
    private List<GetTestDataBean.TestData.CategoriesBean.CategoryData> mList = new ArrayList<>();

    public RVTestRecommendAdapter(Activity mActivity, List<GetTestDataBean.TestData.CategoriesBean.CategoryData> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTestRecommendBinding binding = ItemTestRecommendBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            GetTestDataBean.TestData.CategoriesBean.CategoryData categoryData = mList.get(position);
            holder.binding.tvRecommendTitle.setText(categoryData.gaugeName);
            // Only exactly 0.0 shows "免费" (free); any other price is printed as a double after the
            // yuan sign, e.g. 9.9 shows "￥9.9" and 10 shows "￥10.0".
            if (categoryData.presentPrice == 0.0) {
                holder.binding.tvPrice.setText("免费");
            } else {
                holder.binding.tvPrice.setText("￥" + categoryData.presentPrice);
            }
            // Appends "人已测" (people tested) to the count, e.g. 120 shows "120人已测".
            holder.binding.tvCount.setText(categoryData.testedPersonCount + "人已测");
            // The background image address gets the same "_pic500" suffix as other images.
            GlideUtil.loadRectImage(mActivity, categoryData.backgroundSrc + "_pic500", holder.binding.ivImg, 5.0F);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                    // The gaugeId is appended straight onto h5TestDetail, so the prefix must end
                    // where an id can follow.
                    intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail + categoryData.gaugeId);
                    intent.putExtra("pay_from", 1);
                    intent.putExtra("test_id", categoryData.gaugeId);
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
        ItemTestRecommendBinding binding;

        public ViewHolder(@NonNull ItemTestRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
