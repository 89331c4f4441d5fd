/*
 * Builds a header card from the message's custom JSON: the time, a title and three numbered option
 * labels when businessId is "ConsultQuestion". Tapping any of the three rows builds a new
 * SystemMessageInfo with a fixed businessId and title, serialises it with Gson and wraps it
 * through MessageInfoUtil.buildCustomMessage with the title as extra. Each row then passes the
 * result to a different callback on the system-item listener. The first two rows also attach
 * teacher data read from shared preferences at tap time. What the card shows never changes what
 * the rows send.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.SystemMessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;
import com.tencent.qcloud.tim.tuikit.live.utils.SharedPreferenceUtils;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageSystemTeacherHeaderHolder extends MessageBaseHolder {

    public MessageSystemTeacherHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        // Views are looked up on every bind, so the layout must define all eight ids.
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        TextView tvOneData = rootView.findViewById(R.id.tvOneData);
        TextView tvTwoData = rootView.findViewById(R.id.tvTwoData);
        TextView tvThreeData = rootView.findViewById(R.id.tvThreeData);
        TextView tvDate = rootView.findViewById(R.id.chat_time_tv);
        RelativeLayout rlOne = rootView.findViewById(R.id.rl_one);
        RelativeLayout rlTwo = rootView.findViewById(R.id.rl_two);
        RelativeLayout rlThree = rootView.findViewById(R.id.rl_three);

        tvDate.setVisibility(View.VISIBLE);
        // Converts seconds to milliseconds as a long, so large times do not overflow int.
        Date date = new Date(msg.getMsgTime() * 1000L);
        tvDate.setText(DateTimeUtil.getTimeFormatText(date));
        String data = new String(msg.getTimMessage().getCustomElem().getData());
        // Logs the whole raw payload.
        LogUtils.d(data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Any businessId other than "ConsultQuestion" skips every setText call, so a recycled
            // view keeps its earlier texts.
            String businessId = (String) jsonObject.get("businessId");
            // Needs at least three options. With fewer, a JSONException is caught and the titles
            // are cleared, but the row listeners below are still set.
            if (businessId.equals("ConsultQuestion")) {
                //咨询情况展示
                JSONArray options = jsonObject.getJSONArray("options");
                String text = (String) jsonObject.get("text");

                JSONObject oneObject = options.getJSONObject(0);
                String oneDataStr = (String) oneObject.get("str");
                String oneDataValue = (String) oneObject.get("value");
                JSONObject twoObject = options.getJSONObject(1);
                String twoDataStr = (String) twoObject.get("str");
                String twoDataValue = (String) twoObject.get("value");
                JSONObject threeObject = options.getJSONObject(2);
                String threeDataStr = (String) threeObject.get("str");
                String threeDataValue = (String) threeObject.get("value");

                tvTitle.setText(text);
                // For options whose str fields are "X", "Y" and "Z", the rows read "1、X", "2、Y"
                // and "3、Z"; the value fields are read but not shown.
                tvOneData.setText("1、" + oneDataStr);
                tvTwoData.setText("2、" + twoDataStr);
                tvThreeData.setText("3、" + threeDataStr);

            }
        } catch (JSONException e) {
            LogUtils.d("layoutViews: " + e.getMessage());
            tvTitle.setText("");
            tvOneData.setText("");
            tvTwoData.setText("");
            tvThreeData.setText("");
            e.printStackTrace();
        }

        // Listeners are replaced on each bind and do not read msg, so every bound message sends
        // the same content.
        rlOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();

                SystemMessageInfo userInfo = new SystemMessageInfo();
                String businessId = "get_userinfor";
                // Read at tap time, so the request carries the preferences as they are when
                // tapped, not when bound.
                List<String> teacherData = SharedPreferenceUtils.getTeacherData(rootView.getContext());//教师或课程数据
                String title = "获取对方的基本信息";

                String text_link;
                userInfo.setBusinessId(businessId);
                userInfo.setTeacherData(teacherData);
                userInfo.setTeacherTitle(title);

                // The Gson JSON of SystemMessageInfo becomes the custom payload; its keys come
                // from that class's fields.
                text_link = gson.toJson(userInfo);
                LogUtils.d("text_link = " + text_link);
                MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(text_link);
                // The extra holds the title string, separate from the JSON payload.
                messageInfo.setExtra(userInfo.getTeacherTitle());

                // With no listener set, the built message is dropped.
                if (mOnSystemItemClickListener != null) {
                    mOnSystemItemClickListener.onGetUserInfo(messageInfo);
                }
            }
        });

        rlTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();

                SystemMessageInfo userInfo = new SystemMessageInfo();
                // Same build as the first row, with businessId "text_link" and a different title,
                // routed to onSystemMessageTextLinkClick.
                String businessId = "text_link";
                List<String> teacherData = SharedPreferenceUtils.getTeacherData(rootView.getContext());//教师或课程数据
                String title = "请问您想咨询哪方面的内容?";

                String text_link;
                userInfo.setBusinessId(businessId);
                userInfo.setTeacherData(teacherData);
                userInfo.setTeacherTitle(title);

                text_link = gson.toJson(userInfo);
                LogUtils.d("text_link = " + text_link);
                MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(text_link);
                messageInfo.setExtra(userInfo.getTeacherTitle());

                if (mOnSystemItemClickListener != null) {
                    mOnSystemItemClickListener.onSystemMessageTextLinkClick(messageInfo);
                }
            }
        });

        rlThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();

                // No teacher data is set for this request; the message goes to onSystemGetReport.
                SystemMessageInfo userInfo = new SystemMessageInfo();
                String businessId = "get_report";
                String title = "我想要一份您近期的测评报告";

                String text;
                userInfo.setBusinessId(businessId);
                userInfo.setTeacherTitle(title);

                text = gson.toJson(userInfo);
                MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(text);
                messageInfo.setExtra(userInfo.getTeacherTitle());

                if (mOnSystemItemClickListener != null) {
                    mOnSystemItemClickListener.onSystemGetReport(messageInfo);
                }
            }
        });
    }

    /**
     * Empty: the status argument is ignored.
     */
    public void setLoadingStatus(boolean status) {
    }
}
