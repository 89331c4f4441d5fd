/*
 * Renders lesson cards from the list handed in, each showing the lesson name, its introduction and
 * a cover image. Tapping a card opens the lesson detail screen and passes the lesson id under the
 * key "lesson_id". The list is stored as given, so its size drives the item count directly.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.bean.GetFirstPageDataBean;
import com.BelviRix.databinding.ItemFirstPageMicroClassBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVFirstPageMicroClassAdapter extends RecyclerView.Adapter<RVFirstPageMicroClassAdapter.ViewHolder> {

    private Activity mActivity;
    private List<GetFirstPageDataBean.DataBean.LessonsBean> mList = new ArrayList<>();

    /**
     * Keeps the caller's list reference as is; it must not be null, since getItemCount calls
     * size() on it.
     */
    public RVFirstPageMicroClassAdapter(Activity activity, List list) {
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public RVFirstPageMicroClassAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFirstPageMicroClassBinding binding = ItemFirstPageMicroClassBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RVFirstPageMicroClassAdapter.ViewHolder holder, int position) {

        if (mList != null && mList.size() > 0) {
            GetFirstPageDataBean.DataBean.LessonsBean bean = mList.get(position);
            holder.binding.tvMicroClass.setText(bean.lessonName);
            holder.binding.tvNotice.setText(bean.introduction);
            // Appends "_pic500" to backgroundSrc and passes 5.0F to GlideUtil.loadRectImage, the
            // same call the article cards make.
            GlideUtil.loadRectImage(mActivity, bean.backgroundSrc + "_pic500", holder.binding.ivMicroClass, 5.0F);

            // The listener captures this bind's bean, so a reused holder always opens the lesson
            // it currently shows.
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, ClassDetailActivity.class);
                    intent.putExtra("lesson_id", bean.lessonId);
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
        ItemFirstPageMicroClassBinding binding;

        public ViewHolder(@NonNull ItemFirstPageMicroClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
