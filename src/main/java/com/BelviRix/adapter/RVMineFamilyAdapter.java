/*
 * Shows family members as round avatars with names, and reserves one special entry as an add
 * button. An entry whose avatar and fullName are both empty becomes the add slot, which opens
 * BindMemberActivity. Any other entry opens MemberDetailActivity for that member. Each branch sets
 * the image, the name and the click target, so recycled holders switch cleanly between the two
 * roles.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.BindMemberActivity;
import com.BelviRix.activity.MemberDetailActivity;
import com.BelviRix.bean.GetFamilyMemberBean;
import com.BelviRix.databinding.ItemMineFamilyBinding;
import com.BelviRix.util.GlideUtil;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RVMineFamilyAdapter extends RecyclerView.Adapter<RVMineFamilyAdapter.ViewHolder> {

    private Activity mActivity;
    private List<GetFamilyMemberBean.GetFamilyMemberData.GetFamilyMemberResult> mList = new ArrayList<>();

    public RVMineFamilyAdapter(Activity mActivity, List mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMineFamilyBinding binding = ItemMineFamilyBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Unlike most adapters here, this bind reads the element without first checking whether
        // the list is empty.
        GetFamilyMemberBean.GetFamilyMemberData.GetFamilyMemberResult data = mList.get(position);
        // Both fields must be empty for the entry to count as the add slot. A member with a name
        // but no avatar still falls through to the member branch.
        if (TextUtils.isEmpty(data.avatar) && TextUtils.isEmpty(data.fullName)) {
            holder.binding.ivHead.setImageResource(R.drawable.icon_add_family);
            holder.binding.tvName.setText("绑定学生");
            holder.binding.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.startActivity(new Intent(mActivity, BindMemberActivity.class));
                }
            });
        } else {
            if (TextUtils.isEmpty(data.avatar)) {
                // Members without an avatar get the default_head drawable through the same round
                // loader, so their images look like real avatars.
                GlideUtil.loadRoundImage(mActivity, R.drawable.default_head, holder.binding.ivHead);
            } else {
                GlideUtil.loadRoundImage(mActivity, data.avatar + "_pic500", holder.binding.ivHead);
            }
            // Logs the built avatar URL even when the avatar is empty, in which case it is just
            // the suffix.
            LogUtils.d("家庭成员的头像   " + data.avatar + "_pic500");
            holder.binding.tvName.setText(data.fullName);
            // Only the head image is clickable, not the whole row. The listener passes fullName as
            // NAME and relationId as ID.
            holder.binding.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(mActivity, MemberDetailActivity.class);
                    intent.putExtra("NAME",data.fullName);
                    intent.putExtra("ID",data.relationId);
                    mActivity.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMineFamilyBinding binding;

        public ViewHolder(ItemMineFamilyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
