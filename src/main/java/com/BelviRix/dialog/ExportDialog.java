/*
 * Lets the user pick one test report from a horizontal list and send it, in a centred,
 * content-sized dialog. initView builds the window, the buttons and the ExportAdapter during
 * construction. The adapter's click callback stores the chosen report in mBean, and the send
 * button reads that field later, so the selection lives only in this dialog between taps. Results
 * leave through the ClickInterface set with setOnclick, which may be unset.
 */
package com.BelviRix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.adapter.ExportAdapter;
import com.BelviRix.bean.MyTestBean;
import com.BelviRix.util.ToastUtils;

import java.util.List;

public class ExportDialog extends Dialog {
    private Context mContext;
    private List<MyTestBean.MyTestData.ResultBean> mTestList;
    /**
     * Holds the last report tapped in the list, or null until the user picks one; it is replaced
     * on every tap.
     */
    private MyTestBean.MyTestData.ResultBean mBean;
    private ClickInterface clickInterface;
    

    public void setOnclick(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }


    public ExportDialog(Context context, List<MyTestBean.MyTestData.ResultBean> testList) {
        super(context, R.style.DialogTheme);
        mContext = context;
        mTestList = testList;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_export, null);
        setContentView(view);

        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wl);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.DialogCenterWindowAnim);

        RecyclerView rv = view.findViewById(R.id.recyclerview);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnSend = view.findViewById(R.id.btnSend);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消
                if (clickInterface != null) {
                    clickInterface.onItemCancelClick();
                }
                dismiss();
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty, non-null list with no selection means there is nothing to send, so the
                // dialog closes after the toast. A null list skips this branch and goes on to the
                // selection check instead.
                if (mTestList != null && mTestList.size() == 0 && mBean == null) {
                    ToastUtils.showTextLong("暂无报告");
                    dismiss();
                    return;
                }
                // Sending requires a selection. When there is one, the report is passed to the
                // listener and the dialog stays open, unlike cancel, which always dismisses.
                if (mBean == null) {
                    ToastUtils.showTextLong("请选择报告");
                } else {
                    // 发送报告
                    if (clickInterface != null) {
                        clickInterface.onItemSendClick(mBean);
                    }
                }

            }
        });

        // Reports are laid out in a single horizontal row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(layoutManager);
        ExportAdapter mExportAdapter = new ExportAdapter(mContext, mTestList);
        mExportAdapter.setOnclick(new ExportAdapter.ClickInterface() {
            @Override
            public void onItemClick(MyTestBean.MyTestData.ResultBean bean) {
                mBean = bean;
            }
        });
        rv.setAdapter(mExportAdapter);
    }


    public interface ClickInterface {
        void onItemSendClick(MyTestBean.MyTestData.ResultBean bean);
        void onItemCancelClick();
    }
}
