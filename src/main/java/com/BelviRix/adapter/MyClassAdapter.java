/*
 * Lists the user's classes as cards showing grade, class name, head teacher and student count,
 * with two click targets per card. Tapping the card opens MyClassDetailsActivity, and tapping the
 * test details view opens MyClassTestDetailsActivity. Both receive the class id under the same
 * extra key, and the first also receives a display name. The adapter holds the caller's list
 * without copying it, so changes to that list show after a notify call.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.MyClassDetailsActivity;
import com.BelviRix.activity.MyClassTestDetailsActivity;
import com.BelviRix.bean.MyClassListBean;
import com.BelviRix.databinding.ItemMyClassBinding;

import java.util.List;

public class MyClassAdapter extends RecyclerView.Adapter<MyClassAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MyClassListBean.DataBean.ClassesBean> mList;

    public MyClassAdapter(Activity activity, List mList) {
        this.mActivity = activity;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyClassBinding binding = ItemMyClassBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyClassAdapter.ViewHolder holder, int position) {
        MyClassListBean.DataBean.ClassesBean resultsBean = mList.get(position);
        holder.binding.tvGradeName.setText(resultsBean.gradeName);
        holder.binding.tvClassName.setText(resultsBean.className);
        // The head teacher label is prefixed and the count is suffixed here in code; for example,
        // a classPersonCount of 42 shows as 42 followed by the person suffix.
        holder.binding.tvHeadmaster.setText("班主任: " + resultsBean.userName);
        holder.binding.tvStudentNumber.setText(resultsBean.classPersonCount + "人");

        holder.binding.itemOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 启动班级详情
                Intent intent = new Intent(mActivity, MyClassDetailsActivity.class);
                intent.putExtra("class_details_id", resultsBean.classId);
                // The name is grade and class joined with no separator; for example, gradeName "A"
                // and className "1" give "A1".
                intent.putExtra("class_details_name", resultsBean.gradeName + resultsBean.className);

                mActivity.startActivity(intent);
            }
        });

        holder.binding.tvTestDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 启动测评详情
                Intent intent = new Intent(mActivity, MyClassTestDetailsActivity.class);
                // Only the class id is passed here; this screen gets no name extra.
                intent.putExtra("class_details_id", resultsBean.classId);
                mActivity.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyClassBinding binding;

        public ViewHolder(@NonNull ItemMyClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
