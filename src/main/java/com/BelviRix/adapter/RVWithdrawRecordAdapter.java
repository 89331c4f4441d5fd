/*
 * Builds rows of a withdraw-record list by inflating ItemWithdrawRecordBinding for each one. The
 * row count is fixed at six and binding writes nothing into the rows, so each row shows the layout
 * as inflated. The list given to the constructor is stored but never read.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.databinding.ItemWithdrawRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class RVWithdrawRecordAdapter extends RecyclerView.Adapter<RVWithdrawRecordAdapter.ViewHolder> {
    private Activity mActivity;
    private List mList = new ArrayList<>();

    public RVWithdrawRecordAdapter(Activity mActivity, List mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemWithdrawRecordBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at six whatever mList holds; changing this number changes how many identical rows
        // appear.
        return 6;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemWithdrawRecordBinding binding;

        public ViewHolder(@NonNull ItemWithdrawRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
