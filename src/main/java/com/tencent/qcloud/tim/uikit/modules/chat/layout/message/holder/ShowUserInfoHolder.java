/*
 * Shows a user-info card from a custom message. Gson maps the payload JSON to ShowUserInfoMessage;
 * its text becomes the title and each option becomes one "str：value" line in the content view.
 * Views are cached in initVariableViews, which must run before layoutVariableViews.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.ShowUserInfoMessage;

import java.util.List;

/**
 * 展示用户信息
 */
public class ShowUserInfoHolder extends MessageContentHolder {

    public ShowUserInfoHolder(View itemView) {
        super(itemView);
    }

    private TextView tvTitle;
    private TextView tvContent;


    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        String data = new String(msg.getTimMessage().getCustomElem().getData());
        // Gson returns null for an empty payload, which skips the text update but still applies
        // the colours; no exception from parsing is caught here.
        ShowUserInfoMessage message = new Gson().fromJson(data, ShowUserInfoMessage.class);
        if (message != null) {
            tvTitle.setText(message.text);
            List<ShowUserInfoMessage.ShowUserInfo> options = message.options;
            // Null or empty options clear the content text.
            if (options != null && options.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (ShowUserInfoMessage.ShowUserInfo showUserInfo : options) {
                    // Options {str "a", value "1"} and {str "b", value "2"} give "a：1\nb：2" once
                    // the trailing newline is cut.
                    sb.append(showUserInfo.str + "：" + showUserInfo.value);
                    sb.append("\n");
                }
                //去掉末尾多余的换行
                if (sb.length() > 0) {
                    // Options is non-empty here, so the builder always ends in "\n" and this
                    // removes exactly that last character.
                    sb.replace(sb.length() - 1, sb.length(), "");
                }
                tvContent.setText(sb.toString());
            } else {
                tvContent.setText("");
            }

        }

        if (msg.isSelf()) {
            // A colour of 0 counts as unset; otherwise the title and the content get the same
            // colour.
            if (properties.getRightChatContentFontColor() != 0) {
                tvContent.setTextColor(properties.getRightChatContentFontColor());
                tvTitle.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                tvContent.setTextColor(properties.getLeftChatContentFontColor());
                tvTitle.setTextColor(properties.getLeftChatContentFontColor());
            }
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_chat_show_user_info;
    }

    @Override
    public void initVariableViews() {
        tvTitle = rootView.findViewById(R.id.tv_chat_show_user_info_title);
        tvContent = rootView.findViewById(R.id.tv_chat_show_user_info_content);
    }
}
