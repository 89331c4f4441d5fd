/*
 * Shows the test-category grid: each row shows a category name and icon, and a tap opens
 * MoreTestActivity with that category's dictItemName as the "type_name" extra. No more than eight
 * categories are shown, however long the list is.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.MoreTestActivity;
import com.BelviRix.bean.GetTestDataBean;
import com.BelviRix.databinding.ItemTestPageTypeBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVTestPageTypeAdapter extends RecyclerView.Adapter<RVTestPageTypeAdapter.ViewHolder> {
    private Activity mActivity;
    private List<GetTestDataBean.TestData.GaugeTypesBean> mList = new ArrayList<>();

    public RVTestPageTypeAdapter(Activity mActivity, List<GetTestDataBean.TestData.GaugeTypesBean> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTestPageTypeBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            GetTestDataBean.TestData.GaugeTypesBean infoData = mList.get(position);
            holder.binding.tvType.setText(infoData.dictItemName);
            // The icon address gets "_pic500" appended before it is loaded into ivType.
            GlideUtil.loadImage(mActivity, infoData.icon + "_pic500", holder.binding.ivType);
            // The click handler captures this row's bean, so a recycled row opens the category it
            // currently shows.
            holder.binding.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, MoreTestActivity.class);
                    intent.putExtra("type_name", infoData.dictItemName);
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Caps the grid at eight rows; e.g. twelve categories show only the first eight, and three
        // show three, so binding never sees a position past the cap.
        return Math.min(mList.size(), 8);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemTestPageTypeBinding binding;

        public ViewHolder(@NonNull ItemTestPageTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
