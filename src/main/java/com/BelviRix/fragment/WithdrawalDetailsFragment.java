/*
 * Lists the user's withdrawal records, 20 per page, with pull-to-refresh and load-more. initView
 * starts the first request. The response handler creates the adapter around mList the first time a
 * 200 response arrives, and later pages are added to that same list. mPage holds the requested
 * page: refresh resets it, load-more raises it, and it drops back when a later page fails. Pending
 * requests are held in mDisposables and cleared when the view is destroyed.
 */
package com.BelviRix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.adapter.WithdrawalDetailsAdapter;
import com.BelviRix.bean.MyAccountCashBean;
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
 * 提现明细fragment
 */
public class WithdrawalDetailsFragment extends Fragment {

    FragmentIncomeDetailsBinding binding;
    private WithdrawalDetailsAdapter mAdapter;
    /**
     * Created in initView; the adapter holds this same list, so it is only cleared or added to,
     * never replaced.
     */
    private List<MyAccountCashBean.DataBean.ResultsBean> mList;
    private int mPage = 1;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentIncomeDetailsBinding.inflate(inflater, container, false);

        initView();
        initData();


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        super.onDestroyView();
    }

    private void initView() {
        // The request starts before mList is created below. Its result arrives through the
        // main-thread scheduler after this method returns, and by then mList has been created.
        getMyAccountCashListData();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList = new ArrayList<>();
    }

    private void initData() {
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mList.clear();
                // The adapter is only built by the first successful response, so a refresh before
                // that has nothing to notify.
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
                getMyAccountCashListData();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; the failure paths below roll it back.
                mPage++;
                getMyAccountCashListData();
            }
        });
    }

    private void getMyAccountCashListData() {
        mDisposables.add(RxHttp.postJson(HttpUrl.MyAccountCashList)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("accountUserId", Integer.valueOf(SPUtil.getUserId()))
                .add("pageNum", mPage)  // 页码
                .add("pageSize", 20) // 每页展示条目数
                .asClass(MyAccountCashBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.code == 200) {
                        // Results are added for every page; a refresh has already emptied the list
                        // before asking for page 1.
                        mList.addAll(data.data.results);
                        // Built once, on the first 200 response, around the shared list.
                        if (mAdapter == null) {
                            mAdapter = new WithdrawalDetailsAdapter(getActivity(), mList);
                            binding.recyclerview.setAdapter(mAdapter);
                        }
                        if (mPage == 1 && data.data.results.size() == 0)
                            mList.clear();
                        mAdapter.notifyDataSetChanged();
                    } else if (mPage > 1) {
                        mPage--;
                    }
                    // Both spinners are stopped whichever gesture started the request.
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                }, throwable -> {
                    // A network error rolls back the page the same way and also shows a short
                    // toast.
                    if (mPage > 1) mPage--;
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                    LogUtils.d("获取提现明细列表数据异常:" + throwable.getMessage());
                    ToastUtil.toastShortMessage("网络错误,请稍后再试...");

                }));
    }
}
