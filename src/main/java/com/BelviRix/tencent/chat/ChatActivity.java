package com.BelviRix.tencent.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.BelviRix.R;
import com.BelviRix.util.SPUtil;
import com.tencent.liteav.model.RefreshChatTime;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import com.tencent.qcloud.tim.uikit.modules.message.AddTimeMessage;
import com.tencent.qcloud.tim.uikit.modules.message.ConsultStartInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

/**
 * 咨询聊天: the C2C chat of the "chatInfo" extra, with the consult time left that the app keeps
 * in SPUtil and announces with RefreshChatTime.
 */
public class ChatActivity extends AppCompatActivity {

    private ChatLayout mChatLayout;
    private TextView mTvChatTime;
    private int mChatSeconds;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    // Counts the time left down once a second; at 0 the consult time is over.
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mChatSeconds <= 0) {
                mTvChatTime.setText("咨询时间已结束");
                return;
            }
            mTvChatTime.setText(String.format(Locale.CHINA, "剩余咨询时间 %02d:%02d:%02d",
                    mChatSeconds / 3600, mChatSeconds % 3600 / 60, mChatSeconds % 60));
            mChatSeconds--;
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        if (chatInfo == null) {
            finish();
            return;
        }
        setContentView(R.layout.chat_activity);
        findViewById(R.id.iv_chat_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_chat_title)).setText(chatInfo.getChatName());
        mTvChatTime = findViewById(R.id.tv_chat_time);
        mChatLayout = findViewById(R.id.chat_layout);
        mChatLayout.setChatInfo(chatInfo);
        EventBus.getDefault().register(this);
        showChatTime();
        // The consult's time is loaded for this chat (MainActivity fetches it and posts RefreshChatTime);
        // a client may ask to add time, which MainActivity checks before the pay page opens.
        EventBus.getDefault().post(new ConsultStartInfo(chatInfo.getId()));
        View addTime = findViewById(R.id.tv_chat_add_time);
        addTime.setVisibility(SPUtil.isTeacher() ? View.GONE : View.VISIBLE);
        addTime.setOnClickListener(v -> {
            AddTimeMessage message = new AddTimeMessage(null, null);
            message.setOtherId(chatInfo.getId());
            message.setMessageType(AddTimeMessage.ADD_TIME_MESSAGE_TYPE_CAN_ADD);
            EventBus.getDefault().post(message);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the chat clears its unread count, also for what arrived while another screen showed.
        if (mChatLayout != null) {
            mChatLayout.loadMessages();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshChatTime refreshChatTime) {
        showChatTime();
    }

    private void showChatTime() {
        mHandler.removeCallbacks(mTick);
        mChatSeconds = SPUtil.getChatTimes();
        mTvChatTime.setVisibility(mChatSeconds > 0 ? View.VISIBLE : View.GONE);
        if (mChatSeconds > 0) {
            mTick.run();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mTick);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
