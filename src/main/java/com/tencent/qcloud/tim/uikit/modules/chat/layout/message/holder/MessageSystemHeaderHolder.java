/*
 * Shows a system header item: the message time formatted by DateTimeUtil and the "text" field of
 * the message's custom JSON payload. It extends MessageBaseHolder directly and looks up its views
 * on every bind instead of caching them.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageSystemHeaderHolder extends MessageBaseHolder {

    public MessageSystemHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        TextView msgContentText = rootView.findViewById(R.id.msg_body_tv);
        TextView tvDate = rootView.findViewById(R.id.chat_time_tv);
        tvDate.setVisibility(View.VISIBLE);
        // getMsgTime is in seconds; multiplying by 1000L gives milliseconds in long arithmetic, so
        // 1000 becomes 1000000.
        Date date = new Date(msg.getMsgTime() * 1000L);
        tvDate.setText(DateTimeUtil.getTimeFormatText(date));
        String data = new String(msg.getTimMessage().getCustomElem().getData());
        try {
            // Both "businessId" and "text" must be present. A missing key throws JSONException,
            // which is caught, and the body text is cleared.
            JSONObject jsonObject = new JSONObject(data);
            String businessId = (String) jsonObject.get("businessId");
            String text = (String) jsonObject.get("text");

            msgContentText.setText(text);
        } catch (JSONException e) {
            msgContentText.setText("");
            e.printStackTrace();
        }
    }

    /**
     * Empty: the status argument is ignored.
     */
    public void setLoadingStatus(boolean status) {
    }
}
