/*
 * Binds one row per consultation record to an inflated item layout, showing the expert, price,
 * type and times. The record's state code and flags decide which state label and buttons are
 * visible. onBindViewHolder first resets the main visibility toggles, then applies the state
 * switch, then the comment and complaint checks, and last attaches click handlers through
 * onClickListener. Those handlers open web pages, the complaint screen or the chat screen with ids
 * taken from the bound record, or post a cancel event on the event bus. setData adds pages into
 * the same list object the constructor received, and clears it first on page 1.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.ConsultComplainActivity;
import com.BelviRix.application.EventBusCode;
import com.BelviRix.application.MyApplication;
import com.BelviRix.bean.EventBusModel;
import com.BelviRix.bean.MyConsuletBean;
import com.BelviRix.databinding.ItemMyConsultChildBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.tencent.chat.ChatActivity;
import com.BelviRix.util.DateUtil;
import com.BelviRix.util.EventBusUtil;
import com.BelviRix.util.GlideUtil;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RVMyConsultChildAdapter extends RecyclerView.Adapter<RVMyConsultChildAdapter.ViewHolder> {

    /**
     * Used to inflate rows, load images, read colors and start activities, so it must outlive the
     * adapter's attachment to the list.
     */
    private Activity mActivity;

    /**
     * The initial empty list is replaced in the constructor, so setData clears and appends to the
     * caller's own list object.
     */
    private List<MyConsuletBean.ConsuletData.ResultsBean> mList = new ArrayList<>();

    /**
     * Stores the raw list as given, with no copy, so later changes to the caller's list show up
     * here after a notify call.
     */
    public RVMyConsultChildAdapter(Activity activity, List list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return new ViewHolder(ItemMyConsultChildBinding.inflate(LayoutInflater.from(mActivity), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With an empty list getItemCount returns 0, so this guard only matters if the list
        // shrinks without a notify call.
        if (mList != null && mList.size() > 0) {
            // Rows are recycled, so these defaults are set on every bind. For example, a holder
            // last used for a state 4 row shows the finish layout, and this bind hides it again
            // before the switch runs.
            holder.binding.btnConsultAgain.setVisibility(View.VISIBLE);
            holder.binding.rlStartState.setVisibility(View.GONE);
            holder.binding.layoutConsultChildFinish.setVisibility(View.GONE);
            MyConsuletBean.ConsuletData.ResultsBean consuletData = mList.get(position);
            holder.binding.tvName.setText(consuletData.expertName);
            holder.binding.tvPrice.setText("￥ " + consuletData.price);
            holder.binding.tvConsultType.setText(consuletData.typeName + "咨询");
            String startTime = consuletData.beginTime;
            DateUtil.getComputationTime(startTime);
            holder.binding.tvStartTime.setText("预计开始时间: " + consuletData.beginTime);
            holder.binding.tvEndTime.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(consuletData.expertAvatar)) {
                // The avatar URL gets a size suffix, so ".../a.jpg" becomes ".../a.jpg_pic500".
                String url = consuletData.expertAvatar + "_pic500";
                GlideUtil.loadRoundImage(mActivity, url, holder.binding.ivHead);
            } else {
                // Clearing the request stops a recycled view from keeping the previous row's
                // avatar.
                Glide.with(mActivity).clear(holder.binding.ivHead);
            }
            holder.binding.tvConsultChildCounselorName.setText(consuletData.userName);
            int mType = consuletData.type;
            // Each case only changes what differs from the defaults set above. State 0 waits, 1 is
            // cancelled, 2 is in progress, 3 has expired, 4 has ended and 5 is completed.
            switch (consuletData.state) {
                case 0://等待中
                    holder.binding.layoutConsultChildFinish.setVisibility(View.GONE);
                    holder.binding.btnConsultAgain.setVisibility(View.GONE);
                    holder.binding.rlStartState.setVisibility(View.VISIBLE);
                    // While DateUtil.isComputationTime reports true for beginTime, the server's
                    // countDown text is shown. Otherwise the label asks the user to contact the
                    // counselor, and the cancel and reschedule buttons are hidden.
                    if (DateUtil.isComputationTime(consuletData.beginTime)) {
                        holder.binding.tvState.setText("剩余时间: " + consuletData.countDown);
                        // enableCancel 0 hides both cancel and reschedule. Otherwise cancel shows,
                        // and reschedule also shows only when enableModifyTime is above zero. For
                        // example, enableCancel 1 with enableModifyTime 0 shows cancel alone.
                        if (consuletData.enableCancel == 0) {
                            holder.binding.btnCancel.setVisibility(View.GONE);
                            holder.binding.btnUpdateTime.setVisibility(View.GONE);
                        } else {
                            holder.binding.btnCancel.setVisibility(View.VISIBLE);
                            if (consuletData.enableModifyTime <= 0) {
                                holder.binding.btnUpdateTime.setVisibility(View.GONE);
                            } else {
                                holder.binding.btnUpdateTime.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        holder.binding.tvState.setText("已到咨询时间,请联系咨询师");
                        holder.binding.btnCancel.setVisibility(View.GONE);
                        holder.binding.btnUpdateTime.setVisibility(View.GONE);
                    }
                    break;
                case 1://已取消
                    holder.binding.tvState.setText("已取消");
                    // A cancelled row reuses the start-time line to show when it was cancelled.
                    holder.binding.tvStartTime.setText("取消时间: " + consuletData.cancelTime);
                    break;
                case 2://咨询中
                    // This case explicitly hides the cancel and reschedule buttons, because the
                    // defaults above do not touch them.
                    holder.binding.btnConsultAgain.setVisibility(View.GONE);
                    holder.binding.btnCancel.setVisibility(View.GONE);
                    holder.binding.btnUpdateTime.setVisibility(View.GONE);
                    holder.binding.rlStartState.setVisibility(View.VISIBLE);
                    holder.binding.tvState.setText("咨询中");
                    break;
                case 3://已过期
                    holder.binding.tvState.setText("已过期");
                    break;
                case 4://已结束
                    holder.binding.tvState.setText("已结束");
                    // Ended and completed rows show both the start and end lines and the finish
                    // layout.
                    holder.binding.tvStartTime.setText("开始时间: " + consuletData.beginTime);
                    holder.binding.tvEndTime.setVisibility(View.VISIBLE);
                    holder.binding.tvEndTime.setText("结束时间: " + consuletData.endTime);
                    holder.binding.layoutConsultChildFinish.setVisibility(View.VISIBLE);

                    break;
                case 5://已完成
                    holder.binding.layoutConsultChildFinish.setVisibility(View.VISIBLE);
                    // The canComplaint check below runs after the switch, so it decides the final
                    // complaint button visibility.
                    holder.binding.btnComplaint.setVisibility(View.GONE);
                    holder.binding.btnConsultAgain.setVisibility(View.VISIBLE);
                    holder.binding.tvState.setText("已完成");
                    holder.binding.tvStartTime.setText("开始时间: " + consuletData.beginTime);
                    holder.binding.tvEndTime.setVisibility(View.VISIBLE);
                    holder.binding.tvEndTime.setText("结束时间: " + consuletData.endTime);
                    break;
            }
            // Only the waiting state uses the red color. Every other state, including unknown
            // codes, gets the purple text color.
            if (consuletData.state == 0) {
                holder.binding.tvState.setTextColor(mActivity.getResources().getColor(R.color.color_F95656));
            } else {
                holder.binding.tvState.setTextColor(mActivity.getResources().getColor(R.color.purple_text));
            }
            // 判断是否可评论
            if (consuletData.canComment()) {
                holder.binding.btnComment.setVisibility(View.VISIBLE);
            } else {
                holder.binding.btnComment.setVisibility(View.GONE);
            }
            // 判断是否可投诉
            if (consuletData.canComplaint()) {
                holder.binding.btnComplaint.setVisibility(View.VISIBLE);
            } else {
                holder.binding.btnComplaint.setVisibility(View.GONE);
            }

            // Listeners are attached on every bind so each closure captures the record now shown,
            // not one from an earlier use of the holder.
            onClickListener(holder, consuletData);
        }


    }

    /**
     * All handlers read only the captured record. None of them changes the list or calls a notify
     * method.
     */
    private void onClickListener(ViewHolder holder, MyConsuletBean.ConsuletData.ResultsBean consuletData) {
        holder.binding.btnUpdateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MyConsultActivity", "onClick: 改期");
                // The remaining change count is checked again at click time. A count of zero or
                // less shows a toast instead of opening the page.
                if (consuletData.enableModifyTime > 0) {
                    Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                    intent.putExtra(BridgeWebViewActivity.URL,
                            HttpUrl.h5ModifyConsultTime + consuletData.consultId + "&expertId=" + consuletData.expertId+"&expertUserId=" + consuletData.userId);
                    mActivity.startActivity(intent);
                } else {
                    ToastUtil.toastShortMessage("您的修改次数已用完.");
                }
            }
        });

        // 再次咨询
        holder.binding.btnConsultAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultDetail + consuletData.expertId);
                // The web page activity receives the payment source code 6 and the expert id as a
                // string.
                intent.putExtra("pay_from", 6);
                intent.putExtra("expert_id", String.valueOf(consuletData.expertId));
                mActivity.startActivity(intent);
            }
        });

        // 取消
        holder.binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling is not done here. The record is posted with
                // CANCEL_CONSULT_SHOW_DIALOG, so whichever event-bus subscriber handles that code
                // shows the dialog and acts on it.
                EventBusModel busModel = new EventBusModel();
                busModel.setCode(EventBusCode.CANCEL_CONSULT_SHOW_DIALOG);
                busModel.setModel(consuletData);
                EventBusUtil.post(busModel);
            }
        });
        // 立即咨询
        holder.binding.btnStartConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startChatActivity(consuletData);
            }
        });
        //投诉
        holder.binding.btnComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("ConsuiltChildAdapter", "initView== = " + consuletData.consultId + "  mType = " + consuletData.userId);
                Intent intent = new Intent(mActivity, ConsultComplainActivity.class);
                // Both ids are turned into strings by concatenation, and the complaint type is
                // fixed at 2.
                intent.putExtra("CONSULT_COMPLETE_USER_ID", "" + consuletData.userId);
                intent.putExtra("CONSULT_COMPLETE_RELATE_ID", "" + consuletData.consultId);
                intent.putExtra("CONSULT_COMPLETE_TYPE", 2);
                mActivity.startActivity(intent);
            }
        });
        // 评论
        holder.binding.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                // consultId is placed after the base URL, with type fixed at 2 and relationId left
                // empty.
                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5Evaluate + consuletData.consultId + "&type=2&relationId=");
                mActivity.startActivity(intent);
            }
        });
    }


    /**
     * Opens a one-to-one chat, ChatInfo type 1, whose id is the expert's user id and whose name
     * and icon come from the record. It starts from the application context rather than the
     * activity, so FLAG_ACTIVITY_NEW_TASK is required for the launch.
     */
    private void startChatActivity(MyConsuletBean.ConsuletData.ResultsBean consuletData) {
        LogUtils.d("onClick: 开始咨询  consuletData.expertUserId = " + consuletData.expertUserId);
        ChatInfo consultInfo = new ChatInfo();
        consultInfo.setType(1);
        consultInfo.setId(String.valueOf(consuletData.expertUserId));
        consultInfo.setChatName(String.valueOf(consuletData.expertName));
        if (!TextUtils.isEmpty(consuletData.expertAvatar)) {
            consultInfo.setUserIcon(consuletData.expertAvatar + "_pic500");
        }
        Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", consultInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);

    }


    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it changes whenever setData or the
        // caller changes that list.
        return mList.size();
    }

    /**
     * Page 1 replaces the contents, and any other page appends. For example, page 1 with 10 items
     * gives 10 rows, then page 2 with 10 more gives 20. notifyDataSetChanged rebinds every row
     * either way.
     */
    public void setData(List list, int page) {
        if (page == 1) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the generated binding so binds reach the row's views without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyConsultChildBinding binding;

        public ViewHolder(ItemMyConsultChildBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
