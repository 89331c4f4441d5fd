/*
 * Shows one tab of the user's order list. Each tab's list is fetched page by page and filtered by
 * a state that comes from the tab position passed to newInstance. Pull-to-refresh, load-more, the
 * adapter's refresh callback and onResume all call getOrderInfo, which fills mList, the list the
 * adapter displays. mPage is the paging cursor: it is reset to 1 for a fresh load, raised before a
 * load-more, replaced by the server's page number on success and stepped back on failure. Pending
 * requests live in mDisposables and are cleared when the view is destroyed.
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

import com.BelviRix.adapter.RVOrderAdapter;
import com.BelviRix.bean.MyOrderInfoBean;
import com.BelviRix.databinding.FragmentMyOrderBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class MyOrderFragment extends BaseFragment {

    private FragmentMyOrderBinding binding;

    private final String TAG = MyOrderFragment.class.getSimpleName();

    private RVOrderAdapter mAdapter;

    private final String POSITION = "position";
    private int position = 0; // 当前fragment的位置
    private int orderType = 0;  //订单状态
    /**
     * The adapter holds this same list object, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<MyOrderInfoBean.MyOrderInfoData.MyOrderResult> mList = new ArrayList<>();
    private int mPage = 1;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Stores the tab position in the arguments under POSITION so initView can read it back.
     */
    public static MyOrderFragment newInstance(int position) {
        MyOrderFragment myOrderFragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(myOrderFragment.POSITION, position);
        myOrderFragment.setArguments(bundle);
        return myOrderFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyOrderBinding.inflate(getLayoutInflater(), container, false);

        initView();
        setListener();

        return binding.getRoot();
    }

    private void initView() {
        // Fills the inherited base-view fields from this layout's included base view before
        // showNoData or hideBaseView can run.
        baseView = binding.baseView.llLayoutBaseView;
        noNetwork = binding.baseView.layoutNoNetwork.llNoNetwork;
        noData = binding.baseView.layoutNoData.llNoData;
        // Without arguments, position and orderType stay 0. The mapping is not one to one:
        // position 1 sends state 2, position 2 sends state 1, and any other position leaves state
        // 0.
        if (getArguments() != null) {
            position = getArguments().getInt(POSITION);
            if (position == 0) {
                orderType = 0;
            } else if (position == 1) {
                orderType = 2;
            } else if (position == 2) {
                orderType = 1;
            }

        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvOrder.setLayoutManager(linearLayoutManager);
        // The adapter takes orderType when it is built, so orderType must be set above first.
        mAdapter = new RVOrderAdapter(getActivity(), mList, orderType);
        binding.rvOrder.setAdapter(mAdapter);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh empties the list at once, so old orders disappear before the new page
                // 1 arrives.
                mPage = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getOrderInfo();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raises the cursor before the request; a failed request steps it back.
                mPage++;
                getOrderInfo();
            }
        });
    }

    private void setListener() {
        // Reloads page 1 when the adapter asks. Unlike pull-to-refresh, the list is not cleared
        // here but in the response handler, because mPage is 1.
        mAdapter.setOnRefreshOrderListener(new RVOrderAdapter.OnRefreshOrder() {
            @Override
            public void refresh() {
                mPage = 1;
                getOrderInfo();
            }
        });
    }

    private void getOrderInfo() {
        // Saves the page this request asked for, so the failure paths only roll mPage back if
        // nothing else has changed it since.
        final int requestPage = mPage;
        mDisposables.add(RxHttp.postJson(HttpUrl.getMyOrderInfo)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("pageNum", mPage)
                .add("state", orderType)
                .add("pageSize", 10)
                .asClass(MyOrderInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.code == 200) {
                        // Tests the current mPage, so a page-1 response replaces the list instead
                        // of adding to it.
                        if (mPage == 1) {
                            mList.clear();
                        }
                        if (data.data != null) {
                            // From here on, the page number the server sends back becomes the
                            // cursor.
                            mPage = Integer.parseInt(data.data.pageNum);
                        }
                        if (data.data != null && data.data.results != null) {
                            //成功获取我的订单信息
                            Log.i(TAG, "获取我的订单成功：" + JSON.toJSONString(data));
                            mList.addAll(data.data.results);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            //获取我的订单为空
                            Log.i(TAG, "获取我的订单为空");
                        }
                    } else {
                        //获取我的订单失败
                        Log.i(TAG, "获取我的订单失败：" + data.msg);
                        // Example: load-more moves mPage from 2 to 3; if page 3 fails and mPage is
                        // still 3, it goes back to 2, so the next load-more asks for 3 again. Page
                        // 1 is never rolled back.
                        if (mPage == requestPage && requestPage > 1) {
                            mPage = requestPage - 1;
                        }
                    }
                    // The empty view shows only when page 1 returns no orders; otherwise the base
                    // overlay is hidden.
                    if (mPage == 1 && mList.size() == 0) {
                        showNoData();
                    } else {
                        hideBaseView();
                    }
                    // Both finish calls run whichever gesture started the request, so either
                    // spinner stops.
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                }, throwable -> {
                    if (mPage == requestPage && requestPage > 1) {
                        mPage = requestPage - 1;
                    }
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                    //获取我的订单异常
                    Log.i(TAG, "获取我的订单异常:" + throwable.getMessage());
                }));
    }

    @Override
    public void onDestroyView() {
        // Disposes pending requests so their callbacks cannot reach the binding after the view is
        // gone.
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideBaseView();
        // Refetches on each return only while still on page 1, so pages loaded by load-more are
        // kept, not reloaded.
        if (mPage == 1) {
            getOrderInfo(); //获取我的订单

        }
    }
}
