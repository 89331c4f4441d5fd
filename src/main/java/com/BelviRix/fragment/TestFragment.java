/*
 * Shows the evaluation home page. onCreateView sets the top view's height, attaches a list
 * adapter, fetches the page data for the stored user and turns on pull-to-refresh with load-more
 * disabled. Each fetch shows a loading dialog and passes the response's data object to the adapter
 * as a whole. Both the success and error paths hide the dialog and stop the refresh spinner.
 */
package com.BelviRix.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.adapter.RVTestAdapter;
import com.BelviRix.bean.GetTestDataBean;
import com.BelviRix.databinding.FragmentTestBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.BelviRix.util.UIUtil;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class TestFragment extends BaseFragment {
    FragmentTestBinding binding;
    private RVTestAdapter mAdapter;

    private String TAG = TestFragment.class.getSimpleName();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTestBinding.inflate(inflater, container, false);
        // initView runs first, so the adapter exists before initData's response can reach it.
        initView();
        initData();
        setListener();
        return binding.getRoot();
    }

    private void initView() {
        UIUtil.setTopViewHeight(getActivity(), binding.topView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvTest.setLayoutManager(linearLayoutManager);
        mAdapter = new RVTestAdapter(getActivity());
        binding.rvTest.setAdapter(mAdapter);

    }

    private void setListener() {
        // Load-more is off because the request carries no page number; the data comes from one
        // call.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the same request, loading dialog included.
                initData();
            }
        });
    }

    private void initData() {
        // Shown before the request and hidden on every outcome below.
        showLoadingDialog();
        RxHttp.postJson(HttpUrl.testPage)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("userId", Integer.valueOf(SPUtil.getUserId()))
                .asClass(GetTestDataBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // On a code other than 200, or on null data, the adapter is not touched, so a
                    // failed refresh leaves the earlier content showing.
                    if (data.code == 200) {
                        if (data.data != null) {
                            //成功获取测评首页数据
                            Log.i(TAG, "获取测评首页数据成功：" + JSON.toJSONString(data));
                            mAdapter.setData(data.data);
                        } else {
                            //获取测评首页数据为空
                            Log.i(TAG, "获取测评首页数据为空");
                        }
                    } else {
                        //获取测评首页数据失败
                        Log.i(TAG, "获取测评首页数据失败：" + data.msg);
                    }
                    // Runs the same way for success, empty and failure responses.
                    hideLoadingDialog();
                    binding.smartRefreshLayout.finishRefresh();
                }, throwable -> {
                    hideLoadingDialog();
                    binding.smartRefreshLayout.finishRefresh();
                    //获取测评首页数据异常
                    Log.i(TAG, "获取测评首页数据异常:" + throwable.getMessage());
                });
    }

}
