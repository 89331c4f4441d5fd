/*
 * Shows the expert-talk lessons from the consult data as a RecyclerView list. Each row gets the
 * lesson name, introduction and cover image. Tapping a row opens ClassDetailActivity for that
 * lesson. Unlike the type and popular-teacher adapters, no row cap is applied, so every entry in
 * the list is shown.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.bean.GetConsultDataBean;
import com.BelviRix.databinding.ItemConsultTeacherSayBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVConsultTeacherSayAdapter extends RecyclerView.Adapter<RVConsultTeacherSayAdapter.ViewHolder> {

    private List<GetConsultDataBean.ConsultData.ExpertSayBean> mList = new ArrayList<>();
    private Activity mActivity;

    /**
     * The raw List is assigned without a copy or type check; its elements are read as
     * ExpertSayBean when each row is bound.
     */
    public RVConsultTeacherSayAdapter(Activity context, List expertSayList) {
        mActivity = context;
        mList = expertSayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemConsultTeacherSayBinding binding = ItemConsultTeacherSayBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding is skipped only for an empty list, and getItemCount already returns zero in that
        // case.
        if (mList != null && mList.size() > 0) {
            final GetConsultDataBean.ConsultData.ExpertSayBean bean = mList.get(position);
            holder.binding.tvVideoName.setText(bean.lessonName);
            holder.binding.tvDetail.setText(bean.introduction);
            // The cover loads through the same rect helper and constant 5 as the reading-guide
            // rows, with "_pic500" appended to the address.
            GlideUtil.loadRectImage(mActivity, bean.backgroundSrc + "_pic500", holder.binding.ivImg, 5);

            // The bean is final so the click listener can capture it; the listener is replaced on
            // each bind.
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, ClassDetailActivity.class);
                    // Only the lesson id is passed, so ClassDetailActivity gets nothing else from
                    // this list.
                    intent.putExtra("lesson_id", bean.lessonId);
                    mActivity.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Every entry is shown, with no cap on the number of rows.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemConsultTeacherSayBinding binding;

        public ViewHolder(ItemConsultTeacherSayBinding itemConsultTeacherSayBinding) {
            super(itemConsultTeacherSayBinding.getRoot());

            binding = itemConsultTeacherSayBinding;

        }
    }
}
