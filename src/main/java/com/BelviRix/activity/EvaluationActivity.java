/*
 * A screen for evaluation status that holds a refreshable list layout. Its pull-to-refresh and
 * load-more handlers end their animations at once without loading anything, and initData and
 * initListener do nothing.
 */
package com.BelviRix.activity;

import android.view.View;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.databinding.LayoutRecyclerviewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 测评情况页面
 */
public class EvaluationActivity extends BaseActivity {
    private LayoutRecyclerviewBinding binding;

    @Override
    protected View getContentView() {
        binding = LayoutRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("测评情况");
        showLeftIcon(R.drawable.icon_left_arrow, (v) -> finish());
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Finishing straight away stops the refresh header from spinning, since no data
                // request follows.
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Likewise ends the load-more footer at once; nothing is appended to the list.
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
