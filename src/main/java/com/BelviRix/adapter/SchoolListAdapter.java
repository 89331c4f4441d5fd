/*
 * Lists school names and hands the tapped school's DataBean to the ClickInterface set through
 * setOnclick. Only the name text view reacts to taps, not the rest of the row.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.bean.SchoolNameListBean;
import com.BelviRix.databinding.ItemSchoolNameBinding;

import java.util.List;

public class SchoolListAdapter extends RecyclerView.Adapter<SchoolListAdapter.ViewHolder> {
    private Activity context;
    private List<SchoolNameListBean.DataBean> mTestList;
    private ClickInterface clickInterface;

    public void setOnclick(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public SchoolListAdapter(Activity context, List<SchoolNameListBean.DataBean> mList) {
        this.context = context;
        // Stored by reference and never null-checked, so a null list fails on the first
        // getItemCount.
        this.mTestList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSchoolNameBinding mBinding = ItemSchoolNameBinding.inflate(context.getLayoutInflater(), parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.tvSchoolName.setText(mTestList.get(position).schoolName);

        // Set again on each bind, replacing the listener from the row's earlier use, so a recycled
        // row reports its current item.
        holder.mBinding.tvSchoolName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so setOnclick may be called after the
                // rows are bound.
                if (clickInterface != null) {
                    clickInterface.onItemClick(mTestList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTestList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSchoolNameBinding mBinding;

        public ViewHolder(@NonNull ItemSchoolNameBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

    public interface ClickInterface {
        void onItemClick(SchoolNameListBean.DataBean data);
    }
}
