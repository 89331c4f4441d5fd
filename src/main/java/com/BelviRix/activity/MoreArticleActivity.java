/*
 * Shows a paged article list with pull-to-refresh and load-more. mPage tracks the current page.
 * Refresh resets it to 1, and load-more increments it before getArticleList posts it as pageNum.
 * The reply is merged into mList, the list the adapter shares: page 1 replaces it and later pages
 * append. A failed request rolls the page back, and the refresh and load-more indicators are
 * finished after each reply.
 */
package com.BelviRix.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVMoreArticleAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.MoreArticleBean;
import com.BelviRix.databinding.LayoutRecyclerviewBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class MoreArticleActivity extends BaseActivity {

    private final String TAG = MoreArticleActivity.class.getSimpleName();
    private LayoutRecyclerviewBinding binding;
    /**
     * The adapter holds this same list object, so it must be changed in place and then notified;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<MoreArticleBean.ArticleData.ArticlesBean> mList = new ArrayList<>();
    private RVMoreArticleAdapter mAdapter;
    /**
     * Only the latest request is kept here; each call overwrites it, so onDestroy can dispose only
     * the most recent one.
     */
    private Disposable subscribe;
    /**
     * 1-based page number sent as pageNum; the listeners change it before each request is made.
     */
    private int mPage = 1;

    @Override
    protected View getContentView() {
        binding = LayoutRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("文章");
        showLeftIcon(R.drawable.icon_left_arrow, view -> {
            finish();
        });

        //设置recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(layoutManager);
        mAdapter = new RVMoreArticleAdapter(this, mList);
        binding.rvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getArticleList();
    }

    @Override
    protected void initListener() {
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 first makes the reply handler clear the list instead of appending
                // to it.
                mPage = 1;
                getArticleList();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, from page 2 load-more asks for page 3 and falls back to 2 if that
                // request fails.
                mPage++;
                getArticleList();
            }
        });
    }

    /**
     * 获取文章列表数据
     */
    private void getArticleList() {
        // Replies are observed on the main thread because the handler changes mList, the adapter
        // and the refresh layout.
        subscribe = RxHttp.postJson(HttpUrl.articleList)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("pageNum", mPage)
                .asClass(MoreArticleBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        // A code 200 reply with null data or null results leaves the list and the
                        // page unchanged.
                        if (bean.data != null && bean.data.results != null) {
                            Log.i(TAG, "获取文章列表成功：" + JSON.toJSONString(bean));
                            // A non-empty page 1 replaces the list and a non-empty later page
                            // appends to it. An empty page 1 empties the list, and an empty later
                            // page leaves it as it is.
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
                            // A full refresh notification is used because the list may have been
                            // cleared and refilled.
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Log.i(TAG, "获取文章列表失败：" + bean.msg);
                        // Stepping back on a later page makes the next load-more ask for the same
                        // page again; page 1 has nothing to roll back.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                    // The empty state appears only when the first page ends with no items, for
                    // example when a refresh returns zero results.
                    if (mPage == 1 && mList.size() == 0) {
                        showNoData();
                    }
                    // Both indicators are finished, so whichever gesture started the request stops
                    // its spinner.
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                }, throwable -> {
                    // Network and parse errors get a toast and the same page rollback as a non-200
                    // reply.
                    Log.i(TAG, "获取文章列表异常:" + throwable.getMessage());
                    Toast.makeText(MoreArticleActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
                    if (mPage > 1) {
                        mPage--;
                    }
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing keeps a late reply from touching the list or the views after the activity is
        // destroyed.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }
}
