/*
 * RecyclerView adapter that shows each string of the given list as one row of update notes. It
 * keeps the caller's list by reference, so changes to that list appear only once the adapter is
 * notified.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.databinding.LayoutUpdataApkBinding;

import java.util.List;

/**
 * 版本更新内容，一行一条
 */
public class UpdateApkAdapter extends RecyclerView.Adapter<UpdateApkAdapter.ViewHolder> {
    private final Activity mActivity;
    private final List<String> mList;

    public UpdateApkAdapter(Activity activity, List<String> list) {
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent is passed for layout params, and attachToParent is false because RecyclerView
        // adds the row itself.
        return new ViewHolder(LayoutUpdataApkBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvUpdataApkItemData.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutUpdataApkBinding binding;

        public ViewHolder(LayoutUpdataApkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
