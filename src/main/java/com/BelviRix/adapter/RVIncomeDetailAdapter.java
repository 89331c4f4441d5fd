/*
 * Inflates income-detail rows without binding any data to them. getItemCount returns a constant,
 * so exactly six copies of the layout appear. The list given to the constructor is stored but
 * never read.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.databinding.ItemIncomeDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class RVIncomeDetailAdapter extends RecyclerView.Adapter<RVIncomeDetailAdapter.ViewHolder> {
    private Activity mActivity;
    private List mList = new ArrayList<>();

    public RVIncomeDetailAdapter(Activity mActivity, List mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemIncomeDetailBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count does not depend on mList, so changing the list has no effect on how many rows
        // appear.
        return 6;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemIncomeDetailBinding binding;

        public ViewHolder(ItemIncomeDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
