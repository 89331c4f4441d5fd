/*
 * Shows the test categories as a single-selection list in the item-more-test-left layout and hands
 * the tapped category's value to a listener. The selection is kept as an index in clickPosition,
 * which starts at 0, so the first row is highlighted before any tap. Tapping stores the new index,
 * rebinds every row so only one stays highlighted, and then reports the value.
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

public class RVMoreTestLeftAdapter extends RecyclerView.Adapter<RVMoreTestLeftAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MoreTypeBean.MoreTestTypeData> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int clickPosition = 0;

    /**
     * Only stores the index and does not notify, so the highlight changes only when the rows are
     * bound again.
     */
    public void setClickPosition(int position) {
        clickPosition = position;
    }

    public RVMoreTestLeftAdapter(Activity activity, List list) {
        mActivity = activity;
        mList = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMoreTestLeftBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (mList != null && mList.size() > 0) {
            final MoreTypeBean.MoreTestTypeData data = mList.get(position);
            holder.binding.tvLeft.setText(data.label);
            // The selected row gets the marker view and 17sp bold text; all others are reset to
            // 16sp normal text, which recycled holders need.
            if (clickPosition == position) {
                holder.binding.llClickView.setVisibility(View.VISIBLE);
                holder.binding.tvLeft.setTextSize(17);
                holder.binding.tvLeft.getPaint().setFakeBoldText(true);//设置为粗体
            } else {
                holder.binding.llClickView.setVisibility(View.GONE);
                holder.binding.tvLeft.setTextSize(16);
                holder.binding.tvLeft.getPaint().setFakeBoldText(false);//设置为普通字体
            }
            holder.binding.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPosition = position;
                    // Rebinds all rows so the previously selected row loses its highlight too.
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        // The listener gets the category's value, not its label or position.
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


    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(String data);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMoreTestLeftBinding binding;

        public ViewHolder(ItemMoreTestLeftBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
