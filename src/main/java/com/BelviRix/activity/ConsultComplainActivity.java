/*
 * Lets the user file a complaint about a consultation: it reads the relate id, type and user id
 * from the launching intent, takes the complaint text from an input field, and posts everything as
 * JSON with the stored bearer token. A response code of 200 broadcasts a complaint-success event
 * on the default EventBus and closes the screen, while other codes show the server's message. The
 * request's Disposable and the optional call-service dialog are both released in onDestroy, so
 * neither outlives the screen.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.BelviRix.R;
import com.BelviRix.application.EventBusCode;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.EventBusModel;
import com.BelviRix.bean.MyTestBean;
import com.BelviRix.databinding.ActivityConsultComplainBinding;
import com.BelviRix.dialog.CallServiceDialog;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.tencent.chat.ChatActivity;
import com.BelviRix.util.SPUtil;
import com.BelviRix.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * 投诉频道
 */
public class ConsultComplainActivity extends BaseActivity {
    private static final String TAG = ChatActivity.class.getSimpleName();

    /**
     * Set in getContentView; the listeners and the submit code all reach their views through it.
     */
    ActivityConsultComplainBinding binding;
    /**
     * mRelateId, mType and mUserId are filled from the intent in initView and sent unchanged as
     * relateId, type and userId; mType falls back to 0 when the extra is absent, and the strings
     * stay null.
     */
    private String mRelateId;
    private int mType;
    private String mUserId;

    private String mUserRealName;

    /**
     * A new dialog is created on each tap of the right icon; the field keeps the latest one only
     * so onDestroy can dismiss it if it is still showing.
     */
    private CallServiceDialog callServiceDialog;

    /**
     * Holds the running submit request so onDestroy can cancel it.
     */
    private Disposable mComplaintDisposable;

    @Override
    protected View getContentView() {
        binding = ActivityConsultComplainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        //上个页面传过来的
        Intent intent = getIntent();
        // These keys match the ones ConsultCompleteActivity puts into the intent that opens this
        // screen.
        mType = intent.getIntExtra("CONSULT_COMPLETE_TYPE", 0);
        mRelateId = intent.getStringExtra("CONSULT_COMPLETE_RELATE_ID");
        mUserId = intent.getStringExtra("CONSULT_COMPLETE_USER_ID");
        setTitle("投诉");
        showLeftIcon(R.drawable.icon_left_arrow, (v) -> finish());
        showRightIcon(R.drawable.icon_call, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callServiceDialog = new CallServiceDialog(ConsultComplainActivity.this,R.style.DialogTheme);
                callServiceDialog.show();
            }
        });

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty, so it is rejected with a
                // toast before any request is made.
                String inputMsg = binding.etInput.getText().toString().trim();
                if (inputMsg==null||inputMsg.equals("")){
                    ToastUtils.showTextShort("请输入投诉内容");
                    return;
                }
                showLoadingDialog();
                getCmsComplaintModify(inputMsg);
            }
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 150, e.g. 12 typed characters display "12/150";
                // it only displays the count and does not limit the input.
                binding.tvCount.setText(s.length()+"/150");
            }
        });
    }

    //提交投诉页面
    private void getCmsComplaintModify(String content) {
        showLoadingDialog();
        // The body carries content, relateId, type, userId and the stored nickname as
        // userRealName; the reply is parsed into MyTestBean and handled on the main thread.
        mComplaintDisposable = RxHttp.postJson(HttpUrl.cmsComplaintModify)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("content", content)
                .add("relateId", mRelateId)
                .add("type", mType)
                .add("userId", mUserId)
                .add("userRealName", SPUtil.getNickName())

                .asClass(MyTestBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only code 200 counts as success; posting the event before finish lets other
                    // subscribers react to the new complaint.
                    if (bean.code == 200) {
                        EventBus.getDefault().post(new EventBusModel(EventBusCode.COMPLAINT_SUCCESS));

                        finish();
                    } else {
                        ToastUtils.showTextShort(bean.msg);
                    }
                    // Hidden after both branches, so the loading dialog closes whether or not the
                    // server accepted the complaint.
                    hideLoadingDialog();
                }, throwable -> {
                    // Network or parse errors only hide the dialog and log the message; the user
                    // sees no toast, and the text stays in the field for another try.
                    hideLoadingDialog();
                    Log.i(TAG, "获取我的测评异常:" + throwable.getMessage());
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the result callback from calling finish or showing toasts on a destroyed
        // activity.
        if (mComplaintDisposable != null && !mComplaintDisposable.isDisposed()) {
            mComplaintDisposable.dispose();
        }
        if (callServiceDialog!=null&&callServiceDialog.isShowing()){
            callServiceDialog.dismiss();
        }
    }
}
