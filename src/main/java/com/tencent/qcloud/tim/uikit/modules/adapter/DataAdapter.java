/*
 * Shows a list of strings in a RecyclerView as numbered rows and reports a tap on a row through an
 * optional callback. The constructor fixes the context, the list and a self-sent flag.
 * onCreateViewHolder inflates one row layout, and onBindViewHolder fills it: the flag picks the
 * text colour and whether the next marker is visible, and the dashed divider is hidden on the last
 * row. The list is held by reference, so the item count and the bound text follow whatever it
 * holds when RecyclerView asks.
 */
package com.tencent.qcloud.tim.uikit.modules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.utils.DashLineView;

import java.util.List;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

    private Context context;
    private List<String> data;
    private boolean isSelf;

    /**
     * May be called before or after binding, because click listeners read the field only when
     * tapped; null turns taps off.
     */
    public void setOnclick(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    private ClickInterface clickInterface;

    public DataAdapter(Context context, List<String> data, boolean isSelf) {
        this.context = context;
        this.data = data;
        this.isSelf = isSelf;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_data_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Numbering is one-based: position 0 holding "A" shows "1、A".
        holder.name.setText(position + 1 + "、" + data.get(position));

        if (isSelf) {
            //如果是自己发送的
            holder.name.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            holder.tvNext.setVisibility(View.GONE);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.color_8555FF));
            holder.tvNext.setVisibility(View.VISIBLE);
        }

        // For a list of three, only position 2 hides the divider; views are recycled, so the other
        // branch must set it visible again.
        if (position == data.size() - 1) {
            //如果是最后一个，线隐藏
            holder.line_view.setVisibility(View.GONE);
        } else {
            holder.line_view.setVisibility(View.VISIBLE);
        }

        holder.zw_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickInterface != null) {
                    // Passes the raw string without the number prefix, looked up at the position
                    // captured when the row was bound.
                    clickInterface.onItemClick(data.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView tvNext;
        private DashLineView line_view;
        private LinearLayout zw_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_item_data_name);
            tvNext = itemView.findViewById(R.id.tvNext);
            line_view = itemView.findViewById(R.id.line_view);
            zw_ll = itemView.findViewById(R.id.zw_ll);
        }
    }

    public interface ClickInterface {
        void onItemClick(String msg);
    }
}
