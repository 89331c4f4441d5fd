/*
 * Bottom sheet that shows the refund terms for cancelling a consultation: the total paid, the
 * refund ratio, the refund amount and a list of rules from the supplied CancelConsultDialogResult.
 * The constructor inflates the view binding and sizes the window, while onCreate fills in the
 * values and the rule list, so the data appears only once the dialog is first created. Both
 * buttons report the user's choice by posting an EventBusModel code rather than calling back
 * directly.
 */
package com.BelviRix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.ConsultCancelMoneyRuleAdapter;
import com.BelviRix.application.EventBusCode;
import com.BelviRix.bean.CancelConsultDialogBean;
import com.BelviRix.bean.EventBusModel;
import com.BelviRix.databinding.DialogConsultCancellationBinding;
import com.BelviRix.util.EventBusUtil;

/**
 * 取消咨询提示框
 */
public class ConsultCancellationDialog extends Dialog {
    private final DialogConsultCancellationBinding mBinding;
    private View mView;
    private Activity mContext;
    private CancelConsultDialogBean.CancelConsultDialogResult mBean;

    public ConsultCancellationDialog(Activity context, CancelConsultDialogBean.CancelConsultDialogResult bean) {
        super(context, R.style.quick_option_dialog);
        mContext = context;
        mBean = bean;
        mBinding = DialogConsultCancellationBinding.inflate(getLayoutInflater());
        mView = mBinding.getRoot();
        setContentView(mView);
        setDialog();
    }

    /**
     * 设置dialog 位置，宽度
     */
    private void setDialog() {
        // The width is set to the full pixel width of the default display, so the sheet spans the
        // screen at the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        getWindow().setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tvMoney.setText("￥ " + mBean.totalAmount);
        // The ratio is shown as given with a percent sign appended, with no scaling; for example,
        // 80 becomes 80%.
        mBinding.tvRatio.setText(mBean.ratio + "%");
        mBinding.tvRefund.setText("￥ " + mBean.refundAmount);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mBinding.rvCancelConsult.setLayoutManager(manager);
        ConsultCancelMoneyRuleAdapter myOrderAdapter = new ConsultCancelMoneyRuleAdapter(mContext, mBean.rules);
        mBinding.rvCancelConsult.setAdapter(myOrderAdapter);
        //关闭
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button dismisses the dialog; the subscriber that receives the FALSE or
                // TRUE code is left to close it and act on the choice.
                EventBusModel eventBusModel = new EventBusModel();
                eventBusModel.setCode(EventBusCode.CANCEL_CONSULT_SHOW_DIALOG_FALSE);
                EventBusUtil.post(eventBusModel);
            }
        });
        //确定
        mBinding.btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusModel eventBusModel = new EventBusModel();
                eventBusModel.setCode(EventBusCode.CANCEL_CONSULT_SHOW_DIALOG_TRUE);
                EventBusUtil.post(eventBusModel);
            }
        });
    }
}
