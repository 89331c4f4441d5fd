// Stand-in for the LiteAV SDK's TXLiveBase (native engine, can't load on a JVM): keeps the licence
// it is given; nothing checks it here.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {

    private static final TXLiveBase instance = new TXLiveBase();

    public static TXLiveBase getInstance() {
        return instance;
    }

    public void setLicence(Context context, String url, String key) {
    }
}
