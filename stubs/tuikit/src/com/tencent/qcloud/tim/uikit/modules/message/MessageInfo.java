// Stand-in for TUIKit's MessageInfo: a V2TIMMessage as the chat list shows it.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {
    private final V2TIMMessage timMessage;
    private String extra;

    public MessageInfo(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    /**
     * Seconds since the epoch.
     */
    public long getMsgTime() {
        return timMessage.getTimestamp();
    }

    /**
     * The sender's summary of the message (the real IM shows it in offline pushes, which are not
     * available here).
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }
}
