// Stand-in for the TRTC calling module's AVCallManager (not served): there is no call engine to
// take an IM signalling invite, so it is only logged; calls arrive as CallModel messages.
package com.tencent.liteav;

import android.util.Log;

import java.util.List;

public class AVCallManager {

    private static final AVCallManager instance = new AVCallManager();

    public static AVCallManager getInstance() {
        return instance;
    }

    public void processInvite(String inviter, List<String> inviteeList, int inviteType) {
        Log.i("AVCallManager", "invite from " + inviter + " to " + inviteeList + ", type " + inviteType + ": no call engine here");
    }
}
