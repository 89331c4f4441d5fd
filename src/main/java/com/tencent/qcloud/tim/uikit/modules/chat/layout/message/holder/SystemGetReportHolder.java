/*
 * Renders a report-request message from its custom JSON. When businessId is "get_report", the
 * sender sees the text in a plain body view, while the receiver sees a report card that uses the
 * text as its title and has two buttons. The buttons forward to the base holder's report listener:
 * the confirm button sends a newly built "user_report" custom message and the decline button sends
 * null. Both views are hidden at the start of each bind, so a recycled view shows neither for any
 * other businessId or for JSON that fails to parse.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.SystemMessageInfo;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemGetReportHolder extends MessageContentHolder {

    public SystemGetReportHolder(View itemView) {
        super(itemView);
    }

    private TextView msgBodyText;
    private LinearLayout mUserSystemReport;
    private TextView tvUserTitle;
    private LinearLayout mFalse;
    private LinearLayout mTrue;

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_get_report;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
        mUserSystemReport = rootView.findViewById(R.id.ll_user_system_report);
        tvUserTitle = rootView.findViewById(R.id.tvUserTitle);
        mFalse = rootView.findViewById(R.id.ll_false);
        mTrue = rootView.findViewById(R.id.ll_true);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        String data = new String(msg.getTimMessage().getCustomElem().getData());

        // Reset first because the holder is recycled; only the get_report branch makes one of them
        // visible again.
        msgBodyText.setVisibility(View.GONE);
        mUserSystemReport.setVisibility(View.GONE);

        try {
            JSONObject jsonObject = new JSONObject(data);
            String businessId = (String) jsonObject.get("businessId");
            LogUtils.d(jsonObject.toString());
            if (businessId.equals("get_report")) {
                String text = (String) jsonObject.get("text");
                //判断是自己还是别人
                if (msg.isSelf()) {
                    //显示自己的textView
                    msgBodyText.setVisibility(View.VISIBLE);
                    msgBodyText.setText(text);
                    // -1 is the ARGB int 0xFFFFFFFF, which is white.
                    msgBodyText.setTextColor(-1);
                } else {
                    //显示别人的报告布局
                    mUserSystemReport.setVisibility(View.VISIBLE);
                    tvUserTitle.setText(text);
                }
            }
        } catch (JSONException e) {
            LogUtils.d("layoutVariableViews: " + e.getMessage());
            e.printStackTrace();
        }

        // These run after the branch on every bind, so they set the final colours of both views
        // whatever the branch set.
        tvUserTitle.setTextColor(rootView.getContext().getResources().getColor(R.color.color_000000));
        msgBodyText.setTextColor(rootView.getContext().getResources().getColor(R.color.color_ffffff));

        // Listeners are replaced on each bind and do not depend on msg; the buttons are wired even
        // while the card is hidden.
        mTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSystemReportItemClickListener != null) {
                    // The report content is fixed in this method: businessId "user_report" and the
                    // title, details and url strings are set here, not read from the bound
                    // message.
                    SystemMessageInfo testReport = new SystemMessageInfo();
                    testReport.setBusinessId("user_report");
                    testReport.setUserReport("张先生的心理韧性报告");
                    testReport.setUserReportDetails("该报告通过人工智能在线检测，显示个人情况。");
                    testReport.setUserReportUrl("11");

                    String report;
                    Gson gson = new Gson();
                    report = gson.toJson(testReport);
                    // The Gson JSON becomes the custom payload of a new message passed to
                    // onSystemReportTrueClick; nothing is built when no listener is set.
                    MessageInfo info = MessageInfoUtil.buildCustomMessage(report);
                    mOnSystemReportItemClickListener.onSystemReportTrueClick(info);
                }
            }
        });

        mFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSystemReportItemClickListener != null) {
                    // Passes null rather than a message, so the callback must accept null.
                    mOnSystemReportItemClickListener.onSystemReportFalseClick(null);
                }
            }
        });
    }
}
