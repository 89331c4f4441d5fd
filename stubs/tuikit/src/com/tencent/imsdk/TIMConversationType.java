// Stand-in for the IM SDK's v4 TIMConversationType (the in-process IM keeps C2C chats only).
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C
}
