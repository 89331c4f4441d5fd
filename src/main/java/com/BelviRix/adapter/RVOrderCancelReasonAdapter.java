/*
 * Lists cancel reasons as single-choice rows followed by one free-text input row at the end.
 * getItemViewType marks the position equal to the list size as the input row, and the create and
 * bind methods dispatch on that type. selectPosition keeps the checked row across rebinds: a
 * checkbox click updates it, redraws all rows and passes that reason's description to the
 * OnSelectReasonListener.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.bean.GetOrderCancelReasonBean;
import com.BelviRix.databinding.ItemOrderCancelReasonBinding;
import com.BelviRix.databinding.LayoutOrderCancelReasonInputBinding;

import java.util.ArrayList;
import java.util.List;

public class RVOrderCancelReasonAdapter extends RecyclerView.Adapter {
    private Activity mActivity;
    private List<GetOrderCancelReasonBean.GetOrderCancelReasonData> mList = new ArrayList<>();
    /**
     * View type for a reason row; INPUT below is the trailing text row.
     */
    private final int ITEM = 1;
    private final int INPUT = 2;
    /**
     * -1 means no reason is checked, so every checkbox starts unchecked.
     */
    private int selectPosition = -1;

    /**
     * Stores the caller's list reference; the trailing input row is added by getItemCount, not to
     * this list.
     */
    public RVOrderCancelReasonAdapter(Activity activity, List list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the two types from getItemViewType reach here.
        if (viewType == ITEM) {
            ItemOrderCancelReasonBinding binding = ItemOrderCancelReasonBinding.inflate(mActivity.getLayoutInflater(), parent, false);
            return new ListViewHolder(binding);
        } else if (viewType == INPUT) {
            LayoutOrderCancelReasonInputBinding binding = LayoutOrderCancelReasonInputBinding.inflate(mActivity.getLayoutInflater(), parent, false);
            return new InputViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which matches the view type it was created for.
        if (holder instanceof ListViewHolder) {
            showListData((ListViewHolder) holder, position);
        } else if (holder instanceof InputViewHolder) {
            showInputData((InputViewHolder) holder);
        }
    }

    private void showListData(ListViewHolder holder, int position) {
        if (mList == null || mList.size() <= 0) return;
        GetOrderCancelReasonBean.GetOrderCancelReasonData data = mList.get(position);
        holder.binding.tvReason.setText(data.description);
        // Set on every bind so a recycled checkbox reflects the current selection rather than its
        // old state.
        holder.binding.cbSelect.setChecked(position == selectPosition);
        holder.binding.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing the position then redrawing all rows unchecks the old choice, giving
                // single selection; for example a click on row 2 after row 0 leaves only row 2
                // checked.
                selectPosition = position;
                notifyDataSetChanged();
                if (onSelectReason != null) {
                    onSelectReason.selectReason(data.description);
                }
            }
        });
    }

    private void showInputData(InputViewHolder holder) {
        // Bind can run many times on the same holder, and the flag attaches only one TextWatcher
        // so counters are not updated by stacked listeners.
        if (holder.watcherAdded) return;
        holder.watcherAdded = true;
        holder.binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing 15 characters shows "15/200".
                holder.binding.tvCount.setText(editable.length() + "/200");
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra slot is the input row, so 3 reasons give 4 items and an empty list still shows
        // the input row.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 reasons, positions 0 to 2 are reason rows and position 3 is the input row.
        if (position == mList.size()) {
            return INPUT;
        } else {
            return ITEM;
        }
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder {
        ItemOrderCancelReasonBinding binding;

        public ListViewHolder(@NonNull ItemOrderCancelReasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class InputViewHolder extends RecyclerView.ViewHolder {
        LayoutOrderCancelReasonInputBinding binding;
        /**
         * Starts false for a new holder and stays true once its watcher is attached.
         */
        boolean watcherAdded;

        public InputViewHolder(@NonNull LayoutOrderCancelReasonInputBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Optional callback; a click without a listener still updates the checked row.
     */
    private OnSelectReasonListener onSelectReason;

    public void setOnSelectReasonListener(OnSelectReasonListener onSelectReason) {
        this.onSelectReason = onSelectReason;
    }

    public interface OnSelectReasonListener {
        void selectReason(String reason);
    }
}
