/*
 * Shows an income ledger page with two tabs, income detail and withdrawal record, that share one
 * list view and swap between two adapters. On start it posts both list requests for the first page
 * with the stored bearer token and logs each response. Tab clicks recolour the two labels, toggle
 * their underlines and attach the matching adapter.
 */
package com.BelviRix.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVIncomeDetailAdapter;
import com.BelviRix.adapter.RVWithdrawRecordAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.databinding.ActivityIncomeBookBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * Description:收入账本
 */
public class IncomeBookActivity extends BaseActivity {
    private final String TAG = IncomeBookActivity.class.getSimpleName();
    private RVIncomeDetailAdapter mIncomeDetailAdapter;
    private RVWithdrawRecordAdapter mWithdrawRecordAdapter;
    /**
     * Raw lists passed to the two adapters when initView builds them.
     */
    private List mIncomeList = new ArrayList();
    private List mWithdrawList = new ArrayList();
    ActivityIncomeBookBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityIncomeBookBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("收入账本");
        showLeftIcon(R.drawable.icon_left_arrow, v -> finish());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(mLayoutManager);
        mIncomeDetailAdapter = new RVIncomeDetailAdapter(this, mIncomeList);
        mWithdrawRecordAdapter = new RVWithdrawRecordAdapter(this, mWithdrawList);
        // Income detail is attached first, so it is the list shown until the other tab is clicked.
        binding.rvList.setAdapter(mIncomeDetailAdapter);
    }

    @Override
    protected void initData() {
        // Both requests start together and may finish in either order; neither depends on the
        // other.
        getIncomeDetail();
        getWithdrawDetail();
    }

    /**
     * 获取收益明细
     */
    private void getIncomeDetail() {
        // Asks for page 1 with the income flag "1". The body is parsed as a plain Object and
        // logged as JSON.
        RxHttp.postJson(HttpUrl.incomeDetail)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("income", "1")
                .add("pageNum", "1")
                .asClass(Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Log.i(TAG, "获取收入明细成功：" + JSON.toJSONString(o));
                }, throwable -> Log.i(TAG, "获取收入明细异常:" + throwable.getMessage()));
    }

    /**
     * 获取提现明细
     */
    private void getWithdrawDetail() {
        // Identifies the account by the stored user id, made a string by appending an empty
        // string, and by the stored phone, for page 1.
        RxHttp.postJson(HttpUrl.withdrawDetail)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("accountUserId", SPUtil.getUserId() + "")
                .add("phone", SPUtil.getPhone())
                .add("pageNum", "1")
                .asClass(Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Log.i(TAG, "获取提现明细成功：" + JSON.toJSONString(o));
                }, throwable -> Log.i(TAG, "获取提现明细异常:" + throwable.getMessage()));
    }

    @Override
    protected void initListener() {
        // Each tab handler colours its own label purple and shows its underline, greys the other
        // label and hides its underline, then swaps the adapter. Clicking the active tab sets the
        // same state again.
        binding.rlIncomeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvIncomeDetail.setTextColor(getResources().getColor(R.color.purple_text));
                binding.lineIncomeDetail.setVisibility(View.VISIBLE);

                binding.tvWithdrawRecord.setTextColor(getResources().getColor(R.color.gray_999));
                binding.lineWithdrawRecord.setVisibility(View.GONE);

                binding.rvList.setAdapter(mIncomeDetailAdapter);
            }
        });

        binding.rlWithdrawRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvWithdrawRecord.setTextColor(getResources().getColor(R.color.purple_text));
                binding.lineWithdrawRecord.setVisibility(View.VISIBLE);

                binding.tvIncomeDetail.setTextColor(getResources().getColor(R.color.gray_999));
                binding.lineIncomeDetail.setVisibility(View.GONE);

                binding.rvList.setAdapter(mWithdrawRecordAdapter);
            }
        });

        binding.btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
