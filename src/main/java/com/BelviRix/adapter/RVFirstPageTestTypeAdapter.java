/*
 * Shows test categories as an icon plus a name, limited to the first eight entries. Tapping a
 * category opens MoreTestActivity. The category name is the only data handed to that screen.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.MoreTestActivity;
import com.BelviRix.bean.GetFirstPageDataBean;
import com.BelviRix.databinding.ItemFirstPageTestTypeBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVFirstPageTestTypeAdapter extends RecyclerView.Adapter<RVFirstPageTestTypeAdapter.ViewHolder> {

    private Activity mActivity;
    private List<GetFirstPageDataBean.DataBean.GaugeTypesBean> mList = new ArrayList<>();

    public RVFirstPageTestTypeAdapter(Activity mActivity, List<GetFirstPageDataBean.DataBean.GaugeTypesBean> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVFirstPageTestTypeAdapter.ViewHolder(ItemFirstPageTestTypeBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            GetFirstPageDataBean.DataBean.GaugeTypesBean bean = mList.get(position);
            holder.binding.tvType.setText(bean.dictItemName);
            GlideUtil.loadImage(mActivity, bean.icon + "_pic500", holder.binding.ivType);
            // The listener is set on llItem, not on the root view, so only taps inside that layout
            // navigate.
            holder.binding.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, MoreTestActivity.class);
                    // The screen receives the display name as type_name, not an id. That screen
                    // must therefore match categories by name.
                    intent.putExtra("type_name", bean.dictItemName);
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is capped at eight. With 12 types only positions 0–7 are ever bound, and
        // with 5 types all five show.
        return Math.min(mList.size(),8);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFirstPageTestTypeBinding binding;

        public ViewHolder(ItemFirstPageTestTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
