/*
 * Shows search history entries as plain text rows, one per element of the caller's list. Each
 * element is shown through its toString, so the list may hold any type, and the rows have no click
 * handling of their own.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.databinding.ItemSearchHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class RVSearchHistoryAdapter extends RecyclerView.Adapter<RVSearchHistoryAdapter.ViewHolder> {

    /**
     * Untyped list kept by reference from the constructor.
     */
    private List mList = new ArrayList<>();
    private Activity mActivity;

    public RVSearchHistoryAdapter(Activity activity, List list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public RVSearchHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSearchHistoryBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(RVSearchHistoryAdapter.ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            // Text is set on every bind, so a recycled row always shows its new entry.
            holder.binding.tvHistory.setText(mList.get(position).toString());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemSearchHistoryBinding binding;

        public ViewHolder(ItemSearchHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
