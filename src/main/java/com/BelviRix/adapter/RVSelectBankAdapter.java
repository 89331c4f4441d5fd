/*
 * Shows a list of banks, each row holding a label and a round icon loaded from the icon URL with
 * "_pic500" appended. The constructor keeps the caller's list as given, and the rows have no click
 * handling.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.bean.BankListBean;
import com.BelviRix.databinding.ItemSelectBankBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVSelectBankAdapter extends RecyclerView.Adapter<RVSelectBankAdapter.ViewHolder> {
    private List<BankListBean.BankListData> mList = new ArrayList<>();
    private Activity mActivity;

    public RVSelectBankAdapter(Activity activity, List list) {
        mActivity = activity;
        // The caller's list replaces the empty default list, so the caller's later changes show
        // once it notifies the adapter.
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectBankBinding binding = ItemSelectBankBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Nothing is bound when the list is null or empty.
        if (mList == null || mList.size() <= 0) {
            return;
        }
        BankListBean.BankListData bean = mList.get(position);
        holder.binding.tvBank.setText(bean.label);
        GlideUtil.loadRoundImage(mActivity, bean.icon + "_pic500", holder.binding.ivIcon);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSelectBankBinding binding;

        public ViewHolder(ItemSelectBankBinding itemSelectBankBinding) {
            super(itemSelectBankBinding.getRoot());
            binding = itemSelectBankBinding;
        }
    }
}
