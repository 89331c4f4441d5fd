/*
 * Shows the consult type categories as a RecyclerView list. Each row gets the type's name and
 * icon. Tapping a row opens MoreCounselorActivity with that type's name. No more than the first
 * eight types are ever shown, because getItemCount caps the row count.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.MoreCounselorActivity;
import com.BelviRix.bean.GetConsultDataBean;
import com.BelviRix.databinding.ItemConsultPageTypeBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVConsultPageTypeAdapter extends RecyclerView.Adapter<RVConsultPageTypeAdapter.ViewHolder> {

    private List<GetConsultDataBean.ConsultData.ConsultTypesBean> mList = new ArrayList<>();
    private Activity mActivity;

    /**
     * The list is kept by reference, not copied, so the caller's later changes to it are seen on
     * the next bind and count.
     */
    public RVConsultPageTypeAdapter(Activity context, List<GetConsultDataBean.ConsultData.ConsultTypesBean> typeList) {
        mActivity = context;
        mList = typeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemConsultPageTypeBinding binding = ItemConsultPageTypeBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The size check only skips binding when there is nothing in the list; getItemCount
        // already reports zero rows in that case.
        if (mList != null && mList.size() > 0) {
            final GetConsultDataBean.ConsultData.ConsultTypesBean bean = mList.get(position);
            holder.binding.tvType.setText(bean.dictItemName);
            // Unlike the rounded loads in the other adapters, the icon is loaded plainly, with the
            // "_pic500" suffix appended to its address.
            GlideUtil.loadImage(mActivity, bean.icon + "_pic500", holder.binding.ivType);

            // The click is set on llItem rather than the root view, so only taps that land on that
            // view start the activity.
            holder.binding.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, MoreCounselorActivity.class);
                    // Only the display name travels to the next screen; no id of the type is
                    // passed.
                    intent.putExtra("type_name", bean.dictItemName);
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Caps the rows at eight: a list of 12 types shows the first 8, and a list of 5 shows all
        // 5.
        return Math.min(mList.size(), 8);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemConsultPageTypeBinding binding;

        public ViewHolder(ItemConsultPageTypeBinding itemConsultPageTypeBinding) {
            super(itemConsultPageTypeBinding.getRoot());

            binding = itemConsultPageTypeBinding;

        }
    }
}
