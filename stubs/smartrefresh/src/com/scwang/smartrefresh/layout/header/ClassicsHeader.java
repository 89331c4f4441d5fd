// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (not served).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {

    public ClassicsHeader(Context context) {
        // The text stays fixed, whereas the library's header changes it with each pull state.
        super(context, "正在刷新...");
    }
}
