/*
 * Binds one consultation record per row inside a customer's expanded section, choosing texts and
 * the action button from the record's state code. States 0 and 2 offer a chat with the customer.
 * States 4 and 5 open the consultation record in a web page, either to view or to write it,
 * depending on isEditRecord, and states 1 and 3 hide the button. The holder keeps the layout's
 * original text colors for the state label, so each bind resets them before the waiting state
 * paints the label red.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.application.MyApplication;
import com.BelviRix.bean.MyCustomerBean;
import com.BelviRix.databinding.ItemMyCustomerChildBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.tencent.chat.ChatActivity;
import com.BelviRix.util.DateUtil;
import com.BelviRix.util.GlideUtil;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RVMyCustomerChildAdapter extends RecyclerView.Adapter<RVMyCustomerChildAdapter.ViewHolder> {

    private Activity mActivity;
    /**
     * Replaced in the constructor by the list the parent passes, which is the customer bean's
     * childList.
     */
    private List<MyCustomerBean.DataBean.ResultsBean> mList = new ArrayList<>();

    /**
     * The list is kept as given, with no copy, so records the parent adds to it show after a
     * rebind.
     */
    public RVMyCustomerChildAdapter(Activity activity, List list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMyCustomerChildBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            MyCustomerBean.DataBean.ResultsBean bean = mList.get(position);

            if (!TextUtils.isEmpty(bean.userAvatar)) {
                String url = bean.userAvatar + "_pic500";
                GlideUtil.loadRoundImage(mActivity, url, holder.binding.ivHead);
            } else {
                // Clearing the request stops a recycled view from showing another customer's
                // avatar.
                Glide.with(mActivity).clear(holder.binding.ivHead);
            }
            holder.binding.tvName.setText(TextUtils.isEmpty(bean.userName)? "" : bean.userName);
            holder.binding.tvType.setText(TextUtils.isEmpty(bean.typeName)? "" : bean.typeName);
            // Reset first because only state 0 sets its own color. Without this, a recycled row
            // that once showed state 0 would keep the red text.
            holder.binding.tvRemainOrState.setTextColor(holder.defaultStateColors);

            // The button label is chosen by isEditRecord. An empty begin or end time gives an
            // empty line rather than a label with no value.
            if (bean.state == 4 || bean.state == 5) { // 已完成或已结束
                if (bean.isEditRecord()) {
                    holder.binding.btnStart.setText("查看咨询档案");
                } else {
                    holder.binding.btnStart.setText("编写咨询档案");
                }
                holder.binding.btnStart.setVisibility(View.VISIBLE);
                holder.binding.tvEndTime.setVisibility(View.VISIBLE);
                holder.binding.tvStartTime.setText(TextUtils.isEmpty(bean.beginTime) ? "" : "开始时间：" + bean.beginTime);
                holder.binding.tvEndTime.setText(TextUtils.isEmpty(bean.endTime) ? "" : "结束时间：" + bean.endTime);
                holder.binding.tvRemainOrState.setText(!TextUtils.isEmpty(bean.stateName) ? bean.stateName : "");
            } else if (bean.state == 3) { // 已过期
                holder.binding.btnStart.setVisibility(View.GONE);
                holder.binding.tvEndTime.setVisibility(View.GONE);
                holder.binding.tvRemainOrState.setText(!TextUtils.isEmpty(bean.stateName) ? bean.stateName : "");
                holder.binding.tvStartTime.setText("过期原因：未在约定时间内咨询");
            } else if (bean.state == 2) { // 咨询中
                holder.binding.btnStart.setText("开始咨询");
                holder.binding.btnStart.setVisibility(View.VISIBLE);
                holder.binding.tvEndTime.setVisibility(View.GONE);
                holder.binding.tvStartTime.setText(TextUtils.isEmpty(bean.beginTime) ? "" : "预约时间：" + bean.beginTime);
                holder.binding.tvRemainOrState.setText(!TextUtils.isEmpty(bean.countDown) ? bean.countDown : "");
            } else if (bean.state == 1) { // 已取消
                holder.binding.btnStart.setVisibility(View.GONE);
                holder.binding.tvEndTime.setVisibility(View.GONE);
                holder.binding.tvRemainOrState.setText(TextUtils.isEmpty(bean.stateName) ? "" : bean.stateName);
                holder.binding.tvStartTime.setText(!TextUtils.isEmpty(bean.cancelTime) ? "取消时间：" + bean.cancelTime : "");
            } else if (bean.state == 0) { // 等待中
                holder.binding.btnStart.setText("开始咨询");
                holder.binding.btnStart.setVisibility(View.VISIBLE);
                holder.binding.tvEndTime.setVisibility(View.GONE);
                holder.binding.tvStartTime.setText(TextUtils.isEmpty(bean.beginTime) ? "" : "预约时间：" + bean.beginTime);
                holder.binding.tvRemainOrState.setText(!TextUtils.isEmpty(bean.countDown) ? "剩余：" + bean.countDown : "");
                // Only the waiting state uses a text color other than the layout default.
                holder.binding.tvRemainOrState.setTextColor(mActivity.getResources().getColor(R.color.color_F95656));
            }

            // Attached on every bind so the closure captures the record now shown in this holder.
            holder.binding.btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.d("onClick: 开始咨询  consuletData.expertUserId = " + bean.userId);
                    // The chat id and name come from the customer's user id and name. It launches
                    // from the application context, so FLAG_ACTIVITY_NEW_TASK is needed.
                    if (bean.state == 0 || bean.state == 2) { // 聊天
                        ChatInfo consultInfo = new ChatInfo();
                        consultInfo.setType(1);
                        consultInfo.setId(String.valueOf(bean.userId));
                        consultInfo.setChatName(bean.userName);
                        if (!TextUtils.isEmpty(bean.userAvatar)) {
                            consultInfo.setUserIcon(bean.userAvatar + "_pic500");
                        }
                        Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                        intent.putExtra("chatInfo", consultInfo);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getInstance().startActivity(intent);
                    } else if (bean.state == 4 || bean.state == 5){ // 已结束 || 已完成
                        Intent intent = new Intent(MyApplication.getInstance(), BridgeWebViewActivity.class);
                        // beginTime is converted through DateUtil.formatDateToLong with the
                        // pattern "yyyy-MM-dd HH:mm", and the result is added as a path segment
                        // after consultId.
                        String consultStartTime = DateUtil.formatDateToLong(bean.beginTime, "yyyy-MM-dd HH:mm");
                        if (bean.isEditRecord()) {
                            // A record already written opens the read page. Otherwise the edit
                            // page opens with the extra query at=app&p=editConsultResult.
                            intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.CUSTOMER_READ_RECORD+bean.consultId+"/"+consultStartTime);
                        } else {
                            intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.CUSTOMER_EDIT_RECORD+bean.consultId+"/"+consultStartTime+"?at=app&p=editConsultResult");
                        }
                        mActivity.startActivity(intent);
                    }
                }
            });

        }
    }

    /**
     * Counts the customer's loaded child records. It is 0 until the parent fills childList.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Holds the binding and the layout's default colors for the state label.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyCustomerChildBinding binding;
        ColorStateList defaultStateColors;

        public ViewHolder(ItemMyCustomerChildBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // Captured once at creation, before any bind changes the color, so it always holds the
            // color set in the layout.
            this.defaultStateColors = itemBinding.tvRemainOrState.getTextColors();
        }
    }
}
