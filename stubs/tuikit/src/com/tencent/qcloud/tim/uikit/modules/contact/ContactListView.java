// Stand-in for TUIKit's ContactListView: named only by binding classes of the tree; a plain view group.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ContactListView extends LinearLayout {
    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
