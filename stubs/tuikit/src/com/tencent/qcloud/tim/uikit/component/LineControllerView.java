// Stand-in for TUIKit's LineControllerView: named only by binding classes of the tree; a plain view group.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LineControllerView extends LinearLayout {
    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
