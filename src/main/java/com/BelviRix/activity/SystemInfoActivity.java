/*
 * Shows one paged list of message items in a pull-to-refresh list, for the messageType ("0" or
 * "1") passed in the intent. initView reads that type, sends the first request and wires refresh
 * and load-more. Both of those change mPage and call getSystemInfoData. That method posts the type
 * and mPage, and on the main thread either builds the adapter over mInfoList or hands the page's
 * results to the adapter's setData. Pending requests sit in mDisposables, which onDestroy clears.
 */
package com.BelviRix.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.adapter.RVSystemInfoAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.SystemMessageListBean;
import com.BelviRix.databinding.LayoutRecyclerviewBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 消息通知模块下的系统消息和活动通知的最外层界面代码
 */
public class SystemInfoActivity extends BaseActivity {

    /**
     * initView and every response handler read views through this binding, so getContentView must
     * inflate it before either runs.
     */
    private LayoutRecyclerviewBinding binding;
    /**
     * The raw intent extra, sent unchanged as the messageType field of every request; the title
     * branch below only knows "0" and "1".
     */
    private String mMessageType;
    private RVSystemInfoAdapter mAdapter;
    /**
     * Filled here only once, from the first successful page; later pages reach the adapter through
     * setData instead of this field.
     */
    private List<SystemMessageListBean.DataBean.ResultsBean> mInfoList = new ArrayList<>();
    /**
     * Sent as pageNum. It starts at 1, goes back to 1 on refresh, rises by one on load-more and
     * drops back by one when a load-more fails.
     */
    private int mPage = 1;
    /**
     * Holds each request's subscription so that onDestroy can dispose them all and no late reply
     * touches the views.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected View getContentView() {
        binding = LayoutRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        baseView = binding.baseView.llLayoutBaseView;
        noNetwork = binding.baseView.layoutNoNetwork.llNoNetwork;
        noData = binding.baseView.layoutNoData.llNoData;
        // 0是系统消息，1是活动通知
        mMessageType = getIntent().getStringExtra("messageType");
        // The request goes out before the layout manager below is set; the success handler sets
        // its own layout manager before it attaches the adapter, so the order does no harm.
        getSystemInfoData();
        // Any value other than "0" or "1" leaves the title unset.
        if (mMessageType.equals("0")) {
            setTitle("系统消息");
        } else if (mMessageType.equals("1")) {
            setTitle("活动通知");
        }

        showLeftIcon(R.drawable.icon_left_arrow,view -> { finish(); });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);

        //下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh asks for page 1 again; once the adapter exists, that page goes to
                // setData with page number 1.
                mPage = 1;
                getSystemInfoData();
            }
        });

        //上拉加载
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent. Example: after pages 1 and 2 have
                // loaded, a failed call for page 3 lowers mPage back to 2, so the next load-more
                // asks for page 3 again.
                mPage = mPage + 1;
                getSystemInfoData();
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * 获取系统消息和活动通知界面最外层的数据和详情
     */
    private void getSystemInfoData() {
        LogUtils.d("   " + mMessageType);
        // Sends a JSON POST with the stored token as a bearer header and messageType and pageNum
        // in the body, parses the reply as SystemMessageListBean and handles it on the main
        // thread.
        mDisposables.add(RxHttp.postJson(HttpUrl.message_list)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("messageType", mMessageType)
                .add("pageNum", mPage)
                .asClass(SystemMessageListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A reply with any other code skips the list update but still stops both
                    // spinners below.
                    if (bean.code == 200) {
                        // The adapter is built on the first successful response and holds
                        // mInfoList. Later responses go to setData together with the current page
                        // number, which fills the same list.
                        if(mAdapter == null) {
                            mInfoList.addAll(bean.data.results);
                            //这个必须放在adapter 实例化之前设置   这个mAdapter在控制是否初次添加的数据
                            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                            binding.rvList.setLayoutManager(layoutManager);
                            mAdapter = new RVSystemInfoAdapter(SystemInfoActivity.this, mInfoList);
                            binding.rvList.setAdapter(mAdapter);
                        } else {
                            mAdapter.setData(bean.data.results,mPage);
                        }
                        // Only an empty first page shows the no-data view; an empty later page
                        // does not.
                        if(mPage == 1 && bean.data.results.size() == 0) {
                            showNoData();
                        }
                    }

                    // Both finish calls run for every reply, so whichever gesture started the
                    // request stops its spinner.
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();

                }, throwable -> {
                    // Every failure shows the no-network view, including a failed load-more over a
                    // list that is already filled.
                    showNoNetwork();
                    // A failed load-more gives its page number back so the same page is asked again.
                    if (mPage > 1) {
                        mPage = mPage - 1;
                    }

                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                    LogUtils.d("获取系统消息和活动通知界面最外层的数量和详情失败 : " + throwable.getMessage());
                }));
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
