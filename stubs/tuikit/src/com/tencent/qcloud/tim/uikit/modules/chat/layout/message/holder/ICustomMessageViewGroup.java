// Stand-in for TUIKit's ICustomMessageViewGroup: a holder that takes a custom view for a message.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageItemView(View view);

    void addMessageContentView(View view);
}
