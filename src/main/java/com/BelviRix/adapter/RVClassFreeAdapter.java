/*
 * Shows free lessons as cards with name, introduction and background image, and opens
 * ClassDetailActivity for the tapped lesson by passing its lessonId under the lesson_id extra.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.bean.LessonListBean;
import com.BelviRix.databinding.ItemClassFreeBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 课程-免费课程适配器✨
 */
public class RVClassFreeAdapter extends RecyclerView.Adapter<RVClassFreeAdapter.ViewHolder> {

    /**
     * The constructor's list replaces this one and must be non-null, because getItemCount reads
     * its size directly.
     */
    private List<LessonListBean.LessonListData.CategoriesBean.CategoriesData> mList = new ArrayList<>();
    private Activity mActivity;

    public RVClassFreeAdapter(Activity mActivity, List list) {
        this.mActivity = mActivity;
        this.mList = list;
    }

    @Override
    public RVClassFreeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemClassFreeBinding binding = ItemClassFreeBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RVClassFreeAdapter.ViewHolder holder, int position) {
        // Binding reads the item at the given position, so the guard only skips empty lists; each
        // bind replaces the row's click listener with one that captures that row's data.
        if (mList != null && mList.size() > 0) {
            LessonListBean.LessonListData.CategoriesBean.CategoriesData data = mList.get(position);
            holder.binding.tvFreeTitle.setText(data.lessonName);
            holder.binding.tvFreeIntroduce.setText(data.introduction);
            // The background address gets the _pic500 suffix before loading, the same as in the
            // other lesson adapters.
            GlideUtil.loadRectImage(mActivity, data.backgroundSrc + "_pic500", holder.binding.ivFree, 5);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, ClassDetailActivity.class);
                    // The lessonId travels under the lesson_id key, the same key the parent and
                    // small video adapters use.
                    intent.putExtra("lesson_id", data.lessonId);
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

        ItemClassFreeBinding binding;

        public ViewHolder(ItemClassFreeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
