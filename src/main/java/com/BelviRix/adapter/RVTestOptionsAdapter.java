/*
 * Backs a single-choice question list in which a tap on a row or its checkbox records the tapped
 * position and redraws the whole list. During binding, once a position has been tapped, each
 * option's checked flag is rewritten to match it. Any row that ends up checked reports its
 * position through OnSelectPositionListener. Before any tap, the flags already in the beans decide
 * what is shown.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.bean.StartTestBean;
import com.BelviRix.databinding.ItemTestOptionBinding;

import java.util.ArrayList;
import java.util.List;

public class RVTestOptionsAdapter extends RecyclerView.Adapter<RVTestOptionsAdapter.ViewHolder> {
    private Activity mActivity;
    private List<StartTestBean.StartTestData.CurrentSubject.OptionsBean> mList = new ArrayList<>();
    /**
     * -1 means no tap has been recorded, so binding leaves the beans' own checked flags untouched;
     * recoverSelectPosition puts it back to -1.
     */
    private int selectPosition = -1;//单选
    private OnSelectPositionListener onSelectPositionListener;

    public RVTestOptionsAdapter(Activity mActivity, List<StartTestBean.StartTestData.CurrentSubject.OptionsBean> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    public void recoverSelectPosition() {
        selectPosition = -1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTestOptionBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            //单选题
            StartTestBean.StartTestData.CurrentSubject.OptionsBean optionsBean = mList.get(position);
            holder.binding.tvOption.setText(TextUtils.isEmpty(optionsBean.optionName) ? "" : optionsBean.optionName);
            // Example: with three options and selectPosition 1, binding rows 0, 1 and 2 sets
            // checked to 0, 1 and 0, which clears any earlier choice.
            if (selectPosition != -1) {
                if (selectPosition == position) {
                    optionsBean.checked = 1;
                } else {
                    optionsBean.checked = 0;
                }
            }
            if (optionsBean.checked == 1) {
                holder.binding.cbSelect.setChecked(true);
                //回调选中的选项
                if (onSelectPositionListener != null) {
                    onSelectPositionListener.selectPosition(position);
                }
            } else {
                holder.binding.cbSelect.setChecked(false);
            }
            holder.binding.cbSelect.setChecked(optionsBean.checked == 1);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time; notifyDataSetChanged rebinds every row so
                    // the rule above updates all flags and checkboxes together.
                    selectPosition = position;
                    notifyDataSetChanged();
                }
            });

            holder.binding.cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition = position;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemTestOptionBinding binding;

        public ViewHolder(@NonNull ItemTestOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public interface OnSelectPositionListener {
        void selectPosition(int position);
    }

    public void setOnSelectPositionListener(OnSelectPositionListener onSelectPositionListener) {
        this.onSelectPositionListener = onSelectPositionListener;
    }
}
