/*
 * Lets the user request a withdrawal of money. initData reads the withdrawable amount from the
 * ENABLE_WITHDRAW extra and shows it as both hint and label, and the "all" link copies that amount
 * into the input. The withdraw button checks that the input is not empty, parses as a double and
 * is above zero, and only then calls withdraw to post it. A reply with code 200 closes the screen.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.base.BaseBean;
import com.BelviRix.databinding.ActivityWithdrawBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

/**
 * 用户提现界面
 */
public class WithdrawActivity extends BaseActivity {

    private final String TAG = WithdrawActivity.class.getSimpleName();
    /**
     * Intent extra key under which callers pass the withdrawable amount as a double.
     */
    public final static String ENABLE_WITHDRAW = "enable_withdraw";
    /**
     * Stays 0 when the caller passes no extra.
     */
    private double enableWithdraw = 0;

    private ActivityWithdrawBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("提现");
        showLeftIcon(R.drawable.icon_left_arrow,view -> { finish(); });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        enableWithdraw = intent.getDoubleExtra(ENABLE_WITHDRAW, 0);
        // The double is printed as Java formats it, so 12.5 shows as 12.5 and a whole 12 shows as
        // 12.0.
        binding.etMoney.setHint("可提现 ¥" + enableWithdraw);
        binding.tvMoney.setText("当前可提现" + enableWithdraw + "元");
    }

    @Override
    protected void initListener() {
        // Fills the input with the full withdrawable amount in the same Java double format, e.g.
        // "12.0".
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全部提现事件
                binding.etMoney.setText("" + enableWithdraw);
            }
        });
        binding.btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提现事件
                if (TextUtils.isEmpty(binding.etMoney.getText().toString().trim())) {
                    Toast.makeText(WithdrawActivity.this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                } else {
                    double money;
                    try {
                        // Input such as "abc" or "1.2.3" throws NumberFormatException and shows
                        // the format toast instead of crashing.
                        money = Double.parseDouble(binding.etMoney.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        Toast.makeText(WithdrawActivity.this, "请输入正确的提现金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Zero and negative amounts such as "0" or "-5" stop here with a toast and
                    // send nothing.
                    if (money > 0) {
                        withdraw();
                    } else {
                        Toast.makeText(WithdrawActivity.this, "提现金额需大于0", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    private void withdraw() {
        // Parses the input text again instead of receiving the checked value, so it depends on the
        // click handler having just validated the same text. The amount is sent as cashAmount,
        // with the bearer token and a platform header of "2".
        RxHttp.postJson(HttpUrl.applyWithdraw)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("cashAmount", Double.parseDouble(binding.etMoney.getText().toString().trim()))
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // Only code 200 closes the screen. Any other code shows a failure toast and
                    // leaves the screen open.
                    if(200 == baseBean.code) {
                        Log.i(TAG, "提现成功");
                        Toast.makeText(this, "提现成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, "提现失败", Toast.LENGTH_SHORT).show();
                    }
                },e -> {
                    // Network or parsing errors leave the screen open and show a generic toast.
                    LogUtils.d("提现异常:" + e.getMessage());
                    ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                });
    }
}
