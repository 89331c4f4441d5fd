// Stand-in for the TRTC calling module's TRTCAVCallImpl (the audio/video call engine, native and
// server-bound): no media flows here. An invite shows the call screen for the caller; hang up,
// reject and stop close the screen.
package com.tencent.liteav.model;

import android.app.Activity;
import android.content.Context;

import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;

import java.util.List;

public class TRTCAVCallImpl {

    private static TRTCAVCallImpl instance;
    private final Context context;
    private Activity callScreen;

    private TRTCAVCallImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TRTCAVCallImpl sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCAVCallImpl(context);
        }
        return instance;
    }

    /** Only orders screen changes in the real engine; nothing to wait for here. */
    public void setWaitingLastActivityFinished(boolean waiting) {
    }

    public void processInvite(String callId, String sender, String groupId, List<String> invitedList, String data) {
        TRTCAudioCallActivity.startBeingCalled(context, sender);
    }

    /** Called by the call screen when it opens and closes. */
    public void setCallScreen(Activity activity, boolean open) {
        if (open) {
            callScreen = activity;
        } else if (callScreen == activity) {
            callScreen = null;
        }
    }

    public void hangup() {
        stopCall();
    }

    public void reject() {
        stopCall();
    }

    public void stopCall() {
        if (callScreen != null) {
            callScreen.finish();
            callScreen = null;
        }
    }
}
