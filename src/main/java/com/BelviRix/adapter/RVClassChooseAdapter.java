/*
 * Shows one row per chosen course from a list handed in by the caller, and opens the course detail
 * screen when a row or its study button is tapped. The constructor stores the caller's list
 * reference, so items the caller refills into that list appear after the next notify.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.bean.LessonListBean;
import com.BelviRix.databinding.ItemClassChooseBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选课程 适配器
 */
public class RVClassChooseAdapter extends RecyclerView.Adapter<RVClassChooseAdapter.ViewHolder> {
    private Activity mActivity;
    private List<LessonListBean.LessonListData.CategoriesBean.CategoriesData> mList = new ArrayList<>();

    /**
     * The raw List is stored unchecked; an element of another type fails with ClassCastException
     * when it is read in onBindViewHolder.
     */
    public RVClassChooseAdapter(Activity activity, List mList) {
        this.mActivity = activity;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemClassChooseBinding binding = ItemClassChooseBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            LessonListBean.LessonListData.CategoriesBean.CategoriesData data = mList.get(position);
            // Empty or null text fields fall back to blank text.
            holder.binding.tvChooseTitle.setText(TextUtils.isEmpty(data.lessonName) ? "" : data.lessonName);
            holder.binding.tvChooseDes.setText(TextUtils.isEmpty(data.introduction) ? "" : data.introduction);
            // The play count is inserted into the play_count string resource; an empty count
            // leaves the label blank.
            holder.binding.tvStudyCount.setText(!TextUtils.isEmpty(data.playCount) ? String.format(mActivity.getString(R.string.play_count), data.playCount) : "");
            // The image address is backgroundSrc with "_pic500" appended; a null backgroundSrc
            // becomes the text "null_pic500".
            GlideUtil.loadRectImage(mActivity, data.backgroundSrc + "_pic500", holder.binding.ivChoose, 5.0F);
            // Listeners are set again on every bind, so a recycled holder opens the lesson it
            // currently shows, and the row and its button open the same lesson.
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toStudy(data.lessonId);
                }
            });
            holder.binding.btnToStudy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toStudy(data.lessonId);
                }
            });
        }
    }
    /**
     * Starts the detail screen with the lesson id under the extra key "lesson_id".
     */
    private void toStudy(String lessonId){
        Intent intent = new Intent(mActivity, ClassDetailActivity.class);
        intent.putExtra("lesson_id", lessonId);
        mActivity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Uses the shared list's current size, so the caller must notify after changing that list.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemClassChooseBinding binding;

        public ViewHolder(ItemClassChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
