/*
 * Loads the user's followed list once and shows it in a single RecyclerView. initView attaches the
 * adapter to mList, initData sends one request, and the callback refills mList in place before
 * notifying the adapter. onDestroy disposes that request. No paging or refresh is offered.
 */
package com.BelviRix.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVPersonCenterAttentionAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.MyAttentionBean;
import com.BelviRix.databinding.LayoutRecyclerviewBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class MyAttentionActivity extends BaseActivity {

    private LayoutRecyclerviewBinding binding;

    private final String TAG = MyAttentionActivity.class.getSimpleName();

    /**
     * The single list request. onDestroy disposes it.
     */
    private Disposable subscribe;

    private RVPersonCenterAttentionAdapter mAdapter;

    /**
     * Rows shown by the adapter. This list is only cleared and refilled in place, never replaced.
     */
    private List<MyAttentionBean.MyAttentionData.ResultBean> mList = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = LayoutRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("我的关注");
        showLeftIcon(R.drawable.icon_left_arrow, v -> finish());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(linearLayoutManager);
        // mList is passed here, and the request callback later updates that same list.
        mAdapter = new RVPersonCenterAttentionAdapter(this, mList);
        binding.rvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getMyAttention();
    }

    /**
     * 获取我的关注
     */
    private void getMyAttention() {
        // Authenticated POST for page 1 with type 4. The result is handled on the main thread
        // because the callback touches the adapter.
        subscribe = RxHttp.postJson(HttpUrl.myAttention)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("pageNum", 1)
                .add("type", 4)
                .asClass(MyAttentionBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // This endpoint signals success with code 200.
                    if (res.code == 200) {
                        // Empty results clear the list, so the screen shows no rows.
                        if (res.data != null && res.data.results.size() > 0) {
                            Log.i(TAG, "获取我的关注成功：" + JSON.toJSONString(res));
                            mList.clear();
                            mList.addAll(res.data.results);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            Log.i(TAG, "获取我的关注为空");
                        }
                    } else {
                        // A failure code leaves the list unchanged and is only logged.
                        Log.i(TAG, "获取我的关注失败：" + res.msg);
                    }
                }, throwable -> {
                    // Errors are only logged, with no message shown to the user.
                    Log.i(TAG, "获取我的关注异常:" + throwable.getMessage());
                });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the callback from touching the adapter after the screen is gone.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }
}
