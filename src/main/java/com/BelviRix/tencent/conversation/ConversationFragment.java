/*
 * Hosts the IM conversation list and keeps it current. It reloads the list every time the fragment
 * resumes and every time the unread total changes, and it registers as an unread watcher while its
 * view exists. A tapped item opens ChatActivity with a one-to-one ChatInfo built from the peer id,
 * passed in the "chatInfo" extra that ChatActivity reads.
 */
package com.BelviRix.tencent.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.BelviRix.R;
import com.BelviRix.fragment.BaseFragment;
import com.BelviRix.tencent.chat.ChatActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

/**
 * 会话列表: the IM conversations with their unread counts; a tap opens the chat.
 */
public class ConversationFragment extends BaseFragment implements ConversationManagerKit.MessageUnreadWatcher {

    private ConversationLayout mConversationLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversation_fragment, container, false);
        mConversationLayout = view.findViewById(R.id.conversation_layout);
        // The peer id is used as both the chat id and the displayed name, and the type is always
        // C2C.
        mConversationLayout.setOnItemClickListener(peer -> {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
            chatInfo.setId(peer);
            chatInfo.setChatName(peer);
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            // The extra key must match the one ChatActivity reads; ChatInfo travels in the Intent
            // by serialization.
            intent.putExtra("chatInfo", chatInfo);
            startActivity(intent);
        });
        // Registered here and removed in onDestroyView, so a recreated view never leaves a stale
        // watcher pointing at an old layout.
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the list catches changes made while another screen was
        // showing.
        mConversationLayout.loadConversation();
    }

    @Override
    public void updateUnread(int count) {
        // The count itself is ignored; any change triggers a full reload of the list.
        mConversationLayout.loadConversation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
    }
}
