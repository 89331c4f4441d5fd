/*
 * Renders each student of a class as a card showing the student's name on a white rounded
 * background with a drop shadow. The list is the caller's own reference and is read only by
 * position.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.bean.MyClassDetailsBean;
import com.BelviRix.databinding.ItemMyClassDetailsBinding;
import com.BelviRix.util.DensityUtil;
import com.sxu.shadowdrawable.ShadowDrawable;

import java.util.List;

public class MyClassDetailsAdapter extends RecyclerView.Adapter<MyClassDetailsAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MyClassDetailsBean.DataBean.StudentsBean> mList;

    public MyClassDetailsAdapter(Activity activity, List mList) {
        this.mActivity = activity;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyClassDetailsBinding binding = ItemMyClassDetailsBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyClassDetailsAdapter.ViewHolder holder, int position) {
        MyClassDetailsBean.DataBean.StudentsBean studentsBean = mList.get(position);
        holder.binding.tvStudentName.setText(studentsBean.studentName);

        // The corner radius is 8dp converted to pixels. The shadow colour #66000000 is black with
        // alpha 0x66, about 40% opaque, and both offsets are 0, so the shadow spreads evenly
        // around the card. The drawable is applied again on every bind.
        ShadowDrawable.setShadowDrawable(holder.binding.itemOnclick, Color.WHITE, DensityUtil.dpToPx(mActivity, 8.0F),
                Color.parseColor("#66000000"),
                DensityUtil.dp2pix(5),   //阴影尺寸
                0, 0);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyClassDetailsBinding binding;

        public ViewHolder(@NonNull ItemMyClassDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
