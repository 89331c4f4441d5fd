/*
 * Fills the small video section of the lesson page with cards that show a lesson's name,
 * introduction and background picture. A tap opens ClassDetailActivity and hands it the lesson's
 * lessonId through the lesson_id extra.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.bean.LessonListBean;
import com.BelviRix.databinding.ItemClassSmallVideoBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 课程-小视频课堂适配器✨
 */
public class RVClassSmallVideoAdapter extends RecyclerView.Adapter<RVClassSmallVideoAdapter.ViewHolder> {

    /**
     * Holds the exact list instance given to the constructor, which must not be null because
     * getItemCount calls size on it.
     */
    private List<LessonListBean.LessonListData.CategoriesBean.CategoriesData> mList = new ArrayList<>();
    private Activity mActivity;

    public RVClassSmallVideoAdapter(Activity mActivity, List list) {
        this.mActivity = mActivity;
        this.mList = list;
    }

    @Override
    public RVClassSmallVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemClassSmallVideoBinding binding = ItemClassSmallVideoBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RVClassSmallVideoAdapter.ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            // data is effectively final, so each click listener keeps the lesson of the row it was
            // bound for; rebinding a recycled holder replaces the listener with one for the new
            // lesson.
            LessonListBean.LessonListData.CategoriesBean.CategoriesData data = mList.get(position);
            holder.binding.tvVideoName.setText(data.lessonName);
            holder.binding.tvVideoIntroduce.setText(data.introduction);
            // The image address is backgroundSrc with _pic500 appended, the same rule the free and
            // parent adapters follow.
            GlideUtil.loadRectImage(mActivity, data.backgroundSrc + "_pic500", holder.binding.ivVideo, 5);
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

        ItemClassSmallVideoBinding binding;

        public ViewHolder(ItemClassSmallVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
