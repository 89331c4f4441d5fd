/*
 * Shows the signed-in user's lesson list in a vertically scrolling list and lets the user pull
 * down to reload it. The lesson request runs on first data load and again on each pull-to-refresh.
 * Its results are handed to the list adapter on the main thread. Each request's subscription is
 * kept in a shared container that is cleared when the screen is destroyed.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVClassAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.LessonListBean;
import com.BelviRix.databinding.ActivityClassBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import rxhttp.wrapper.param.RxHttp;

public class ClassActivity extends BaseActivity {

    private String TAG = ClassActivity.class.getSimpleName();
    /**
     * Only assigned in getContentView, so the other hooks that touch the views depend on that
     * having run first.
     */
    ActivityClassBinding binding;
    private RVClassAdapter mClassAdapter;
    /**
     * Holds the in-flight lesson request so onDestroy can cancel it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected View getContentView() {
        binding = ActivityClassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("课程");
        showLeftIcon(R.drawable.icon_left_arrow, v -> finish());
        showRightIcon(R.drawable.icon_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ClassActivity.this, SearchActivity.class));
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvClass.setLayoutManager(layoutManager);
        mClassAdapter = new RVClassAdapter(this);
        binding.rvClass.setAdapter(mClassAdapter);
    }

    @Override
    protected void initData() {
        getLessonData();
    }

    @Override
    protected void initListener() {
        // Load-more is turned off, leaving only pull-down refresh.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getLessonData();
            }
        });
    }

    private void getLessonData() {
        // The stored user id is parsed with Integer.valueOf while the request is being built, on
        // the calling thread, so a non-numeric id throws here instead of reaching the error
        // callback below.
        mDisposables.add(RxHttp.postJson(HttpUrl.lessonPage)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("userId", Integer.valueOf(SPUtil.getUserId()))
                .asClass(LessonListBean.class)
                .observeOn(AndroidSchedulers.mainThread()) // 确保在主线程回调
                .subscribe(bean -> {
                    // Only a code of 200 with non-null data replaces the adapter's list; an empty
                    // result or other code only logs, so the previous list stays on screen.
                    if (bean.code == 200) {
                        if (bean.data != null) {
                            Log.i(TAG, "获取课程列表数据成功：" + JSON.toJSONString(bean));
                            mClassAdapter.setData(bean.data);
                        } else{
                            Log.i(TAG, "获取课程列表数据为空");
                        }
                    } else {
                        Log.i(TAG, "获取课程列表数据失败：" + bean.msg);
                    }
                    // Called after every success-path branch so the refresh spinner always stops.
                    binding.smartRefreshLayout.finishRefresh();
                }, throwable -> {
                    // The error path must stop the spinner as well, or a failed request would
                    // leave it spinning.
                    binding.smartRefreshLayout.finishRefresh();
                    Log.i(TAG, "获取课程列表页面异常:" + throwable.getMessage());
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposes any pending request, so its callbacks cannot touch the binding or adapter after
        // the screen is gone.
        mDisposables.clear();
        super.onDestroy();
    }
}
