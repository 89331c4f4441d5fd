/*
 * Shows the consultation list. onCreateView inflates the binding, attaches RVConsultAdapter to the
 * RecyclerView, and loads data once; pull-to-refresh repeats the same load. The load is an
 * authenticated POST whose result is handed to the adapter on the main thread. Both the success
 * and error callbacks hide the loading dialog and end the refresh animation.
 */
package com.BelviRix.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.adapter.RVConsultAdapter;
import com.BelviRix.bean.GetConsultDataBean;
import com.BelviRix.databinding.FragmentConsultBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.BelviRix.util.UIUtil;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class ConsultFragment extends BaseFragment {
    private String TAG = ConsultFragment.class.getSimpleName();

    private RVConsultAdapter mAdapter;

    FragmentConsultBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConsultBinding.inflate(inflater, container, false);
        initView();
        initData();
        setListener();
        return binding.getRoot();
    }

    private void initView() {
        UIUtil.setTopViewHeight(getActivity(), binding.topView); // 设置状态栏高度
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvConsult.setLayoutManager(linearLayoutManager);
        // The adapter must exist before initData runs, because the success callback calls setData
        // on it.
        mAdapter = new RVConsultAdapter(getActivity());
        binding.rvConsult.setAdapter(mAdapter);
    }

    private void setListener() {
        // 禁用上拉加载更多
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // 下拉刷新监听
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });

    }

    /**
     * 获取咨询列表数据
     */
    private void initData() {
        // Shown on the first load and on every pull-to-refresh.
        showLoadingDialog();
        // Sends userId in the JSON body with a bearer token and platform "2"; results are observed
        // on the main thread because the callbacks touch views.
        RxHttp.postJson(HttpUrl.consultPage)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("userId", SPUtil.getUserId())
                .asClass(GetConsultDataBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            // 成功回调
                            if (result.code == 200) {
                                // A null data field or a non-200 code leaves the adapter's earlier
                                // contents in place.
                                if (result.data != null) {
                                    Log.i(TAG, "获取咨询首页数据成功：" + JSON.toJSONString(result.data.immediateConsultation));
                                    mAdapter.setData(result.data);
                                } else {
                                    Log.i(TAG, "获取咨询首页数据为空");
                                }
                            } else {
                                Log.i(TAG, "获取测评首页数据失败：" + result.msg);
                            }
                            // Runs for any response code, so the dialog and refresh indicator stop
                            // even on a failed code.
                            hideLoadingDialog();
                            binding.smartRefreshLayout.finishRefresh();
                        },
                        error -> {
                            // 失败回调
                            hideLoadingDialog();
                            // The error path does the same cleanup; it only logs, with no retry or
                            // message to the user.
                            binding.smartRefreshLayout.finishRefresh();
                            Log.i(TAG, "获取测评首页数据异常:" + error.getMessage());
                        });

    }
}
