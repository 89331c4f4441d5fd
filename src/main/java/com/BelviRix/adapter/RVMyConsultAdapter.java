/*
 * Lists the user's consultations, one row per counselor, with avatar, counts, last session time,
 * related members' avatars and an expandable nested list of sessions. Expansion state lives on
 * each ResultsBean in isOpen, so it survives recycling and rebinding. Opening a row whose
 * childList is empty shows the nested list, disables the toggle and hands the row to
 * OnOpenConsultListener; the toggle stays disabled until that row is bound again. setData replaces
 * or appends rows.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.bean.MyConsuletBean;
import com.BelviRix.databinding.ItemMyConsultBinding;
import com.BelviRix.util.DensityUtil;
import com.BelviRix.util.GlideUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RVMyConsultAdapter extends RecyclerView.Adapter<RVMyConsultAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MyConsuletBean.ConsuletData.ResultsBean> mList = new ArrayList<>();
    private int currentClickPoi = -1;
    private OnOpenConsultListener onOpenConsultListener;

    public void setOnOpenConsultListener(OnOpenConsultListener listener) {
        onOpenConsultListener = listener;
    }


    /**
     * Stores the caller's list itself, so setData clears and appends into that same list object.
     */
    public RVMyConsultAdapter(Activity activity, List list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMyConsultBinding.inflate(LayoutInflater.from(mActivity), parent, false));
    }

    @Override
    public void onBindViewHolder(RVMyConsultAdapter.ViewHolder holder, final int position) {
        if (mList == null || mList.size() == 0) {
            return;
        }
        final MyConsuletBean.ConsuletData.ResultsBean consuletData = mList.get(position);
        // Without an expert avatar the default head drawable goes through the same rounded loader.
        if (!TextUtils.isEmpty(consuletData.expertAvatar)) {
            GlideUtil.loadRoundImage(mActivity, consuletData.expertAvatar+"_pic500" , holder.binding.ivHead);
        } else {
            GlideUtil.loadRoundImage(mActivity, R.drawable.default_head, holder.binding.ivHead);
        }
        holder.binding.tvName.setText(consuletData.expertName);
        // Service count and minutes fill the two placeholders of my_consult_num, in that order.
        holder.binding.tvConsultNum.setText(String.format(mActivity.getString(R.string.my_consult_num), consuletData.serviceCount, consuletData.serviceMinutes));
        holder.binding.tvConsultLastTime.setText(String.format(mActivity.getString(R.string.my_consult_last_time), consuletData.lastEndTime));

        // Removes avatars added by an earlier bind; without this a recycled holder would keep
        // stacking icons.
        holder.binding.layoutMyConsultAdapterMembersAvatar.removeAllViews();
        if (consuletData.relationUserAvatarList != null && consuletData.relationUserAvatarList.size() > 0) {
            for (String s : consuletData.relationUserAvatarList) {
                // Each avatar is an 18dp square with a 7dp right margin, set to the default head
                // first, which stays when the address is empty.
                ImageView img = new ImageView(mActivity);
                img.setImageResource(R.drawable.default_head);

                if (!TextUtils.isEmpty(s)) {
                    GlideUtil.loadRoundImage(mActivity, s+"_pic500", img);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(mActivity, 18), DensityUtil.dip2px(mActivity, 18));
                params.rightMargin = DensityUtil.dip2px(mActivity, 7);
                img.setLayoutParams(params);
                holder.binding.layoutMyConsultAdapterMembersAvatar.addView(img);
            }
        }

        // A new layout manager and child adapter are built on every bind from this row's
        // childList, so the nested list follows the current data.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        holder.binding.rvMyConsultAdapterChild.setLayoutManager(linearLayoutManager);
        RVMyConsultChildAdapter consultChildAdapter = new RVMyConsultChildAdapter(mActivity, consuletData.childList);
        holder.binding.rvMyConsultAdapterChild.setAdapter(consultChildAdapter);

        // isOpen drives checkbox state, nested list visibility and label together, so they agree
        // after every rebind.
        if (consuletData.isOpen) {
            holder.binding.cbConsultOpen.setChecked(true);
            holder.binding.rvMyConsultAdapterChild.setVisibility(View.VISIBLE);
            holder.binding.cbConsultOpen.setText("收起");
        } else {
            holder.binding.cbConsultOpen.setChecked(false);
            holder.binding.rvMyConsultAdapterChild.setVisibility(View.GONE);
            holder.binding.cbConsultOpen.setText("展开");
        }
        holder.binding.cbConsultOpen.setEnabled(true);
        Log.e("RxConsultAdapter","c==="+new Gson().toJson(consuletData.childList));
        // The checkbox toggles itself before this runs, so isChecked() already gives the new
        // state; with no listener set, a tap changes nothing.
        holder.binding.cbConsultOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentClickPoi = position;
                if (onOpenConsultListener != null) {
                    // Opening with no sessions loaded shows the empty list, blocks further taps
                    // and asks the listener for data, returning without notifyItemChanged so the
                    // disabled state holds until the row is bound again.
                    if (holder.binding.cbConsultOpen.isChecked() && consuletData.childList.size() <= 0) {
                        holder.binding.cbConsultOpen.setEnabled(false);
                        holder.binding.cbConsultOpen.setText("收起");
                        holder.binding.rvMyConsultAdapterChild.setVisibility(View.VISIBLE);
                        consuletData.isOpen = true;
                        onOpenConsultListener.onOpen(consuletData, position);
                        return;
                    }
                    // Any other tap copies the new checked state into isOpen and rebinds the row,
                    // which shows or hides the nested list.
                    consuletData.isOpen = holder.binding.cbConsultOpen.isChecked();
                    notifyItemChanged(position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        if (mList != null && mList.size() != 0) {
            return mList.size();
        } else {
            return 0;
        }
    }


    /**
     * refresh 1 clears the current rows before appending, so list replaces them; any other value,
     * such as 0, appends list after the existing rows.
     */
    public void setData(List list, int refresh) {
        if (refresh == 1) mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyConsultBinding binding;

        public ViewHolder(ItemMyConsultBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    /**
     * Called with the row's data and position when a row is opened while its childList is empty.
     */
    public interface OnOpenConsultListener {
        public void onOpen(MyConsuletBean.ConsuletData.ResultsBean data, int position);
    }
}
