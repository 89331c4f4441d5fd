// Stand-in for TUIKit live's TUILiveRoomAnchorLayout (a live-room screen on the native LiteAV engine,
// not served): an empty frame.
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TUILiveRoomAnchorLayout extends FrameLayout {

    public TUILiveRoomAnchorLayout(Context context) {
        super(context);
    }

    public TUILiveRoomAnchorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
