/*
 * Lists withdrawal records, showing for each its remarks, creation time, amount prefixed with ￥
 * and a text label for its state.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.bean.MyAccountCashBean;
import com.BelviRix.databinding.ItemWithdrawalDetailsBinding;

import java.util.List;

public class WithdrawalDetailsAdapter extends RecyclerView.Adapter<WithdrawalDetailsAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MyAccountCashBean.DataBean.ResultsBean> mList;

    /**
     * The raw List is stored unchecked, so elements must be ResultsBean.
     */
    public WithdrawalDetailsAdapter(Activity activity, List list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @NonNull
    @Override
    public WithdrawalDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWithdrawalDetailsBinding binding = ItemWithdrawalDetailsBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new WithdrawalDetailsAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawalDetailsAdapter.ViewHolder holder, int position) {
        MyAccountCashBean.DataBean.ResultsBean resultsBean = mList.get(position);
        holder.binding.tvTitle.setText(resultsBean.remarks);
        holder.binding.tvTime.setText(resultsBean.createTime);
        // With a cashAmount of 50 the text reads "￥50".
        holder.binding.tvMoney.setText("￥" + resultsBean.cashAmount);
        int state = resultsBean.state;
        // Only states 0 and 1 are mapped to labels; any other value leaves the label's text
        // unchanged from its previous binding.
        switch (state) {
            case 0:
                holder.binding.tvWithdrawalState.setText("提现中");//状态(0:待提现,1:已提现)
                break;
            case 1:
                holder.binding.tvWithdrawalState.setText("已提现");//状态(0:待提现,1:已提现)
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is read straight from the caller's list, so changes to that list appear only
        // after the adapter is notified.
        return mList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemWithdrawalDetailsBinding binding;

        public ViewHolder(@NonNull ItemWithdrawalDetailsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
