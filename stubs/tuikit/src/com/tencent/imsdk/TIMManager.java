// Stand-in for the IM SDK's v4 TIMManager: the logged-in user's conversations of the in-process
// IM (see v2.V2TIMManager).
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

public class TIMManager {
    private static final TIMManager sInstance = new TIMManager();

    public static TIMManager getInstance() {
        return sInstance;
    }

    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        for (V2TIMConversation conversation : V2TIMManager.getInstance().getConversationList()) {
            list.add(new TIMConversation(conversation));
        }
        return list;
    }

    /**
     * The type is ignored and every conversation here is C2C, whereas the SDK also returns group
     * conversations.
     */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(V2TIMManager.getInstance().getConversation(peer));
    }
}
