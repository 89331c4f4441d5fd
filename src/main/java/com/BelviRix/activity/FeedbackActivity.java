/*
 * A help-and-feedback screen. The commit button checks that the text is not blank, then posts it
 * as JSON with the stored token, a fixed type of 3 and the stored user name. A 200 reply shows a
 * success toast and closes the screen; other codes toast the server's message, and errors toast a
 * generic failure. Each request is added to one CompositeDisposable, which is cleared when the
 * activity is destroyed.
 */
package com.BelviRix.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.StartTestBean;
import com.BelviRix.databinding.ActivityFeedbackBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import rxhttp.wrapper.param.RxHttp;

/*
意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    private ActivityFeedbackBinding binding;
    private final String TAG = FeedbackActivity.class.getSimpleName();
    /**
     * Collects the subscription of every submit, so repeated taps all stay cancellable from
     * onDestroy.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected View getContentView() {

        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("帮助与反馈");
        showLeftIcon(R.drawable.icon_left_arrow, (v) -> finish());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitFeedback();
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
                // Display only: 20 characters show "20/150", and longer text is not blocked here.
                binding.tvInputCount.setText(s.length() + "/150");

            }
        });
    }

    //   判断输入内容
    private void commitFeedback() {
        // Trimming makes whitespace-only text count as empty, so the user gets a toast and no
        // request is sent.
        if (TextUtils.isEmpty(binding.etInput.getText().toString().trim())) {
            showToast("请输入反馈信息");
        } else {
            commit();
        }
    }

    private void commit() {
        showLoadingDialog();
        // The content is read from the field again here instead of being passed in, trimmed the
        // same way as in the check above.
        mDisposables.add(RxHttp.postJson(HttpUrl.helpAndFeedback)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("content", binding.etInput.getText().toString().trim())
                .add("type", 3)
                .add("userRealName", SPUtil.getUserName())
                .asClass(StartTestBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only code 200 closes the screen; on other codes the input stays for editing
                    // and resending.
                    if (bean.code == 200) {
                        Log.i(TAG, "反馈成功：" + JSON.toJSONString(bean));
                        Toast.makeText(this, "反馈成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Log.i(TAG, "反馈失败失败：" + bean.msg);
                        Toast.makeText(this, bean.msg, Toast.LENGTH_SHORT).show();
                    }
                    // Runs after either branch, so the loading dialog always closes once a reply
                    // arrives.
                    hideLoadingDialog();
                }, throwable -> {
                    hideLoadingDialog();
                    Log.i(TAG, "反馈异常:" + throwable.getMessage());
                    Toast.makeText(this, "反馈异常", Toast.LENGTH_SHORT).show();
                }));

    }

    @Override
    protected void onDestroy() {
        // Clear disposes every pending request, so no callback shows a toast or calls finish after
        // destruction.
        mDisposables.clear();
        super.onDestroy();
    }
}
