/*
 * Shows a row of checkable tabs, one per MoreTestTypeData, and rewrites the isSelect flag of every
 * item on each click. Items whose id differs from the clicked one are cleared. After a click the
 * whole list is redrawn from those flags, and then the clicked position and item go to the
 * listener set through setOnItemSelectListener, if one is set. The list is the caller's own
 * object, so the selection flags are changed in the caller's data too.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.bean.MoreTypeBean;
import com.BelviRix.databinding.AdapterMoreExpertsTabBinding;

import java.util.ArrayList;
import java.util.List;

public class MoreExpertsTabAdapter extends RecyclerView.Adapter<MoreExpertsTabAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MoreTypeBean.MoreTestTypeData> mList = new ArrayList<>();
    private OnItemSelectListener onItemSelectListener;

    public MoreExpertsTabAdapter(Activity activity, List list) {
        this.mActivity = activity;
        // Replaces the empty default list with the caller's reference; no copy is made.
        this.mList = list;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterMoreExpertsTabBinding binding = AdapterMoreExpertsTabBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against a null or empty list before reading by position.
        if (mList == null || mList.size() == 0) {
            return;
        }
        MoreTypeBean.MoreTestTypeData bean = mList.get(position);
        holder.binding.cbMoreExpertsTabAdapter.setText(bean.label);
        // Checked state comes from the bean on each bind, so a recycled view shows the stored flag
        // rather than its last visual state.
        holder.binding.cbMoreExpertsTabAdapter.setChecked(bean.isSelect);
        Log.e("MoreExperts", "==TextUtils.equals(bean.id,item.id)==" + bean.isSelect);
        holder.binding.cbMoreExpertsTabAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (MoreTypeBean.MoreTestTypeData item : mList) {
                    if (TextUtils.equals(bean.id, item.id)) {
                        // Items sharing the clicked id take the checked state the tab reports at
                        // click time, so clicking an already selected tab can deselect it.
                        item.isSelect = holder.binding.cbMoreExpertsTabAdapter.isChecked();
                    } else {
                        item.isSelect = false;
                    }
                    mList.set(mList.indexOf(item), item);
                }
                // A full refresh is needed because the flags of other rows changed, not just this
                // one.
                notifyDataSetChanged();
                if (onItemSelectListener != null) {
                    // position is the value captured when this row was bound.
                    onItemSelectListener.onItemSelect(position, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AdapterMoreExpertsTabBinding binding;

        public ViewHolder(@NonNull AdapterMoreExpertsTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, MoreTypeBean.MoreTestTypeData item);
    }

}
