/*
 * Shows a paged list of questions for one of two feeds, chosen by the type sent as queryType: 1
 * for recommended and 2 for followed. getQAList is the single loader. The initial load,
 * pull-to-refresh, load-more and both tab clicks set mPage and type and then call it. It replaces
 * mList on page 1 or appends to it on later pages, then notifies the adapter that shares that
 * list. The ask button opens a login page when CheckLoginUtil.isNeedToLogin reports true, and
 * PushQAActivity otherwise.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVQAAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.QAListBean;
import com.BelviRix.databinding.ActivityQaBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.CheckLoginUtil;
import com.BelviRix.util.OneKeyLoginUtil;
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

/**
 * Description:问答
 */
public class QAActivity extends BaseActivity {
    private final String TAG = QAActivity.class.getSimpleName();

    private Disposable subscribe;
    ActivityQaBinding binding;
    private RVQAAdapter mAdapter;
    /**
     * The adapter is built on this same list, so the list must be changed in place, never
     * reassigned, and each change followed by notifyDataSetChanged.
     */
    private List<QAListBean.QAListData.ResultBean> mList = new ArrayList<>();
    /**
     * The page number sent as pageNum, starting at 1. Page 1 means replace; any higher page means
     * append.
     */
    private int mPage = 1;
    private int type = 1; //1推荐   2 关注

    @Override
    protected View getContentView() {
        binding = ActivityQaBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        return view;
    }

    @Override
    protected void initView() {
        setTitle("问答");
        showLeftIcon(R.drawable.icon_left_arrow, view -> finish());

        //初始化列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(manager);
        mAdapter = new RVQAAdapter(this, mList);
        binding.rvList.setAdapter(mAdapter);

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified before the request, so old items
                // vanish at once, even if the reload then fails.
                mPage = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getQAList();
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the error path steps it back. For
                // example, if page 3 fails, mPage returns to 2, so the next load-more asks for
                // page 3 again.
                mPage += 1;
                getQAList();
            }
        });
    }

    @Override
    protected void initData() {
        getQAList();
    }

    /**
     * 获取问题列表
     */
    private void getQAList() {
        showLoadingDialog();
        // Cancelling the previous request keeps a late response for an older page or tab from
        // landing after a newer one, for example after switching tabs mid-load.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        subscribe = RxHttp.postJson(HttpUrl.qaAttentionOrRecommend)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("pageNum", mPage)
                .add("queryType", type)
                .asClass(QAListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only code 200 with non-null results changes the list. An empty later page
                    // leaves the list as it was, and any other code only logs.
                    if (bean.code == 200) {
                        if (bean.data != null && bean.data.results != null) {
                            Log.i(TAG, "获取问答列表成功：" + JSON.toJSONString(bean));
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
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Log.i(TAG, "获取问答列表失败：" + bean.msg);
                    }
                    // Checked apart from the code, so a tab with no questions shows the no-data
                    // view, while an empty load-more does not.
                    if (mPage == 1 && bean.data != null && bean.data.results != null
                            && bean.data.results.size() == 0) {
                        showNoData();
                    }
                    hideLoadingDialog();
                    // Both finish calls run whichever gesture started the load, so neither
                    // indicator keeps spinning on success or on error.
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                }, throwable -> {
                    hideLoadingDialog();
                    showNoNetwork();
                    if (mPage > 1) {
                        mPage -= 1;
                    }
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                    Log.i(TAG, "获取问答列表异常:" + throwable.getMessage());
                });
    }

    @Override
    protected void initListener() {
        //搜索
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(QAActivity.this, SearchActivity.class));
            }
        });
        //提问
        binding.llPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckLoginUtil.isNeedToLogin()) {
                    SPUtil.setLoginType(0);
                    OneKeyLoginUtil.getInstance().showOneKeyLoginPage(QAActivity.this);
                    return;
                }
                startActivity(new Intent(QAActivity.this, PushQAActivity.class));
            }
        });
        //关注
        binding.llAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvAttention.setTextColor(getResources().getColor(R.color.purple_text));
                binding.tvRecommend.setTextColor(getResources().getColor(R.color.gray_999));
                binding.ivAttention.setVisibility(View.VISIBLE);
                binding.ivRecommend.setVisibility(View.INVISIBLE);
                // The tab switch resets the page to 1 but does not clear mList first. The old feed
                // stays visible until a successful first page replaces it.
                type = 2;
                mPage = 1;
                getQAList();
            }
        });
        //推荐
        binding.llRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvRecommend.setTextColor(getResources().getColor(R.color.purple_text));
                binding.tvAttention.setTextColor(getResources().getColor(R.color.gray_999));
                binding.ivRecommend.setVisibility(View.VISIBLE);
                binding.ivAttention.setVisibility(View.INVISIBLE);
                type = 1;
                mPage = 1;
                getQAList();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each getQAList disposes the previous request, so only the latest can still be running here.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }
}
