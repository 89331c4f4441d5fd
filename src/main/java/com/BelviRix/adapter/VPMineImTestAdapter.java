/*
 * Feeds a banner with consultation sessions, drawing each page from the point of view of the
 * signed-in user. When the stored user id equals the session's expert id, the page shows the
 * client with a "start service" button; otherwise it shows the expert with a "consult now" button.
 * Both paths fill the page through setItemTest, whose button opens ChatActivity with a ChatInfo
 * describing the other party.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.application.MyApplication;
import com.BelviRix.bean.MyConsuletBean;
import com.BelviRix.databinding.ItemMineImTestBinding;
import com.BelviRix.tencent.chat.ChatActivity;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.SPUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class VPMineImTestAdapter extends BannerAdapter<MyConsuletBean.ConsuletData.ResultsBean, VPMineImTestAdapter.ViewHolder> {

    private Activity mActivity;

    public VPMineImTestAdapter(Activity activity, List<MyConsuletBean.ConsuletData.ResultsBean> list) {
        super(list);
        mActivity = activity;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemMineImTestBinding binding = ItemMineImTestBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        // Overrides the inflated layout params of llIntroduction so it fills its parent in both
        // directions.
        binding.llIntroduction.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new VPMineImTestAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindView(ViewHolder holder, MyConsuletBean.ConsuletData.ResultsBean data, int position, int size) {
        // Deciding role here picks whose name, avatar and id the page shows; an expert viewing
        // their own session sees the client's details.
        if (data.expertUserId == SPUtil.getUserId()) {
            holder.binding.tvImTime.setText("本次服务开始时间是:" + data.beginTime);
            setItemTest(holder, "开始服务", data.userName, data.userAvatar, data.userId);
        } else {
            holder.binding.tvImTime.setText("本次咨询开始时间是:" + data.beginTime);
            setItemTest(holder, "立即咨询", data.expertName, data.expertAvatar, data.expertUserId);
        }

    }

    /**
     * Here s is the button label, and the name, avatar and id belong to the party the user will
     * chat with.
     */
    private void setItemTest(ViewHolder holder, String s, String userName, String userAvatar, int userId) {
        holder.binding.btnTest.setText(s);
        holder.binding.tvName.setText(userName);
        // A null or empty avatar falls back to the bundled default_head drawable instead of
        // requesting a URL made only of the suffix.
        if (userAvatar != null && !userAvatar.equals("")) {
            GlideUtil.loadRoundImage(mActivity, userAvatar + "_pic500", holder.binding.ivHead);
        } else {
            GlideUtil.loadRoundImage(mActivity, R.drawable.default_head, holder.binding.ivHead);
        }
        holder.binding.btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                // The chat id is the text form of the numeric user id, so 42 becomes "42".
                chatInfo.setId(String.valueOf(userId));
                chatInfo.setChatName(userName);
                // The chat icon is set only for a real avatar, using the same "_pic500" key as the
                // page image.
                if (userAvatar != null && !userAvatar.equals("")) {
                    chatInfo.setUserIcon(userAvatar + "_pic500");
                }
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-activity context such as the application; without the flag the call fails.
                Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMineImTestBinding binding;

        public ViewHolder(@NonNull ItemMineImTestBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
