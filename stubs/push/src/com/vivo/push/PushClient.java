// Stand-in for vivo push's PushClient (vendor service, not available here): not supported, turning
// push on fails and there is no registration id.
package com.vivo.push;

import android.content.Context;

public class PushClient {

    public static final int STATE_UNAVAILABLE = -1;
    private static final PushClient instance = new PushClient();

    public static PushClient getInstance(Context context) {
        return instance;
    }

    public void initialize() {
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(STATE_UNAVAILABLE);
    }

    public String getRegId() {
        return null;
    }
}
