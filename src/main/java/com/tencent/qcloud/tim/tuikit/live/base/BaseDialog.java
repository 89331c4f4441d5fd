/*
 * Base for dialogs that use the shared dialog style. Each constructor stores the context (and, in
 * one form, a url), sets the content view, then calls initViewAfterOnCreate and then initDlgData,
 * so subclasses find their views before loading data. Both hooks run inside the super constructor
 * chain, before subclass field initializers run. Subclass fields given values in their
 * declarations are therefore still unset while the hooks execute.
 */
package com.tencent.qcloud.tim.tuikit.live.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.qcloud.tim.tuikit.live.R;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {
    protected Context mContext;
    protected String url;
    protected BaseDialog(Context context, int layout_id) {
        super(context, R.style.dialog_style);
        mContext = context;
        setContentView(layout_id);
        initViewAfterOnCreate();
        initDlgData();
    }

    protected BaseDialog(Context context, View layout) {
        super(context, R.style.dialog_style);
        mContext = context;
        setContentView(layout);
        initViewAfterOnCreate();
        initDlgData();
    }

    protected BaseDialog(Context context, int layout_id, String url) {
        super(context, R.style.dialog_style);
        mContext = context;
        // url is assigned before setContentView so both hooks can already read it.
        this.url = url;
        setContentView(layout_id);
        initViewAfterOnCreate();
        initDlgData();
    }

    /**
     * 设置默认Dialog初始化设置
     */
    public void defaultConfig(Context context){
        Window window = getWindow();
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        int _width = context.getResources().getDisplayMetrics().widthPixels;
        // The width is 90% of the screen width in pixels, truncated. For example, 1080 px gives
        // 972.
        lp.width = (int)(_width*0.9);
        window.setAttributes(lp);
    }

    /**
     * This is an unchecked cast, so T is decided by the caller's target type. A mismatched view
     * type fails with ClassCastException at the caller's assignment, not here.
     */
    public <T> T $(int id){
        return (T) findViewById(id);
    }



    @Override
    public void onClick(View v) {

    }

    /**
     * 获取 Dialog 所需要的数据，
     * 初始化完View之后立即执行
     */
    public void initDlgData(){

    }

    /**
     * 初始化Dialog中的 View
     */
    public abstract void initViewAfterOnCreate();
}
