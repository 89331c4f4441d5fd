// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (not served).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {

    public ClassicsFooter(Context context) {
        // The text stays fixed, whereas the library's footer changes it with each loading state.
        super(context, "正在加载...");
    }
}
