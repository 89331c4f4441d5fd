// Stand-in for SmartRefreshLayout 1.x's classic header/footer look (not served): a spinner and a
// line of text, centred.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class InternalClassics<T extends InternalClassics<T>> extends LinearLayout {

    private final ProgressBar progress;

    public InternalClassics(Context context, String text) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = dp(16);
        setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(dp(20), dp(20)));
        TextView title = new TextView(context);
        title.setText(text);
        title.setPadding(dp(10), 0, 0, 0);
        addView(title);
    }

    /** The spinner's size in dp. */
    @SuppressWarnings("unchecked")
    public T setDrawableSize(float size) {
        // Only the spinner is resized, since this stub has no arrow; the library's classic views
        // size their arrow along with it.
        LayoutParams params = (LayoutParams) progress.getLayoutParams();
        params.width = params.height = dp(size);
        progress.setLayoutParams(params);
        return (T) this;
    }

    public View getView() {
        return this;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
