/*
 * Shows a list of strings in a RecyclerView, one text row per entry. The list passed to the
 * constructor replaces the empty default and is read in place by getItemCount and
 * onBindViewHolder, so a change to it appears only after its owner calls a notify method.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.databinding.ItemConsultCancellationBinding;

import java.util.ArrayList;
import java.util.List;

public class ConsultCancelMoneyRuleAdapter extends RecyclerView.Adapter<ConsultCancelMoneyRuleAdapter.ViewHolder> {

    private Activity mActivity;
    private List<String> mList = new ArrayList<>();

    /**
     * The parameter is a raw List, so every element must be a String; any other element makes
     * binding fail with a ClassCastException.
     */
    public ConsultCancelMoneyRuleAdapter(Activity mActivity, List list) {
        this.mActivity = mActivity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params without adding the row twice.
        ItemConsultCancellationBinding itemBinding = ItemConsultCancellationBinding.inflate(LayoutInflater.from(mActivity), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.tvItem.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemConsultCancellationBinding binding;

        public ViewHolder(ItemConsultCancellationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
