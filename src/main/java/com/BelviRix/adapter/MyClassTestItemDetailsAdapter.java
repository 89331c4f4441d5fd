/*
 * Shows one row per assessment in a class's evaluation, with the assessment name, the tested and
 * untested counts, and a horizontal progress bar for how many have been tested. Tapping a row
 * opens TestClassDetailsActivity with the assessment name, its history id, and the class id passed
 * in by the outer adapter. The list comes from the outer adapter's evaluation bean and is not
 * copied.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.bean.MyClassTestDetailsBean;
import com.BelviRix.bean.TestClassDetailsActivity;
import com.BelviRix.databinding.ItemMyClassTestItemDetailsBinding;

import java.util.List;

public class MyClassTestItemDetailsAdapter extends RecyclerView.Adapter<MyClassTestItemDetailsAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MyClassTestDetailsBean.DataBean.EvaluationsBean.DetailsBean> mList;
    private long mClassId;

    public MyClassTestItemDetailsAdapter(Activity activity, List mList, long classId) {
        this.mActivity = activity;
        this.mList = mList;
        this.mClassId = classId;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyClassTestItemDetailsBinding binding = ItemMyClassTestItemDetailsBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyClassTestDetailsBean.DataBean.EvaluationsBean.DetailsBean detailsBean = mList.get(position);
        holder.binding.tvEvaluationName.setText(detailsBean.gaugeName);
        holder.binding.tvTestYesNumber.setText("已测" + detailsBean.evaluationCount + "人");
        holder.binding.tvTestNoNumber.setText("未测" + detailsBean.noEvaluationCount + "人");
        // The maximum is the total of both counts and the progress is the tested count; for
        // example, 30 tested and 10 untested give max 40 and progress 30, a bar three quarters
        // full.
        holder.binding.progressBarH.setMax(detailsBean.evaluationCount + detailsBean.noEvaluationCount);
        holder.binding.progressBarH.setProgress(detailsBean.evaluationCount);
        holder.binding.itemOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 启动班级测评详情
                Intent intent = new Intent(mActivity, TestClassDetailsActivity.class);
                // The extra keys must match what TestClassDetailsActivity reads. class_id carries
                // the id from the constructor, not from the row.
                intent.putExtra("evaluation_name",detailsBean.gaugeName);
                intent.putExtra("history_id",detailsBean.historyId);
                intent.putExtra("class_id",mClassId);
                mActivity.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyClassTestItemDetailsBinding binding;

        public ViewHolder(@NonNull ItemMyClassTestItemDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
