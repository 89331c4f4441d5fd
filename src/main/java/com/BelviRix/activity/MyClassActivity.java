/*
 * Shows a paged list of classes with pull-to-refresh and load-more. mPage is shared by the two
 * listeners and by getClassListData: refresh resets it to 1 and empties the list, load-more raises
 * it before the request, and a failed request steps it back. Every request goes into mDisposables,
 * which onDestroy disposes. The base-view fields inherited from BaseActivity are pointed at this
 * layout so that showNoData and showNoNetwork switch this screen's state views.
 */
package com.BelviRix.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.MyClassAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.MyClassListBean;
import com.BelviRix.databinding.ActivityMyClassBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.BelviRix.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class MyClassActivity extends BaseActivity {
    private ActivityMyClassBinding binding;
    /**
     * Rows gathered across all loaded pages. Each successful response appends to this list.
     */
    private List<MyClassListBean.DataBean.ClassesBean> mResultsBeans;
    private MyClassAdapter mAdapter;
    /**
     * Number of the page last requested, starting at 1.
     */
    private int mPage = 1;
    /**
     * Collects every request so onDestroy can cancel any that are still pending at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    @Override
    protected View getContentView() {
        binding = ActivityMyClassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("我的班级");
        mResultsBeans = new ArrayList<>();
        // These inherited fields are set to this layout's views before any showNoData or
        // showNoNetwork call.
        baseView = binding.baseView.llLayoutBaseView;
        noNetwork = binding.baseView.layoutNoNetwork.llNoNetwork;
        noData = binding.baseView.layoutNoData.llNoData;
        showLeftIcon(R.drawable.icon_left_arrow, view -> finish());
    }

    @Override
    protected void initData() {
        // The loading dialog is hidden on every path through getClassListData, including when no
        // token is stored.
        showLoadingDialog();
        // The response is observed on the main thread, so it arrives only after this method
        // finishes and the adapter is attached.
        getClassListData();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyClassAdapter(this, mResultsBeans);
        binding.recyclerview.setAdapter(mAdapter);
        //下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                // Clearing here means the refreshed page 1 replaces the old rows instead of being
                // appended after them.
                mResultsBeans.clear();
                getClassListData();
            }
        });
        //上拉加载
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, mPage goes from 2 to 3 and page 3 is
                // requested.
                mPage = mPage + 1;
                getClassListData();
            }
        });
    }

    private void getClassListData() {
        String token = SPUtil.getToken();
        // Without a stored token no request is sent; only the loading dialog is hidden.
        if (token != null) {
            mDisposables.add(RxHttp.get(HttpUrl.classListUrl)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + token)
                    .addHeader("platform", "2")
                    .add("pageNum", mPage)
                    .add("schoolId", SPUtil.getSchoolId())
                    .add("pageSize", 10)
                    .asClass(MyClassListBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        int code = res.code;
                        // Code 0 means success, and that page's classes are appended after the
                        // rows already held.
                        if (code == 0) {
                            mResultsBeans.addAll(res.data.classes);
                        } else {
                            ToastUtils.showTextLong(res.msg);
                            // Example: a load-more of page 3 that fails sets mPage back to 2, so
                            // the next load-more asks for page 3 again. Page 1 is never lowered.
                            if (mPage > 1) {
                                mPage = mPage - 1;
                            }
                        }
                        // The no-data view appears only when page 1 comes back empty, not when a
                        // later page does.
                        if (mResultsBeans.size()==0&&mPage==1){
                            showNoData();
                        }
                        mAdapter.notifyDataSetChanged();
                        // The same callback serves both refresh and load-more, so both indicators
                        // are finished.
                        binding.smartRefreshLayout.finishLoadMore();//结束加载和刷新
                        binding.smartRefreshLayout.finishRefresh();
                        hideLoadingDialog();
                    }, throwable -> {
                        // Rolls the page back just as a failure code does, then switches to the
                        // no-network view.
                        if (mPage > 1) {
                            mPage = mPage - 1;
                        }
                        showNoNetwork();
                        binding.smartRefreshLayout.finishLoadMore();
                        binding.smartRefreshLayout.finishRefresh();
                        hideLoadingDialog();
                        LogUtils.d("获取班级列表数据异常:" + throwable.getMessage());
                    }));
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before the base class tears the screen down.
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void initListener() {

    }
}
