/*
 * Shows the bank list for the current user so one can be chosen. initView binds an adapter to
 * mList once, and initData starts getBankList. getBankList fetches the list by user ID, refills
 * that same list in place and then notifies the adapter.
 */
package com.BelviRix.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVSelectBankAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.BankListBean;
import com.BelviRix.databinding.LayoutRecyclerviewBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 选择银行
 */
public class SelectBankActivity extends BaseActivity {
    private String TAG = SelectBankActivity.class.getSimpleName();//TAG
    private RVSelectBankAdapter mAdapter;
    /**
     * Shared with the adapter created in initView; it must be changed in place, not replaced, for
     * notifyDataSetChanged to show the new rows.
     */
    private List<BankListBean.BankListData> mList = new ArrayList<>();

    LayoutRecyclerviewBinding binding;

    @Override
    protected View getContentView() {
        binding = LayoutRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("选择银行");
        showLeftIcon(R.drawable.icon_left_arrow, (View view) -> {
            finish();
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(manager);
        mAdapter = new RVSelectBankAdapter(this, mList);
        binding.rvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getBankList();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 获取银行卡列表
     *
     */
    private void getBankList() {
        // A GET request with the user ID as a query parameter; this endpoint reports success as
        // code 0, not the 200 the other requests check.
        RxHttp.get(HttpUrl.bankList)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("userId", SPUtil.getUserId() + "")
                .asClass(BankListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean1 -> {
                    if (bean1.code == 0) {
                        // An empty list, a non-zero code or a network error is only logged, so the
                        // list stays empty.
                        if (bean1.data != null && bean1.data.size() > 0) {
                            Log.i(TAG, "获取银行卡列表成功：" + JSON.toJSONString(bean1));
                            mList.clear();
                            mList.addAll(bean1.data);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            Log.i(TAG, "获取银行卡列表为空");
                        }
                    } else {
                        Log.i(TAG, "获取银行卡列表失败：" + bean1.msg);
                    }
                }, e -> {
                    Log.i(TAG, "获取银行卡列表异常:" + e.getMessage());
                });
    }
}
