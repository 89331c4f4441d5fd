/*
 * Shows one row per customer with avatar, name, last consultation time and service totals, plus a
 * nested RecyclerView of that customer's consultation records that expands and collapses. The
 * expanded state is kept in each bean's isOpen flag: binding reads it, and a toggle click writes
 * it and rebinds the row. If a customer is expanded while its child list is empty, the row opens
 * at once and the registered listener is asked to load the children. The toggle stays disabled
 * until the row is bound again.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.bean.MyCustomerBean;
import com.BelviRix.databinding.ItemMyCustomerBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVMyCustomerAdapter extends RecyclerView.Adapter<RVMyCustomerAdapter.ViewHolder> {

    private Activity mActivity;
    private List<MyCustomerBean.DataBean.ResultsBean> mList = new ArrayList<>();

    /**
     * Keeps the caller's list as is, so the caller adds pages and then notifies this adapter.
     */
    public RVMyCustomerAdapter(Activity activity, List list) {
        mActivity = activity;
        mList = list;
    }

    /**
     * Called when a collapsed customer with no loaded children is expanded. It gets the bean and
     * its adapter position so the receiver can fill childList and refresh that row.
     */
    public interface OnOpenCustomerListener {
        void onOpen(MyCustomerBean.DataBean.ResultsBean model, int position);
    }

    /**
     * Stays null until set. While it is null, taps on the toggle change no bean state.
     */
    private OnOpenCustomerListener onOpenConsultListener;

    public void setOnOpenCustomerListener(OnOpenCustomerListener listener) {
        this.onOpenConsultListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMyCustomerBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            MyCustomerBean.DataBean.ResultsBean bean = mList.get(position);
            if (!TextUtils.isEmpty(bean.userAvatar)) {
                String url = bean.userAvatar + "_pic500";
                GlideUtil.loadRoundImage(mActivity, url, holder.binding.ivHead);
            } else {
                // Customers without an avatar get the bundled default head image.
                holder.binding.ivHead.setImageResource(R.drawable.default_head);
            }
            holder.binding.tvName.setText(TextUtils.isEmpty(bean.userName) ? "" : bean.userName);
            // The format string gets lastEndTime, and the next line's format gets serviceCount
            // then serviceMinutes, in that order.
            holder.binding.tvConsultLastTime.setText(String.format(mActivity.getString(R.string.my_consult_last_time), bean.lastEndTime));

            holder.binding.tvConsultNum.setText(String.format(mActivity.getString(R.string.my_consult_num), bean.serviceCount, bean.serviceMinutes));

            // The state label is shown only for state 1.
            if (bean.state == 1) {
                holder.binding.tvRemainOrState.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvRemainOrState.setVisibility(View.GONE);
            }
            // A new layout manager and child adapter are made on every bind and wrap
            // bean.childList directly. Once that list is filled and this row is rebound, the
            // loaded records appear.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            holder.binding.rvMyConsultAdapterChild.setLayoutManager(linearLayoutManager);
            RVMyCustomerChildAdapter rvMyCustomerChildAdapter = new RVMyCustomerChildAdapter(mActivity, bean.childList);
            holder.binding.rvMyConsultAdapterChild.setAdapter(rvMyCustomerChildAdapter);
            // The checkbox, its label and the child list visibility all mirror isOpen, so a
            // recycled holder shows this bean's state.
            if (bean.isOpen) {
                holder.binding.cbConsultOpen.setChecked(true);
                holder.binding.rvMyConsultAdapterChild.setVisibility(View.VISIBLE);
                holder.binding.cbConsultOpen.setText("收起");
            } else {
                holder.binding.cbConsultOpen.setChecked(false);
                holder.binding.rvMyConsultAdapterChild.setVisibility(View.GONE);
                holder.binding.cbConsultOpen.setText("展开");
            }
            // Re-enabled on every bind, which undoes the disable set in the empty-list branch
            // below once the row is rebound.
            holder.binding.cbConsultOpen.setEnabled(true);
            holder.binding.cbConsultOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOpenConsultListener != null) {
                        // The CheckBox has already toggled when onClick runs, so isChecked is the
                        // state the user just chose.
                        if (holder.binding.cbConsultOpen.isChecked()) {
                            // Expanding with no children opens the row on the spot, disables the
                            // toggle against repeat taps, and hands loading to the listener. It
                            // returns without notifyItemChanged, leaving the rebind to the
                            // listener's side.
                            if (bean.childList.size() == 0) {
                                holder.binding.cbConsultOpen.setEnabled(false);
                                holder.binding.cbConsultOpen.setText("收起");
                                holder.binding.rvMyConsultAdapterChild.setVisibility(View.VISIBLE);
                                bean.isOpen = true;
                                onOpenConsultListener.onOpen(bean, position);
                                return;
                            }
                        }
                        // In every other case the new state is stored and the row rebound. For
                        // example, collapsing an open row sets isOpen to false, and the rebind
                        // hides the child list.
                        bean.isOpen = holder.binding.cbConsultOpen.isChecked();
                        notifyItemChanged(position);
                    }
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Holds the generated binding for the customer row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyCustomerBinding binding;

        public ViewHolder(ItemMyCustomerBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
