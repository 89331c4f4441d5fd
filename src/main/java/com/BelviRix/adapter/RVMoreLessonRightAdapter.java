/*
 * Binds a list of lesson results into the item-more-lesson-right layout, showing cover, title,
 * introduction, price and play count, and opens the lesson detail screen for a tapped row. The
 * constructor keeps the caller's list itself, and getItemCount and onBindViewHolder read it
 * directly. Empty text fields fall back to an empty string so recycled rows never keep stale text.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.bean.MoreLessonBean;
import com.BelviRix.databinding.ItemMoreLessonRightBinding;
import com.BelviRix.util.GlideUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RVMoreLessonRightAdapter extends RecyclerView.Adapter<RVMoreLessonRightAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MoreLessonBean.MoreLessonData.MoreLessonResult> mList = new ArrayList<>();

    public RVMoreLessonRightAdapter(Activity activity, List<MoreLessonBean.MoreLessonData.MoreLessonResult> list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMoreLessonRightBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (mList == null || mList.size() <= 0) {
            return;
        }
        final MoreLessonBean.MoreLessonData.MoreLessonResult data = mList.get(position);
        // Appends "_pic500" to the cover address; an empty address clears the Glide request so a
        // recycled image view does not keep an earlier cover.
        if (!TextUtils.isEmpty(data.coverFileUrl)) {
            GlideUtil.loadRectImage(mActivity, data.coverFileUrl + "_pic500", holder.binding.ivImg, 5.0f);
        } else {
            Glide.with(mActivity).clear(holder.binding.ivImg);
        }
        holder.binding.tvTitle.setText(TextUtils.isEmpty(data.title) ? "" : data.title);
        holder.binding.tvIntroduce.setText(TextUtils.isEmpty(data.introduction) ? "" : data.introduction);
        // Exactly zero shows "免费"; other prices are concatenated as a double, so 29.9 shows
        // "￥29.9" and 30 shows "￥30.0".
        if (data.discountPrice == 0.0) {
            holder.binding.tvPrice.setText("免费");
        } else {
            holder.binding.tvPrice.setText("￥" + data.discountPrice);
        }
        // Play count fills the placeholder of the play_count string resource; an empty count
        // leaves the view blank.
        holder.binding.tvStudyCount.setText(TextUtils.isEmpty(data.playCount) ? "" : String.format(mActivity.getString(R.string.play_count),data.playCount));
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ClassDetailActivity.class);
                // ClassDetailActivity receives only the lesson id, under the key lesson_id.
                intent.putExtra("lesson_id", data.lessonId);
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMoreLessonRightBinding binding;

        public ViewHolder(ItemMoreLessonRightBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
