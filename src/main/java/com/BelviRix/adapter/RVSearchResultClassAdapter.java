/*
 * Lists course search results. Each item shows a cover image, the course name and its
 * introduction, and tapping an item opens ClassDetailActivity with the lesson id. The
 * constructor's type decides whether getItemCount caps the list at four items or shows all of it.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.bean.SearchResultBean;
import com.BelviRix.databinding.ItemSearchResultClassBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVSearchResultClassAdapter extends RecyclerView.Adapter<RVSearchResultClassAdapter.ViewHolder> {
    private Activity mActivity;
    private List<SearchResultBean.SearchResultData.LessonBean> mList = new ArrayList<>();
    private int fromType;//0是从全部跳进来，只有四条（或较少），其他是全部

    public RVSearchResultClassAdapter(Activity activity, List list, int type) {
        mActivity = activity;
        mList = list;
        fromType = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchResultClassBinding binding = ItemSearchResultClassBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Because the count never exceeds the list size, the get below always has a valid index.
        if (mList != null && mList.size() > 0) {
            SearchResultBean.SearchResultData.LessonBean bean = mList.get(position);
            // The cover address gets "_pic500" appended and is drawn with corners of radius 5.
            GlideUtil.loadRectImage(mActivity, bean.backgroundSrc + "_pic500", holder.binding.ivClass, 5f);
            holder.binding.tvClassTitle.setText(bean.lessonName);
            holder.binding.tvClassMsg.setText(bean.introduction);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives the lesson id under the key "lesson_id", taken
                    // from the bean captured in this bind.
                    Intent classDetailIntent = new Intent(mActivity, ClassDetailActivity.class);
                    classDetailIntent.putExtra("lesson_id", bean.lessonId);
                    mActivity.startActivity(classDetailIntent);
                }
            });
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSearchResultClassBinding binding;

        public ViewHolder(@NonNull ItemSearchResultClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // With type 0 the count is the smaller of the size and 4. In the overview's two-column
        // grid, that fills at most two rows.
        if (fromType == 0) {
            return Math.min(mList.size(), 4);
        } else {
            return mList.size();
        }
    }
}
