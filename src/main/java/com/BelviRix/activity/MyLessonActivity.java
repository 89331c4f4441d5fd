/*
 * Shows the signed-in user's lessons as a paged list with pull-to-refresh and load-more. initView
 * binds the adapter to mList, and initData makes the first request and wires refresh and load-more
 * to getMyLesson. getMyLesson sends the current mPage and merges the reply into mList on the main
 * thread. Only the latest request is kept: a new call disposes a pending one, and onDestroy does
 * the same.
 */
package com.BelviRix.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVMyLessonAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.MyLessonBean;
import com.BelviRix.databinding.LayoutRecyclerviewBinding;
import com.BelviRix.dialog.CallServiceDialog;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的课程
 */
public class MyLessonActivity extends BaseActivity {
    private final String TAG = MyLessonActivity.class.getSimpleName();
    private LayoutRecyclerviewBinding binding;
    private Disposable subscribe;
    private RVMyLessonAdapter mAdapter;
    /**
     * The list handed to the adapter; it is only cleared and appended in place, never reassigned,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<MyLessonBean.MyLessonData.MyLessonResult> mList = new ArrayList<>();
    /**
     * 1-based page number sent as pageNum: refresh resets it to 1, load-more increments it, and a
     * failed request rolls it back.
     */
    private int mPage = 1;
    private CallServiceDialog callServiceDialog;

    @Override
    protected View getContentView() {
        binding = LayoutRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("我的课程");

        // Fills the inherited state-view fields from this layout's included base view; the request
        // callbacks later call showNoData and showNoNetwork.
        baseView = binding.baseView.llLayoutBaseView;
        noNetwork = binding.baseView.layoutNoNetwork.llNoNetwork;
        noData = binding.baseView.layoutNoData.llNoData;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(manager);
        mAdapter = new RVMyLessonAdapter(this, mList);
        binding.rvList.setAdapter(mAdapter);

        showLeftIcon(R.drawable.icon_left_arrow, v -> {
            finish();
        });
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The first load runs with mPage still 1, before the refresh and load-more listeners are
        // attached.
        getMyLesson();

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getMyLesson();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails it is decremented again, so
                // page 2 failing leaves mPage at 1 and the next pull asks for 2 again.
                mPage++;
                getMyLesson();
            }
        });
    }

    private void getMyLesson() {
        // Disposing a pending request stops a late reply for an old page (say page 3 after a
        // refresh reset mPage to 1) from being appended to the new list.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        subscribe = RxHttp.postJson(HttpUrl.myLesson)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("pageNum", mPage)
                .asClass(MyLessonBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyLessonBean>() {
                    @Override
                    public void accept(MyLessonBean bean) throws Throwable {
                        // The list changes only for code 200 with non-null data; any other reply
                        // leaves it as it was, but the refresh indicators are still closed below.
                        if (bean.code == 200) {
                            if (bean.data != null) {
                                Log.i(TAG, "获取我的课程成功：" + JSON.toJSONString(bean));
                                // A non-empty page 1 replaces the list and later pages append. An
                                // empty page clears the list only on page 1; on a later page the
                                // list stays as is and mPage stays advanced.
                                if (bean.data.results.size() > 0) {
                                    if (mPage == 1) mList.clear();
                                    mList.addAll(bean.data.results);
                                } else {
                                    if (mPage == 1) {
                                        mList.clear();
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        // The empty-state view is shown only when the first page left the list
                        // empty, whatever the reply code was.
                        if (mPage == 1 && mList.size() == 0) showNoData();
                        // Both indicators are finished because the callback doesn't know whether a
                        // refresh or a load-more started the request.
                        binding.smartRefreshLayout.finishLoadMore();
                        binding.smartRefreshLayout.finishRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtils.d("获取我的课程异常:" + throwable.getMessage());
                        // Rolls back the load-more increment so the failed page is requested
                        // again; page 1 is never lowered below 1.
                        if (mPage > 1) mPage--;
                        binding.smartRefreshLayout.finishLoadMore();
                        binding.smartRefreshLayout.finishRefresh();
                        showNoNetwork();
                        ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending request so its callbacks can't touch the binding after the activity
        // is gone.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (callServiceDialog != null && callServiceDialog.isShowing()) {
            callServiceDialog.dismiss();
        }
    }
}
