/*
 * Lists other courses as rows over the list passed to the constructor. The list is held as the
 * same reference, so its size sets the row count. Each row shows the title, introduction, author,
 * cover image and a line of labels. Tapping a row opens ClassDetailActivity with that lesson's id
 * and finishes the current activity, so the current detail page is replaced rather than stacked.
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
import com.BelviRix.databinding.ItemClassDetailOtherBinding;
import com.BelviRix.util.GlideUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * TestHeart
 * com.BelviRix.adapter
 * 描述：更多课程
 */
public class RVClassDetailOtherAdapter extends RecyclerView.Adapter<RVClassDetailOtherAdapter.ViewHolder> {
    private Activity mActivity;
    private List<HotOrOtherLessonBean.HotOrOtherLessonData.ResultBean> mList = new ArrayList<>();

    /**
     * The raw List parameter is stored without copying, so the caller's later edits to it are what
     * getItemCount and binding read. It must not be null, since size is called on it.
     */
    public RVClassDetailOtherAdapter(Activity activity, List list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemClassDetailOtherBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every text view is set on each bind, with empty strings for missing values, because
        // holders are reused for other courses while scrolling.
        if (mList != null && mList.size() > 0) {
            HotOrOtherLessonBean.HotOrOtherLessonData.ResultBean info = mList.get(position);
            // 标题
            holder.binding.tvTitle.setText(TextUtils.isEmpty(info.title) ? "" : info.title);
            // 详情
            holder.binding.tvDetail.setText(TextUtils.isEmpty(info.introduction) ? "" : info.introduction);
            // 作者
            holder.binding.tvAuthor.setText(TextUtils.isEmpty(info.author) ? "" : info.author);
            // 封面
            if (!TextUtils.isEmpty(info.coverFileUrl)) {
                // The "_pic500" suffix is appended to the cover URL. Nothing is loaded for an
                // empty URL, and the image is cleared instead.
                GlideUtil.loadRectImage(mActivity, info.coverFileUrl + "_pic500", holder.binding.ivOther, 5.0F);
            } else {
                Glide.with(mActivity).clear(holder.binding.ivOther);
            }
            // 标签
            if (info.lessonDictRelationList != null && info.lessonDictRelationList.size() > 0) {
                // Each label is followed by two spaces, including the last. tvTab is cleared
                // when there are no labels.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < info.lessonDictRelationList.size(); i++) {
                    // For labels "A" and "B", the resulting text is "A  B  ". Labels appear in the
                    // order of lessonDictRelationList.
                    stringBuilder.append(info.lessonDictRelationList.get(i).dictItemLabel);
                    stringBuilder.append("  ");
                }
                holder.binding.tvTab.setText(stringBuilder.toString());
            } else {
                holder.binding.tvTab.setText("");
            }

            // 课程点击事件
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // lessonId
                    Intent intent = new Intent(mActivity, ClassDetailActivity.class);
                    // The lesson id is passed under the "lesson_id" extra. finish() closes this
                    // page after the new one is started, so Back does not return to it.
                    intent.putExtra("lesson_id", info.lessonId);
                    mActivity.startActivity(intent);
                    mActivity.finish();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is read from the shared list. Changes to that list show once the parent
        // row is rebound and a new adapter is created for it.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemClassDetailOtherBinding binding;

        public ViewHolder(@NonNull ItemClassDetailOtherBinding itemClassDetailOtherBinding) {
            super(itemClassDetailOtherBinding.getRoot());
            binding = itemClassDetailOtherBinding;
        }
    }
}
