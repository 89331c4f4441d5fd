/*
 * Shows a paged income list, 20 rows per request. mPage and mList are shared by the refresh,
 * load-more and response handlers. Refresh resets to page 1 and clears the list, load-more
 * advances the page, and a failed request rolls the page back. The adapter is created on the first
 * successful response and holds mList itself. Requests are kept in a CompositeDisposable that
 * onDestroyView clears, so responses stop reaching a discarded view.
 */
package com.BelviRix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.adapter.IncomeDetailsAdapter;
import com.BelviRix.bean.MyAccountInfoBean;
import com.BelviRix.databinding.FragmentIncomeDetailsBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 收入明细
 */
public class IncomeDetailsFragment extends Fragment {

    FragmentIncomeDetailsBinding binding;
    private List<MyAccountInfoBean.DataBean.ResultsBean> mList; // 收入明细列表数据

    private IncomeDetailsAdapter mAdapter; // 收入明细适配器

    /**
     * One-based; the first request asks for page 1.
     */
    private int mPage = 1; // 当前请求页数

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIncomeDetailsBinding.inflate(inflater, container, false);
        initView();
        initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes pending requests but keeps the container usable, so a recreated view
        // can add new ones.
        mDisposables.clear();
    }

    private void initView() {
        // Fired before mList is assigned; this works because the response is delivered later on
        // the main thread, after initView has finished.
        getMyAccountInfoListData();

        mList = new ArrayList<>();
        // 设置布局管理器
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

    }


    private void initData() {
        // 设置 SmartRefreshLayout 下拉刷新数据监听
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starts over from page 1, so the next result replaces the list instead of
                // appending.
                mPage = 1; // 重置当前页为 1
                mList.clear(); // 清空数据集合
                // Notifies right away so old rows disappear before the new page arrives.
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
                // 获取数据
                getMyAccountInfoListData();
            }
        });

        //设置 加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request; the response handlers roll it back on
                // failure.
                mPage++; // 当前页加 1
                getMyAccountInfoListData(); // 获取数据
            }
        });
    }

    /**
     * 获取收入明细列表数据
     */
    private void getMyAccountInfoListData() {

        // Registered so onDestroyView can cancel it.
        mDisposables.add(RxHttp.postJson(HttpUrl.MyAccountInfoList)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("pageNum", mPage) // 当前页数
                .add("pageSize", 20) // 每页条数
                .asClass(MyAccountInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            if (result.code == 200) {

                                // Appends into the same list the adapter holds, so a single notify
                                // shows the new rows.
                                mList.addAll(result.data.results);
                                // Built only once, on the first success, around mList; later pages
                                // reuse it.
                                if (mAdapter == null) {
                                    mAdapter = new IncomeDetailsAdapter(getActivity(), mList);
                                    binding.recyclerview.setAdapter(mAdapter);
                                }

                                if (mPage == 1 && mList.size() == 0) {
                                    mList.clear();
                                }

                                mAdapter.notifyDataSetChanged();
                            } else if (mPage > 1) {
                                mPage--;
                            }
                            // Both finishes are called because the callback cannot tell whether
                            // refresh or load-more started it.
                            binding.smartRefreshLayout.finishLoadMore();
                            binding.smartRefreshLayout.finishRefresh();
                        },
                        error -> {
                            // 失败回调
                            if (mPage > 1) {
                                mPage--;
                            }
                            binding.smartRefreshLayout.finishLoadMore();
                            binding.smartRefreshLayout.finishRefresh();
                            LogUtils.d("获取收入明细列表数据异常:" + error.getMessage());
                            // Unlike a non-200 answer, a request error also shows a short toast.
                            ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                        }));
    }


}
