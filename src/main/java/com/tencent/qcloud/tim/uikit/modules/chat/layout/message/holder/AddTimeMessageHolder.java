/*
 * Renders a custom chat message whose payload is JSON text mapped by Gson to AddTimeMessage,
 * showing its text field in one TextView. tvContent is assigned only in initVariableViews, so that
 * must run before layoutVariableViews.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.AddTimeMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class AddTimeMessageHolder extends MessageContentHolder {
    private static final String TAG = "AddTimeMessageHolder";
    private TextView tvContent;

    public AddTimeMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // The payload bytes are decoded with the platform default charset.
        String data = new String(msg.getTimMessage().getCustomElem().getData());
        Log.e(TAG, "layoutVariableViews===" + data);
        // An empty payload returns early, so a recycled view keeps its earlier text and colour.
        if (TextUtils.isEmpty(data)) return;
        AddTimeMessage addTimeMessage = new Gson().fromJson(data, AddTimeMessage.class);
        tvContent.setText(addTimeMessage.text);
        //设置文本颜色
        if (msg.isSelf()) {
            // A colour of 0 in properties counts as unset, so the layout's default colour stays.
            if (properties.getRightChatContentFontColor() != 0) {
                tvContent.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                tvContent.setTextColor(properties.getLeftChatContentFontColor());
            }
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_add_time;
    }

    @Override
    public void initVariableViews() {
        tvContent = rootView.findViewById(R.id.tv_message_adapter_content_add_time);
    }

}
