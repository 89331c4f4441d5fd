/*
 * Shows a single-choice list of tests by gaugeName, where the chosen row gets a highlighted
 * background and a visible check image. The choice lives in each bean's isClick flag, so it
 * survives scrolling and rebinding. A tap on the text marks isClick on beans whose relationId
 * matches the tapped one and clears it on all others. It then redraws every row and reports the
 * tapped bean through the ClickInterface set by setOnclick.
 */
package com.BelviRix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.bean.MyTestBean;

import java.util.List;

public class ExportAdapter extends RecyclerView.Adapter<ExportAdapter.ViewHolder> {
    private Context context;
    private List<MyTestBean.MyTestData.ResultBean> mTestList;

    public ExportAdapter(Context context, List<MyTestBean.MyTestData.ResultBean> mTestList) {
        this.context = context;
        this.mTestList = mTestList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_export_recyclerview, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Both branches set the background and the image visibility, so a recycled view never
        // keeps the look of the item it showed before.
        if (mTestList.get(i).isClick) {
            holder.rl_recyclerview.setBackgroundResource(R.drawable.shape_btn_purple_backgroup_10);
            holder.ivPic.setVisibility(View.VISIBLE);
        } else {
            holder.rl_recyclerview.setBackgroundResource(R.drawable.shape_btn_dialog_circle);
            holder.ivPic.setVisibility(View.GONE);
        }
        holder.mItemExport.setText(mTestList.get(i).gaugeName);
        holder.mItemExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing and the selection stays as it was.
                if (clickInterface != null && mTestList.size() >= 0) {

                    for (MyTestBean.MyTestData.ResultBean data : mTestList) {
                        // Rows are matched by relationId rather than by position.
                        if (data.relationId == mTestList.get(i).relationId) {
                            data.isClick = true;
                        } else {
                            data.isClick = false;
                        }
                    }
                    // The whole list is redrawn because the previous selection may be on any row.
                    notifyDataSetChanged();
                    clickInterface.onItemClick(mTestList.get(i));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTestList.size();
    }

    public void setOnclick(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public interface ClickInterface {
        void onItemClick(MyTestBean.MyTestData.ResultBean data);
    }

    /**
     * Stays null until setOnclick is called, and the tap handler checks for that.
     */
    private ClickInterface clickInterface;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mItemExport;
        private final RelativeLayout rl_recyclerview;
        private final ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemExport = itemView.findViewById(R.id.tv_item_export);
            rl_recyclerview = itemView.findViewById(R.id.rl_recyclerview);
            ivPic = itemView.findViewById(R.id.ivPic);
        }
    }
}
