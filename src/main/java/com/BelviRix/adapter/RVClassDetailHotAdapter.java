/*
 * Shows hot courses as cards, one for each element of the list passed to the constructor. The list
 * is kept as the same reference, not copied. Each card shows the title, introduction and cover
 * image. Tapping a card opens ClassDetailActivity for that lesson and finishes the current
 * activity.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.bean.HotOrOtherLessonBean;
import com.BelviRix.databinding.ItemClassDetailHotBinding;
import com.BelviRix.util.GlideUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * TestHeart
 * com.BelviRix.adapter
 * 描述：课程详情页面热门课程列表
 */
public class RVClassDetailHotAdapter extends RecyclerView.Adapter<RVClassDetailHotAdapter.ViewHolder> {
    private Activity mActivity;
    private List<HotOrOtherLessonBean.HotOrOtherLessonData.ResultBean> mList = new ArrayList<>();

    /**
     * The raw List parameter is stored as is. getItemCount calls size on it, so it must not be
     * null.
     */
    public RVClassDetailHotAdapter(Activity activity, List list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemClassDetailHotBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so every view is set on each bind. Empty strings replace a missing
        // title or introduction so old text never shows through.
        if (mList != null && mList.size() > 0) {
            HotOrOtherLessonBean.HotOrOtherLessonData.ResultBean info = mList.get(position);
            // 设置标题
            holder.binding.tvHotTitle.setText(TextUtils.isEmpty(info.title) ? "" : info.title);
            // 设置课程简介
            holder.binding.tvHotDetail.setText(TextUtils.isEmpty(info.introduction) ? "" : info.introduction);

            // 设置封面
            if (!TextUtils.isEmpty(info.coverFileUrl)) {
                // The "_pic500" suffix is appended to the cover URL, with a corner radius of 5. An
                // empty URL loads nothing, so the recycled holder's previous image is cleared.
                GlideUtil.loadRectImage(mActivity, info.coverFileUrl + "_pic500", holder.binding.ivHot, 5.0F);
            } else {
                Glide.with(mActivity).clear(holder.binding.ivHot);
            }

            // 课程点击事件
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // lessonId
                    Intent intent = new Intent(mActivity, ClassDetailActivity.class);
                    // The lesson id travels under the "lesson_id" extra. finish() then closes the
                    // current detail page, so it is not left on the back stack under the new one.
                    intent.putExtra("lesson_id", info.lessonId);
                    mActivity.startActivity(intent);
                    mActivity.finish();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The item count follows the shared list directly. The parent adapter creates a new
        // instance on each bind, so list changes show after that rebind.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemClassDetailHotBinding binding;

        public ViewHolder(@NonNull ItemClassDetailHotBinding itemClassDetailHotBinding) {
            super(itemClassDetailHotBinding.getRoot());
            binding = itemClassDetailHotBinding;
        }
    }
}
