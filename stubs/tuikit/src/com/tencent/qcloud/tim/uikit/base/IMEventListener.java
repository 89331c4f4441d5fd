// Stand-in for TUIKit's IMEventListener: TUIKit hands it each message the logged-in user receives.
// onInvited belongs to call signalling, which the in-process IM does not carry; nothing calls it.
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public class IMEventListener {
    public void onNewMessage(V2TIMMessage msg) {
    }

    public void onInvited(String inviter, List<String> inviteeList, boolean isGroup, int inviteType) {
    }
}
