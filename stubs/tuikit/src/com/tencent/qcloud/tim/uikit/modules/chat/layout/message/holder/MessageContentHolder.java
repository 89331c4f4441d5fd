// Stand-in for TUIKit's MessageContentHolder: a message bubble (layout message_adapter_item_content)
// on the sender's side, with its time above; each subclass fills the bubble from its own layout.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;

/**
 * Shows the time above every bubble and colours the bubble by sender. TUIKit's holder also shows
 * avatars, nicknames and send status, and shows the time only when enough time has passed since
 * the previous message.
 */
public abstract class MessageContentHolder extends MessageBaseHolder {
    private static final int SELF_BUBBLE_COLOR = 0xFF8555FF;
    private static final int OTHER_BUBBLE_COLOR = 0xFFEEEEEE;
    protected final Properties properties = new Properties();
    protected FrameLayout msgContentFrame;
    private final TextView chatTimeText;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame);
        initVariableViews();
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        chatTimeText.setText(DateTimeUtil.getTimeFormatText(new Date(msg.getMsgTime() * 1000L)));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msgContentFrame.getLayoutParams();
        params.removeRule(msg.isSelf() ? RelativeLayout.ALIGN_PARENT_START : RelativeLayout.ALIGN_PARENT_END);
        params.addRule(msg.isSelf() ? RelativeLayout.ALIGN_PARENT_END : RelativeLayout.ALIGN_PARENT_START);
        msgContentFrame.setLayoutParams(params);
        msgContentFrame.setBackgroundColor(msg.isSelf() ? SELF_BUBBLE_COLOR : OTHER_BUBBLE_COLOR);
        layoutVariableViews(msg, position);
    }

    /**
     * Text on the bubbles: white on one's own (violet), black on the other's (grey); a font size
     * of 0 keeps the layout's.
     */
    public static class Properties {
        public int getChatContextFontSize() {
            return 0;
        }

        public int getRightChatContentFontColor() {
            return Color.WHITE;
        }

        public int getLeftChatContentFontColor() {
            return Color.BLACK;
        }
    }
}
