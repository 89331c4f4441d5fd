/*
 * Lists system messages on white shadowed cards showing title, time and content. A tap turns the
 * message's link field into a screen to open. Gson parses the link as a MessageReceiverBean: its
 * type picks the target screen, and its param supplies an id or a piece of the URL. Types the
 * switch does not name load the raw link as a web page. setData adds each loaded page to the
 * shared list, clearing the list first for page 1, then redraws all rows.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.activity.ConsultCompleteActivity;
import com.BelviRix.activity.MyOrderActivity;
import com.BelviRix.activity.RequestBindActivity;
import com.BelviRix.bean.MessageReceiverBean;
import com.BelviRix.bean.SystemMessageListBean;
import com.BelviRix.databinding.ItemSystemInfoBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.DateUtil;
import com.BelviRix.util.DensityUtil;
import com.BelviRix.util.SPUtil;
import com.google.gson.Gson;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import java.util.List;

public class RVSystemInfoAdapter extends RecyclerView.Adapter<RVSystemInfoAdapter.ViewHolder> {
    /**
     * This is the caller's list object, held by reference, so when setData clears or extends it
     * the caller's list changes too.
     */
    private List<SystemMessageListBean.DataBean.ResultsBean> mList;
    private Activity mActivity;

    public RVSystemInfoAdapter(Activity activity, List list) {
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSystemInfoBinding binding = ItemSystemInfoBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding is skipped when the list is null or empty.
        if (mList != null && mList.size() > 0) {
            SystemMessageListBean.DataBean.ResultsBean messageData = mList.get(position);
            holder.binding.tvTitle.setText(messageData.title);
            holder.binding.tvTime.setText(messageData.createTime);
            holder.binding.tvInfo.setText(messageData.content);
            // The shadow drawable is rebuilt on every bind, with two dp values converted to pixels
            // through DensityUtil before they are passed in.
            ShadowDrawable.setShadowDrawable(holder.binding.llSystemInfoItem, Color.WHITE, DensityUtil.dpToPx(mActivity, 8), Color.parseColor("#66000000"), DensityUtil.dp2pix(5), 0, 0);
            // The listener captures this row's messageData, so a recycled holder gets a fresh
            // listener for its new message on each bind.
            holder.binding.systemInfoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("SystemInfoAdapter", "===messageData.link==" + messageData.link);
                    // A message with a null or empty link does nothing when tapped.
                    if (!TextUtils.isEmpty(messageData.link)) {
                        Gson gson = new Gson();
                        // The link must be JSON for MessageReceiverBean. The switch reads
                        // bean.type, and most branches also read bean.param.
                        MessageReceiverBean bean = gson.fromJson(messageData.link, MessageReceiverBean.class);
                        switch (bean.type) {
                            case 1:
                                // Type 1 opens the orders screen with no extras.
                                Intent intent = new Intent(mActivity, MyOrderActivity.class);
                                mActivity.startActivity(intent);
                                break;
                            case 2:
                                intent = new Intent(mActivity, ConsultCompleteActivity.class);
                                // Type 2 passes param as the relate id and a fixed type of 2. It
                                // also passes the stored user id, made a string by joining it to
                                // "".
                                intent.putExtra("CONSULT_COMPLETE_RELATE_ID", bean.param);
                                intent.putExtra("CONSULT_COMPLETE_TYPE", 2);
                                intent.putExtra("CONSULT_COMPLETE_USER_ID", "" + SPUtil.getUserId());
                                mActivity.startActivity(intent);
                                break;
                            case 3:
                                intent = new Intent(mActivity, BridgeWebViewActivity.class);
                                // Type 3 uses param itself as the full URL.
                                intent.putExtra(BridgeWebViewActivity.URL, bean.param);
                                mActivity.startActivity(intent);
                                break;
                            case 4://编辑筛查单
                                String relationIdParam = bean.param;
                                // Type 4 expects param as "first,second". For example, "12,34"
                                // gives HttpUrl.editReport + "12&relationId=34".
                                String[] params = relationIdParam.split(",");
                                if (params.length < 2) {
                                    // With fewer than two parts, the click returns without opening
                                    // anything; parts after the second are ignored.
                                    return;
                                }
                                LogUtils.d("url = " + HttpUrl.editReport + params[0] + "&relationId=" + params[1]);
                                intent = new Intent(mActivity, BridgeWebViewActivity.class);
                                // The second part goes through Integer.parseInt and is saved as
                                // the room id, with false, before the page opens.
                                SPUtil.setRoomId(Integer.parseInt(params[1]), false);
                                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.editReport + params[0] + "&relationId=" + params[1]);
                                mActivity.startActivity(intent);
                                break;
                            case 5:
                                intent = new Intent(mActivity, BridgeWebViewActivity.class);
                                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultDetail + bean.param);
                                // Type 5 appends param to the consult detail URL and also passes
                                // it as expert_id.
                                intent.putExtra("expert_id", bean.param);
                                mActivity.startActivity(intent);
                                break;
                            case 6:
                                intent = new Intent(mActivity, ClassDetailActivity.class);
                                // Type 6 passes param to the class detail screen as lesson_id.
                                intent.putExtra("lesson_id", bean.param);
                                mActivity.startActivity(intent);
                                break;
                            case 7:
                                intent = new Intent(mActivity, BridgeWebViewActivity.class);
                                // Types 7 and 8 append param to the test detail and article base
                                // URLs.
                                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail + bean.param);
                                mActivity.startActivity(intent);
                                break;
                            case 8:
                                intent = new Intent(mActivity, BridgeWebViewActivity.class);
                                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5Article + bean.param);
                                mActivity.startActivity(intent);
                                break;
                            case 9:
                                intent = new Intent(mActivity, RequestBindActivity.class);
                                // Type 9 passes param to RequestBindActivity as RELATION_ID.
                                intent.putExtra("RELATION_ID", bean.param);
                                mActivity.startActivity(intent);
                                break;
                            case 10:    //填写咨询结果
                                String parameter = bean.param;
                                // Type 10 needs a non-empty param that splits on commas into at
                                // least two parts: an id first, then a date.
                                if (TextUtils.isEmpty(parameter)) {
                                    return;
                                }
                                String[] pArray = parameter.split(",");
                                if (pArray.length < 2) {
                                    return;
                                }
                                intent = new Intent(mActivity, BridgeWebViewActivity.class);
                                String mDate = pArray[1];
                                // An empty date part leaves the intent unused, so nothing opens.
                                if (!TextUtils.isEmpty(mDate)) {
                                    // The date part is read with the pattern yyyy-MM-dd HH:mm. The
                                    // converted value becomes the path segment after the id,
                                    // followed by the query at=app&p=saveConsultResult. For
                                    // example, param "7,<date>" gives CONSULT_RESULT_BY_EXPERT +
                                    // "7/" + converted + "?at=app&p=saveConsultResult".
                                    String dateParam = DateUtil.formatDateToLong(mDate, "yyyy-MM-dd HH:mm");
                                    intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.CONSULT_RESULT_BY_EXPERT + pArray[0] + "/" + dateParam + "?at=app" + "&p=saveConsultResult");
                                    mActivity.startActivity(intent);
                                }
                                break;
                            default:
                                intent = new Intent(mActivity, BridgeWebViewActivity.class);
                                // Any other type loads the whole raw link string as the URL, with
                                // pay_from 6.
                                intent.putExtra(BridgeWebViewActivity.URL, messageData.link);
                                intent.putExtra("pay_from", 6);
                                mActivity.startActivity(intent);
                                break;
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size.
        return mList.size();
    }

    /**
     * Page 1 replaces the contents and any other page appends. For example, 10 items on page 1
     * then 10 on page 2 give 20 rows. Every call redraws all rows.
     */
    public void setData(List list, int page) {
        if (page == 1) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSystemInfoBinding binding;

        public ViewHolder(ItemSystemInfoBinding itemSystemInfoBinding) {
            super(itemSystemInfoBinding.getRoot());
            binding = itemSystemInfoBinding;
        }
    }
}
