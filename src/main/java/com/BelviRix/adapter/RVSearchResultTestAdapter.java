/*
 * Binds each gauge entry of a search result list to a row that shows its image, name, introduction
 * and tested-person count. Tapping the row's test button opens the gauge's detail page in
 * BridgeWebViewActivity. The constructor keeps the caller's list as given, so the caller's later
 * changes show only after it notifies the adapter. fromType decides whether the number of rows is
 * capped.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.bean.SearchResultBean;
import com.BelviRix.databinding.ItemSearchResultTestBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class RVSearchResultTestAdapter extends RecyclerView.Adapter<RVSearchResultTestAdapter.ViewHolder> {
    private List<SearchResultBean.SearchResultData.GaugeBean> mList = new ArrayList<>();
    private Activity mActivity;
    /**
     * Read only by getItemCount: 0 caps the list at three rows, and any other value shows the
     * whole list.
     */
    private int fromType;

    public RVSearchResultTestAdapter(Activity activity, List list, int formType) {
        mActivity = activity;
        mList = list;
        this.fromType = formType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchResultTestBinding binding = ItemSearchResultTestBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Returns without binding anything when the list is null or empty.
        if (mList == null || mList.size() <= 0) {
            return;
        }
        SearchResultBean.SearchResultData.GaugeBean bean = mList.get(position);
        // The image URL is backgroundSrc with "_pic500" appended; the 5 is passed to GlideUtil
        // unchanged.
        GlideUtil.loadRectImage(mActivity, bean.backgroundSrc + "_pic500", holder.binding.ivImg, 5);
        holder.binding.tvTitle.setText(bean.gaugeName);
        holder.binding.tvIntroduce.setText(bean.introduction);
        holder.binding.tvTestCount.setText(bean.testedPersonCount + "人已测");
        holder.binding.btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                // The page URL is HttpUrl.h5TestDetail with the gauge id appended, and the extras
                // pay_from 1 and test_id go with it to BridgeWebViewActivity.
                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail + bean.gaugeId);
                intent.putExtra("pay_from", 1);
                intent.putExtra("test_id", bean.gaugeId);
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (fromType == 0) {
            // Example: with fromType 0 and 7 results, 3 rows show; with 2 results, 2 rows show.
            return Math.min(mList.size(), 3);
        } else {
            return mList.size();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSearchResultTestBinding binding;

        public ViewHolder(ItemSearchResultTestBinding itemSearchResultTestBinding) {
            super(itemSearchResultTestBinding.getRoot());
            this.binding = itemSearchResultTestBinding;
        }
    }
}
