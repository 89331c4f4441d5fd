/*
 * Bottom-anchored purchase sheet for a single lesson, filled from the LessonDetailData passed to
 * the constructor. initView inflates the layout, sizes the window to full width and calls setData.
 * setData loads the cover, title and prices and wires the pay button. The pay button opens
 * BridgeWebViewActivity on the lesson pay page for that lesson's ID.
 */
package com.BelviRix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.BelviRix.R;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.bean.LessonDetailBean;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;

public class ClassDetailPayDialog extends Dialog {
    private Context mContext;
    private LessonDetailBean.LessonDetailData classData;
    private ImageView ivClass;
    private TextView tvTitle,tvPrice,tvPayPrice;
    private Button btnPay;

    public ClassDetailPayDialog(Context context, int theme, LessonDetailBean.LessonDetailData data) {
        super(context, theme);
        classData = data;
        mContext = context;
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_class_detail_pay,null);
        setContentView(view);

        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wl);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.DialogCenterWindowAnim);

        ivClass = view.findViewById(R.id.ivClass);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvPayPrice = view.findViewById(R.id.tvPayPrice);
        btnPay = view.findViewById(R.id.btnPay);
        setData();
    }

    public void setData(){
        // The cover URL gets the _pic500 suffix before it is handed to GlideUtil to load as a
        // rounded image.
        GlideUtil.loadRoundImage(mContext,classData.coverFileUrl + "_pic500",ivClass);
        tvTitle.setText(classData.title);
        // A zero price leaves the list price blank, and a zero discount price shows the fixed 免费
        // label instead of an amount; for example, price 99 with discountPrice 0 displays ¥99 and
        // 免费.
        tvPrice.setText(classData.price == 0 ? "" : "¥" + classData.price);
        tvPayPrice.setText(classData.discountPrice == 0 ? "免费" : "¥" + classData.discountPrice);
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BridgeWebViewActivity.class);
                // The page URL is HttpUrl.h5LessonPay with the lesson ID appended, and pay_from 2
                // is passed along; the dialog itself is not dismissed here.
                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5LessonPay + classData.lessonId);
                intent.putExtra("pay_from", 2);
                mContext.startActivity(intent);
            }
        });
    }
}
