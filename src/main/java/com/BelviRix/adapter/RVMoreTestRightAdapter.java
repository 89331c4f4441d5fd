/*
 * Binds a list of test results into the item-more-test-right layout, showing name, introduction,
 * price, background image and tested count, and opens the test's web detail page on tap. The
 * constructor keeps the caller's list itself, and getItemCount and onBindViewHolder read it
 * directly. Every field is written on each bind so recycled holders show only the current test.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.bean.MoreTestBean;
import com.BelviRix.databinding.ItemMoreTestRightBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RVMoreTestRightAdapter extends RecyclerView.Adapter<RVMoreTestRightAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MoreTestBean.MoreTestData.MoreTestResult> mList = new ArrayList<>();

    public RVMoreTestRightAdapter(Activity activity, List list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMoreTestRightBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Leaves the holder untouched when the list is null or empty.
        if (mList == null || mList.size() <= 0) {
            return;
        }
        final MoreTestBean.MoreTestData.MoreTestResult data = mList.get(position);
        holder.binding.tvTitle.setText(TextUtils.isEmpty(data.gaugeName) ? "" : data.gaugeName);
        holder.binding.tvDetail.setText(TextUtils.isEmpty(data.introduction) ? "" : data.introduction);
        // A price of exactly 0.0 shows "免费"; any other value is concatenated as a double, so 19.9
        // shows "￥19.9" and 20 shows "￥20.0".
        if (data.presentPrice == 0.0) {
            holder.binding.tvPrice.setText("免费");
        } else {
            holder.binding.tvPrice.setText("￥" + data.presentPrice);
        }
        // "_pic500" is added to the background address. When the address is empty, loading is
        // skipped and the image is cleared.
        if (!TextUtils.isEmpty(data.backgroundSrc)) {
            GlideUtil.loadRectImage(mActivity, data.backgroundSrc + "_pic500", holder.binding.ivTest, 5.0f);
        } else {
            Glide.with(mActivity).clear(holder.binding.ivTest);
        }
        // Appends the suffix to the count text, so "120" shows "120人已测"; an empty count clears the
        // view.
        holder.binding.tvTestNum.setText(TextUtils.isEmpty(data.testedPersonCount) ? "" : (data.testedPersonCount + "人已测"));
        // A new listener is set on each bind and captures this row's data.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                // The page URL is the h5TestDetail prefix plus the gauge id, and the same id is
                // passed again as test_id.
                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail + data.gaugeId);
                intent.putExtra("pay_from", 1);//1更多测试
                intent.putExtra("test_id", data.gaugeId);
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMoreTestRightBinding binding;

        public ViewHolder(ItemMoreTestRightBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
