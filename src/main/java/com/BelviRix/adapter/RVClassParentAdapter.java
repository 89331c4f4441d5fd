/*
 * Renders the parent class lessons as tiles that carry only a name and a background image. Tapping
 * a tile starts ClassDetailActivity with that lesson's lessonId in the lesson_id extra, following
 * the same pattern as the free and small video adapters.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.bean.LessonListBean;
import com.BelviRix.databinding.ItemClassParentBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 课程-家长课堂✨
 */
public class RVClassParentAdapter extends RecyclerView.Adapter<RVClassParentAdapter.ViewHolder> {

    /**
     * Set to the caller's list in the constructor and read directly by getItemCount, so a null
     * list is not accepted.
     */
    private List<LessonListBean.LessonListData.CategoriesBean.CategoriesData> mList = new ArrayList<>();
    private Activity mActivity;

    public RVClassParentAdapter(Activity mActivity, List list) {
        this.mActivity = mActivity;
        this.mList = list;
    }

    @Override
    public RVClassParentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemClassParentBinding binding = ItemClassParentBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RVClassParentAdapter.ViewHolder holder, int position) {
        // An empty list means there is nothing to bind, and getItemCount is then 0 anyway; a
        // non-empty list is indexed by the adapter position.
        if (mList != null && mList.size() > 0) {
            LessonListBean.LessonListData.CategoriesBean.CategoriesData data = mList.get(position);
            holder.binding.tvParent.setText(data.lessonName);
            // Unlike the free lesson card, there is no introduction here, only the name and the
            // image loaded from backgroundSrc plus _pic500.
            GlideUtil.loadRectImage(mActivity, data.backgroundSrc + "_pic500", holder.binding.ivParent, 5);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, ClassDetailActivity.class);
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

        ItemClassParentBinding binding;

        public ViewHolder(ItemClassParentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
