/*
 * Shows each LabelBean's dictItemName as a plain text label. It has no click handling and reads
 * the caller's list on every bind.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.bean.LabelBean;
import com.BelviRix.databinding.ItemFirstPageQaBinding;

import java.util.ArrayList;
import java.util.List;

public class RVFirstPageQAAdapter extends RecyclerView.Adapter<RVFirstPageQAAdapter.ViewHolder> {

    private Activity mActivity;
    private List<LabelBean> mList = new ArrayList<>();

    public RVFirstPageQAAdapter(Activity mActivity, List mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFirstPageQaBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            LabelBean bean = mList.get(position);
            holder.binding.tvLabel.setText(bean.dictItemName);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Unlike the other holders in these adapters, this ViewHolder is a non-static inner class.
     * Each instance therefore holds a reference to its enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFirstPageQaBinding binding;

        public ViewHolder(ItemFirstPageQaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
