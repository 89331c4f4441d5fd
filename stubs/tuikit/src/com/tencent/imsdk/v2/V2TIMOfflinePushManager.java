// Stand-in for the IM SDK's offline push manager. Offline push runs through vendor push
// services, which are not available here, so each call reports that through its callback.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    public static final int ERR_NOT_AVAILABLE = -1;

    public void doForeground(V2TIMCallback callback) {
        callback.onError(ERR_NOT_AVAILABLE, "offline push is not available here");
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        callback.onError(ERR_NOT_AVAILABLE, "offline push is not available here");
    }
}
