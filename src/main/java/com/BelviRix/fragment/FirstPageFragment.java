/*
 * Shows the home page list, using the same load-and-refresh flow as the other list fragments. The
 * activity is captured in onCreate and passed to RVFirstPageAdapter. onCreateView attaches the
 * adapter, fires the first request, and installs pull-to-refresh to repeat it. setMessageUI
 * forwards a badge count to the adapter once the adapter exists. Both response callbacks stop the
 * loading dialog and the refresh animation.
 */
package com.BelviRix.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.adapter.RVFirstPageAdapter;
import com.BelviRix.bean.GetFirstPageDataBean;
import com.BelviRix.databinding.FragmentFirstPageBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.BelviRix.util.UIUtil;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class FirstPageFragment extends BaseFragment {
    private final String TAG = FirstPageFragment.class.getSimpleName();

    /**
     * Captured in onCreate, which runs before onCreateView, so the adapter built in initView
     * receives it.
     */
    private Activity mActivity;

    private FragmentFirstPageBinding binding;

    private RVFirstPageAdapter mAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own getLayoutInflater() rather than the inflater parameter.
        binding = FragmentFirstPageBinding.inflate(getLayoutInflater(), container, false);
        initView();
        initData();
        setListener();
        return binding.getRoot();
    }

    private void initView() {
        // 设置状态栏高度
        UIUtil.setTopViewHeight(getActivity(), binding.topView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvFirstPage.setLayoutManager(linearLayoutManager);
        mAdapter = new RVFirstPageAdapter(mActivity);
        binding.rvFirstPage.setAdapter(mAdapter);
    }

    /**
     * 设置消息气泡
     *
     * @param number 消息气泡数量
     */
    public void setMessageUI(int number) {
        // A call made before onCreateView finds no adapter, and the count is dropped rather than
        // kept for later.
        if (mAdapter != null) {
            mAdapter.setMessageUI(number);
        }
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

    // 获取首页数据
    private void initData() {
        // Shown on the initial load and again on each pull-to-refresh.
        showLoadingDialog();
        // Same header set as the other list requests; the body carries only userId.
        RxHttp.postJson(HttpUrl.firstPage)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("userId", SPUtil.getUserId())
                .asClass(GetFirstPageDataBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            // 成功回调
                            if (result.code == 200) {
                                // A null data field or a non-200 code keeps whatever the adapter
                                // already shows.
                                if (result.data != null) {
                                    // Logs the whole response object, not just its data.
                                    Log.i(TAG, "获取首页数据成功：" + JSON.toJSONString(result));
                                    mAdapter.setData(result.data);
                                } else {
                                    Log.i(TAG, "获取首页数据为空");
                                }
                            } else {
                                Log.i(TAG, "获取首页数据失败：" + result.msg);
                            }
                            // Reached for every response code, so the spinner and refresh state
                            // always end on success.
                            hideLoadingDialog();
                            binding.smartRefreshLayout.finishRefresh();
                        },
                        error -> {
                            // 失败回调
                            hideLoadingDialog();
                            // Error cleanup mirrors the success path; the failure is only logged.
                            binding.smartRefreshLayout.finishRefresh();
                            Log.i(TAG, "获取首页数据异常:" + error.getMessage());
                        });

    }
}
