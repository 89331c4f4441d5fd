// Stand-in for TUIKit's chat view: the message list of one C2C chat and an input to send text.
// Cards that build a message (the consult options, the report choice) send it into the chat, a
// tapped text-link option is sent as text; reading the chat clears its unread count.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * Reloads the whole list on open, on each send and on each message from the open peer, where
 * TUIKit's ChatLayout adds messages to its list and is set up through initDefault with its own
 * input panel; this one inflates only a list, a text field and a send button in its constructor.
 */
public class ChatLayout extends LinearLayout implements MessageBaseHolder.OnSystemItemClickListener,
        MessageBaseHolder.OnSystemReportItemClickListener {
    private final RecyclerView mMessageList;
    private final EditText mInput;
    private final MessageListAdapter mAdapter = new MessageListAdapter(this, this);
    private ChatInfo mChatInfo;

    private final IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onNewMessage(V2TIMMessage msg) {
            if (mChatInfo != null && TextUtils.equals(mChatInfo.getId(), msg.getSender())) {
                loadMessages();
            }
        }
    };

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.chat_layout, this);
        mMessageList = findViewById(R.id.chat_message_list);
        mMessageList.setLayoutManager(new LinearLayoutManager(context));
        mMessageList.setAdapter(mAdapter);
        mInput = findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(v -> {
            String text = mInput.getText().toString().trim();
            if (TextUtils.isEmpty(text)) return;
            mInput.setText("");
            send(MessageInfoUtil.buildTextMessage(text));
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        loadMessages();
    }

    /**
     * Shows the chat's messages and marks them read.
     */
    public void loadMessages() {
        C2CChatManagerKit.getInstance().setCurrentChatInfo(mChatInfo);
        mAdapter.setData(C2CChatManagerKit.getInstance().loadChatMessages());
        if (mAdapter.getItemCount() > 0) mMessageList.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    private void send(MessageInfo message) {
        C2CChatManagerKit.getInstance().setCurrentChatInfo(mChatInfo);
        C2CChatManagerKit.getInstance().sendMessage(message, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                loadMessages();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TUIKit.addIMEventListener(mIMEventListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        TUIKit.removeIMEventListener(mIMEventListener);
        super.onDetachedFromWindow();
    }

    @Override
    public void onItemClick(String data) {
        send(MessageInfoUtil.buildTextMessage(data));
    }

    @Override
    public void onGetUserInfo(MessageInfo msg) {
        send(msg);
    }

    @Override
    public void onSystemMessageTextLinkClick(MessageInfo msg) {
        send(msg);
    }

    @Override
    public void onSystemGetReport(MessageInfo msg) {
        send(msg);
    }

    @Override
    public void onSystemReportTrueClick(MessageInfo msg) {
        send(msg);
    }

    // The app names no screen for these taps and sends nothing for a declined report.
    @Override
    public void onSystemReportFalseClick(MessageInfo msg) {
    }

    @Override
    public void onUserReportItemClick(MessageInfo msg) {
    }

    @Override
    public void onEditUserInfo(MessageInfo msg) {
    }
}
