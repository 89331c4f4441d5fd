/*
 * Shows a fixed edit-user-info prompt for a chat message and forwards a tap on it, with the bound
 * message, to the system-item listener held by the base holder. Only the click listener depends on
 * the message.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class GetUserInfoHolder extends MessageContentHolder {

    public GetUserInfoHolder(View itemView) {
        super(itemView);
    }

    private TextView tvEditUserInfo;

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_get_user_info;
    }

    @Override
    public void initVariableViews() {
        tvEditUserInfo = rootView.findViewById(R.id.tv_message_adapter_content_edit_user_info);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // Each bind replaces the listener, so a recycled view reports the message bound last; with
        // no listener set at tap time the tap does nothing.
        tvEditUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSystemItemClickListener != null) {
                    mOnSystemItemClickListener.onEditUserInfo(msg);
                }
            }
        });
    }
}
