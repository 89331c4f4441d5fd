// Stand-in for TUIKit's conversation list view: the logged-in user's C2C conversations of the
// in-process IM, latest first, each with its last message and unread count.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCustom;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ConversationLayout extends RecyclerView {
    private final List<V2TIMConversation> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ConversationAdapter());
    }

    public void loadConversation() {
        mData.clear();
        mData.addAll(V2TIMManager.getInstance().getConversationList());
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String peer);
    }

    private static String summary(V2TIMMessage msg) {
        if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return msg.getTextElem().getText();
        try {
            MessageCustom custom = new Gson().fromJson(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8), MessageCustom.class);
            if (custom != null && custom.text != null) return custom.text;
        } catch (RuntimeException ignored) {
        }
        return "[自定义消息]";
    }

    private class ConversationAdapter extends RecyclerView.Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.conversation_adapter_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            V2TIMConversation conversation = mData.get(position);
            View item = holder.itemView;
            ((TextView) item.findViewById(R.id.conversation_title)).setText(conversation.getUserID());
            ((TextView) item.findViewById(R.id.conversation_last_msg)).setText(summary(conversation.getLastMessage()));
            TextView unread = item.findViewById(R.id.conversation_unread);
            unread.setText(String.valueOf(conversation.getUnreadCount()));
            unread.setVisibility(conversation.getUnreadCount() > 0 ? VISIBLE : GONE);
            item.setOnClickListener(v -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(conversation.getUserID());
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
