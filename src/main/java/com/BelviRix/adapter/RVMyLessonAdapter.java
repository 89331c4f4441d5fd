/*
 * Shows the user's lessons as RecyclerView rows. Each row binds one MyLessonResult to an inflated
 * ItemMyLessonBinding, showing the cover, title, introduction and a viewing state. The row's
 * button opens ClassDetailActivity for that lesson. The adapter keeps the caller's list by
 * reference, so the caller owns any changes and must notify the adapter before rows refresh.
 */
package com.BelviRix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.bean.MyLessonBean;
import com.BelviRix.databinding.ItemMyLessonBinding;
import com.BelviRix.util.GlideUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RVMyLessonAdapter extends RecyclerView.Adapter<RVMyLessonAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * The empty ArrayList is replaced in the constructor, so the list read by every method is the
     * one the caller passed.
     */
    private List<MyLessonBean.MyLessonData.MyLessonResult> mList = new ArrayList<>();

    /**
     * Takes a raw List, so element types are not checked here; a wrong element type fails only
     * when onBindViewHolder reads it. The list is stored, not copied.
     */
    public RVMyLessonAdapter(Activity activity, List list) {
        mActivity = activity;
        mList = list;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            MyLessonBean.MyLessonData.MyLessonResult data = mList.get(position);
            // With no cover URL, the pending or shown Glide image is cleared, so a recycled row
            // does not keep the previous lesson's cover.
            if (!TextUtils.isEmpty(data.coverFileUrl)) {
                GlideUtil.loadRectImage(mActivity, data.coverFileUrl + "_pic500", holder.binding.ivClass, 5);       //课程封面
            } else {
                Glide.with(mActivity).clear(holder.binding.ivClass);
            }
            holder.binding.tvClassName.setText(TextUtils.isEmpty(data.title) ? "" : data.title);                //课程标题
            holder.binding.tvDesc.setText(TextUtils.isEmpty(data.introduction) ? "" : data.introduction);       //课程简介
            if (data.isComplete == 2) {                                                                         //是否完成观看
                holder.binding.tvState.setText("已完成观看");
                holder.binding.btnState.setText("已学习");
            } else {
                // Unfinished lessons split on durationStudy: a positive value shows the watched
                // time, using durationStudy / 60 as the number in the text, and zero or less shows
                // the not-started labels. Every branch sets both texts because a recycled row
                // keeps its old text otherwise.
                if (data.durationStudy > 0) {
                    holder.binding.tvState.setText("已观看" + (data.durationStudy / 60) + "分钟");
                    holder.binding.btnState.setText("继续学习");
                } else {
                    holder.binding.tvState.setText("未观看");
                    holder.binding.btnState.setText("进入学习");
                }
            }
            // A new listener is set on each bind and captures this row's data, so a recycled
            // holder opens the lesson now bound to it.
            holder.binding.btnState.setOnClickListener(new View.OnClickListener() {             //跳转课程详情
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, ClassDetailActivity.class);
                    intent.putExtra("lesson_id", data.lessonId);
                    mActivity.startActivity(intent);
                }
            });

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyLessonBinding binding = ItemMyLessonBinding.inflate(LayoutInflater.from(mActivity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Reads the size with no null check, so the constructor must get a non-null list, even
        // though onBindViewHolder guards against null.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyLessonBinding binding;

        public ViewHolder(ItemMyLessonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
