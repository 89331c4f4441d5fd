/*
 * Shows income records, one row per MyAccountInfoBean result, each with the payer name, a type
 * label, the order number, the amount and the pay time. The list given to the constructor is read
 * in place, so rows follow its current contents after the next notify.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.bean.MyAccountInfoBean;
import com.BelviRix.databinding.ItemIncomeDetailsBinding;

import java.util.List;

public class IncomeDetailsAdapter extends RecyclerView.Adapter<IncomeDetailsAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MyAccountInfoBean.DataBean.ResultsBean> mList;

    public IncomeDetailsAdapter(Activity mActivity, List<MyAccountInfoBean.DataBean.ResultsBean> list) {
        this.mActivity = mActivity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the Activity's own inflater, against the parent but not attached, as
        // RecyclerView requires.
        ItemIncomeDetailsBinding binding = ItemIncomeDetailsBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Types 1 and 2 append a call suffix to typeName and type 3 a chat suffix. For any other
        // type, tvTypeName is emptied.
        MyAccountInfoBean.DataBean.ResultsBean bean = mList.get(position);
        //name
        holder.binding.tvName.setText(bean.userName);
        //测评名称
        if (bean.type == 1 || bean.type == 2) {
            holder.binding.tvTypeName.setText(bean.typeName + "通话");
        } else if (bean.type == 3) {
            holder.binding.tvTypeName.setText(bean.typeName + "沟通");
        } else {
            holder.binding.tvTypeName.setText("");
        }
        //订单
        holder.binding.tvOrderNumber.setText("订单号 : " + bean.orderNo);
        //金额
        holder.binding.tvMoney.setText("￥" + bean.incomeAmount);
        //支付时间
        holder.binding.tvPayTime.setText(bean.payTime);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the row binding so each bind reaches the views with no lookup.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemIncomeDetailsBinding binding;

        public ViewHolder(ItemIncomeDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
