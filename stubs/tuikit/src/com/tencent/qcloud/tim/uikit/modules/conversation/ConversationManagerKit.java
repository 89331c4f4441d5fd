// Stand-in for TUIKit's ConversationManagerKit: the logged-in user's unread total over the
// in-process IM's conversations, and the watchers told of it whenever it may have changed.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManagerKit {
    private static final ConversationManagerKit sInstance = new ConversationManagerKit();
    private final List<MessageUnreadWatcher> mUnreadWatchers = new CopyOnWriteArrayList<>();

    public static ConversationManagerKit getInstance() {
        return sInstance;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!mUnreadWatchers.contains(watcher)) mUnreadWatchers.add(watcher);
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        mUnreadWatchers.remove(watcher);
    }

    public int getUnreadTotal() {
        int total = 0;
        for (V2TIMConversation conversation : V2TIMManager.getInstance().getConversationList()) {
            total += conversation.getUnreadCount();
        }
        return total;
    }

    public void updateUnreadTotal() {
        int total = getUnreadTotal();
        for (MessageUnreadWatcher watcher : mUnreadWatchers) {
            watcher.updateUnread(total);
        }
    }

    /**
     * The kit keeps no copy of the conversations (they live in the IM), so there is nothing to free.
     */
    public void destroyConversation() {
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
