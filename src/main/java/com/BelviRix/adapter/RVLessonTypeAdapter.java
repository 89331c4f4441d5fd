/*
 * Shows lesson categories as a rounded image with a name under it. Tapping a category opens
 * MoreLessonActivity filtered by that category's name. The stored list is the caller's own object
 * and is read again on each bind.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.MoreLessonActivity;
import com.BelviRix.bean.LessonListBean;
import com.BelviRix.databinding.ItemLessonTypeBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVLessonTypeAdapter extends RecyclerView.Adapter<RVLessonTypeAdapter.ViewHolder> {

    private Activity mActivity;
    private List<LessonListBean.LessonListData.LessonTypesBean> mList = new ArrayList<>();

    public RVLessonTypeAdapter(Activity mActivity, List<LessonListBean.LessonListData.LessonTypesBean> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @Override
    public RVLessonTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLessonTypeBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(RVLessonTypeAdapter.ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            LessonListBean.LessonListData.LessonTypesBean bean = mList.get(position);
            // A null or empty dictItemName becomes an empty string, so a recycled view never keeps
            // the previous category's text.
            holder.binding.tvType.setText(TextUtils.isEmpty(bean.dictItemName) ? "" : bean.dictItemName);
            // The image URL is icon plus the _pic500 suffix, loaded through the same rectangular
            // loader and 5.0f argument as the test and article cards.
            GlideUtil.loadRectImage(mActivity, bean.icon + "_pic500", holder.binding.ivType, 5.0f);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, MoreLessonActivity.class);
                    // Only the display name is passed, under the key type_name. The same key is
                    // used by the test-category adapter for MoreTestActivity.
                    intent.putExtra("type_name", bean.dictItemName);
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
        ItemLessonTypeBinding binding;

        public ViewHolder(ItemLessonTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
