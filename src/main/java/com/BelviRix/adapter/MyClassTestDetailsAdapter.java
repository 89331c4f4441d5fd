/*
 * Shows a class's evaluations grouped by date: each row prints its giveDate and hosts a nested
 * list of that evaluation's details. The class id given at construction is not displayed. It is
 * passed down to each nested adapter so that clicks there can identify the class.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.bean.MyClassTestDetailsBean;
import com.BelviRix.databinding.ItemMyClassTestDetailsBinding;

import java.util.List;

public class MyClassTestDetailsAdapter extends RecyclerView.Adapter<MyClassTestDetailsAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MyClassTestDetailsBean.DataBean.EvaluationsBean> mList;
    private long mClassId;

    public MyClassTestDetailsAdapter(Activity activity, List mList, long classId) {
        this.mActivity = activity;
        this.mList = mList;
        this.mClassId = classId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyClassTestDetailsBinding binding = ItemMyClassTestDetailsBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyClassTestDetailsAdapter.ViewHolder holder, int position) {
        MyClassTestDetailsBean.DataBean.EvaluationsBean bean = mList.get(position);
        holder.binding.tvTime.setText(bean.giveDate);

        // A fresh layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the previous evaluation's details.
        holder.binding.recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));

        // bean.details becomes the inner adapter's list without being copied.
        MyClassTestItemDetailsAdapter adapter = new MyClassTestItemDetailsAdapter(mActivity, bean.details, this.mClassId);
        holder.binding.recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyClassTestDetailsBinding binding;

        public ViewHolder(@NonNull ItemMyClassTestDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
