/*
 * Renders a vertical category menu with exactly one highlighted row, tracked by clickPosition.
 * Tapping a row moves the highlight, rebinds every row, and then reports that row's value through
 * the optional listener. The host can also move the highlight with setClickPosition, but it must
 * then refresh the adapter itself.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.bean.MoreTypeBean;
import com.BelviRix.databinding.ItemMoreTestLeftBinding;

import java.util.ArrayList;
import java.util.List;

public class RVMoreCounselorLeftAdapter extends RecyclerView.Adapter<RVMoreCounselorLeftAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MoreTypeBean.MoreTestTypeData> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * This is the index of the highlighted row. It starts at 0, so the first row is highlighted
     * before any tap.
     */
    private int clickPosition = 0;

    public RVMoreCounselorLeftAdapter(Activity mActivity, List mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    /**
     * This setter does not call any notify method. The old highlight stays visible until the host
     * refreshes the adapter.
     */
    public void setClickPosition(int position) {
        clickPosition = position;
    }

    public interface OnItemClickListener {
        /**
         * Despite the parameter name, the callback receives the tapped item's value string, not
         * its index.
         */
        void onItemClick(String position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMoreTestLeftBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            MoreTypeBean.MoreTestTypeData data = mList.get(position);
            holder.binding.tvLeft.setText(data.label);
            // The highlighted row shows llClickView and uses size 17 with fake bold text. Every
            // other row hides it and uses size 16 with no bold. Both branches set all three
            // properties so recycled rows reset.
            if (clickPosition == position) {
                holder.binding.llClickView.setVisibility(View.VISIBLE);
                holder.binding.tvLeft.setTextSize(17);
                holder.binding.tvLeft.getPaint().setFakeBoldText(true);
            } else {
                holder.binding.llClickView.setVisibility(View.GONE);
                holder.binding.tvLeft.setTextSize(16);
                holder.binding.tvLeft.getPaint().setFakeBoldText(false);
            }
            holder.binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time becomes the new highlight. A full
                    // notifyDataSetChanged then rebinds every row, which clears the old highlight,
                    // and only afterwards is the listener called.
                    clickPosition = position;
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(data.value);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMoreTestLeftBinding binding;

        public ViewHolder(ItemMoreTestLeftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
