// Stand-in for TUIKit live's TUILiveRoomAudienceLayout (a live-room screen on the native LiteAV engine,
// not served): an empty frame.
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TUILiveRoomAudienceLayout extends FrameLayout {

    public TUILiveRoomAudienceLayout(Context context) {
        super(context);
    }

    public TUILiveRoomAudienceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
