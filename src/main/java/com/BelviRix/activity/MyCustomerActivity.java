/*
 * Shows a paged customer list, fetched from the consult list endpoint with type 1, and expands a
 * row into its sessions. Results go into mList, which was handed to the adapter, and
 * notifyDataSetChanged then redraws. Page 1 clears the list and later pages append to it. Refresh
 * and load-more move mPage, a CUSTOMER_EDIT_RECORD event reloads from page 1, and onDestroy
 * disposes every request.
 */
package com.BelviRix.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVMyCustomerAdapter;
import com.BelviRix.application.EventBusCode;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.EventBusModel;
import com.BelviRix.bean.MyCustomerBean;
import com.BelviRix.databinding.LayoutRecyclerviewBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的客户界面
 */
public class MyCustomerActivity extends BaseActivity {

    private static final String TAG = "MyCustomerActivity";
    private LayoutRecyclerviewBinding binding;
    private RVMyCustomerAdapter mAdapter;
    /**
     * Passed to the adapter when it is constructed; getCustomerData changes this list in place
     * before calling notifyDataSetChanged.
     */
    private List<MyCustomerBean.DataBean.ResultsBean> mList = new ArrayList<>();
    private int mPage = 1;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The list request in flight, disposed before each new list request so that replies cannot
     * land out of order.
     */
    private Disposable mListDisposable;

    @Override
    protected View getContentView() {
        binding = LayoutRecyclerviewBinding.inflate(getLayoutInflater());
        //先判断是否已经注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registered here rather than in initView; onDestroy unregisters without a check and
            // relies on this registration.
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        getCustomerData();

        setTitle("我的客户");

        baseView = binding.baseView.llLayoutBaseView;
        noNetwork = binding.baseView.layoutNoNetwork.llNoNetwork;
        noData = binding.baseView.layoutNoData.llNoData;
        showLeftIcon(R.drawable.icon_left_arrow, v -> {
            finish();
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getCustomerData();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; the error path steps it back.
                mPage++;
                getCustomerData();
            }
        });
    }

    @Override
    protected void initData() {
        //设置RecyclerView的布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(MyCustomerActivity.this);
        binding.rvList.setLayoutManager(manager);
        mAdapter = new RVMyCustomerAdapter(MyCustomerActivity.this, mList);
        binding.rvList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnOpenCustomerListener(new RVMyCustomerAdapter.OnOpenCustomerListener() {
            @Override
            public void onOpen(MyCustomerBean.DataBean.ResultsBean resultsBean, int position) {
                getCustomerChildData(resultsBean, position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解绑
        mDisposables.dispose();
    }

    /**
     * 获取我的客户列表
     * type=1 表示客户,添加platform
     */
    private void getCustomerData() {
        if (mListDisposable != null && !mListDisposable.isDisposed()) {
            mListDisposable.dispose();
        }
        mListDisposable = RxHttp.postJson(HttpUrl.myConsultParentUrl)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("pageNum", mPage)
                .add("type", 1)
                .asClass(MyCustomerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        if (bean.data != null) {
                            // Example: page 1 with 0 results clears the list and shows the empty
                            // view. Page 2 with 0 results leaves the list as it was, and mPage
                            // stays 2.
                            if (bean.data.results.size() > 0) {
                                if (mPage == 1) {
                                    mList.clear();
                                }
                                mList.addAll(bean.data.results);
                            } else {
                                if (mPage == 1) {
                                    mList.clear();
                                }
                            }
                        }
                    }
                    //设置无数据时的样式
                    if (mPage == 1 && mList.size() == 0) {
                        showNoData();
                    }
                    // Runs for every parsed reply, including non-200 ones, so the spinners stop.
                    mAdapter.notifyDataSetChanged();
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                }, e -> {
                    //设置网络刷新的样式
                    showNoNetwork();
                    LogUtils.d("获取我的咨询列表数据异常:" + e.getMessage());
                    // A failed later page rolls back. If page 4 fails, mPage returns to 3 and the
                    // next load-more retries page 4.
                    if (mPage > 1) {
                        mPage--;
                    }
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                    ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                });
        mDisposables.add(mListDisposable);
    }

    /**
     * Fetches page 1 of sessions between the row's expert and that customer (itemData.userId),
     * stores them on the row and refreshes only that position. Errors show the no-network view.
     */
    private void getCustomerChildData(MyCustomerBean.DataBean.ResultsBean itemData, int position) {
        mDisposables.add(RxHttp.postJson(HttpUrl.myConsultOpenUrl)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("expertUserId", itemData.expertUserId)
                .add("consultUserId", itemData.userId)
                .add("pageNum", "1")
                .asClass(MyCustomerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        if (bean.data != null) {
                            // Replaces any earlier child list for this row.
                            itemData.childList = bean.data.results;
                            mAdapter.notifyItemChanged(position);
                        }
                    } else {
                        Log.i(TAG, "获取我的咨询列表数据失败：" + bean.msg);
                    }
                    if (mPage == 1 && bean.data != null) {
                        bean.data.results.size();
                    }
                }, e -> {
                    //设置网络刷新的样式
                    showNoNetwork();
                    Log.i(TAG, "获取我的咨询列表数据异常:" + e.getMessage());
                    ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel event) {
        if (event == null) {
            return;
        }
        // A customer-record edit reloads from page 1, which clears and refills mList when the
        // reply has data.
        if (event.getCode() == EventBusCode.CUSTOMER_EDIT_RECORD) {
            mPage = 1;
            getCustomerData();
        }
    }

}
