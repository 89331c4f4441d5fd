/*
 * Shows featured tests as rows with name, introduction, tested-person count and image. Tapping
 * either the whole row or its test button opens the test's detail web page. Both taps build the
 * same intent: HttpUrl.h5TestDetail plus the gauge id as the URL, pay_from 1 and test_id. The list
 * is kept by reference; RVTestAdapter passes its choose list here.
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
import com.BelviRix.databinding.ItemTestChooseBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVTestChooseAdapter extends RecyclerView.Adapter<RVTestChooseAdapter.ViewHolder> {
    private List<GetTestDataBean.TestData.CategoriesBean.CategoryData> mList = new ArrayList<>();
    private Activity mActivity;

    public RVTestChooseAdapter(Activity activity, List list) {
        mActivity = activity;
        // The caller's list replaces the empty default, so rows reflect that list object as it
        // stands at each bind.
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTestChooseBinding binding = ItemTestChooseBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Nothing is bound when the list is null or empty.
        if (mList == null || mList.size() <= 0) {
            return;
        }
        GetTestDataBean.TestData.CategoriesBean.CategoryData data = mList.get(position);
        holder.binding.tvTitle.setText(data.gaugeName);
        holder.binding.tvDetail.setText(data.introduction);
        // The count is shown with "人已测" after it, so 120 becomes "120人已测".
        holder.binding.tvTestNum.setText(data.testedPersonCount + "人已测");
        // The image URL is backgroundSrc with "_pic500" appended, and the 5 goes to GlideUtil
        // unchanged.
        GlideUtil.loadRectImage(mActivity, data.backgroundSrc + "_pic500", holder.binding.ivImg, 5);
        // The whole row and the test button get separate listeners that build the same intent, so
        // changing where a tap leads means changing both.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail + data.gaugeId);
                intent.putExtra("pay_from", 1);
                intent.putExtra("test_id", data.gaugeId);
                mActivity.startActivity(intent);
            }
        });
        holder.binding.btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail + data.gaugeId);
                intent.putExtra("pay_from", 1);
                intent.putExtra("test_id", data.gaugeId);
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemTestChooseBinding binding;

        public ViewHolder(ItemTestChooseBinding layoutTestChooseBinding) {
            super(layoutTestChooseBinding.getRoot());
            binding = layoutTestChooseBinding;
        }
    }
}
