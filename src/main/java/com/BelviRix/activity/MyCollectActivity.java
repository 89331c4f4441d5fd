/*
 * Lists the user's collected items and lets each be removed. initData posts a request for page 1
 * with type 2. On code 200 the shared list is replaced with the results, or emptied when data is
 * null or results is empty, and the adapter is refreshed. The adapter's cancel callback,
 * registered in initListener, posts a request with value 0 for that item and, on success, reloads
 * the list from the server; failure or error shows a toast. Each request is added to mDisposables,
 * and the most recent one is also kept in subscribe.
 */
package com.BelviRix.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVPersonCenterCollectAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.base.BaseBean;
import com.BelviRix.bean.MyCollectBean;
import com.BelviRix.databinding.LayoutRecyclerviewBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description 我的收藏
 */
public class MyCollectActivity extends BaseActivity {
    private final String TAG = MyAttentionActivity.class.getSimpleName();
    LayoutRecyclerviewBinding binding;

    /**
     * Holds only the latest request; each new call overwrites it.
     */
    private Disposable subscribe;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private RVPersonCenterCollectAdapter mAdapter;
    /**
     * Handed to the adapter and changed in place, so the adapter always sees its contents.
     */
    private List<MyCollectBean.MyCollectData.ResultBean> mList = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = LayoutRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("我的收藏");
        showLeftIcon(R.drawable.icon_left_arrow, v -> {
            finish();
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(manager);

        mAdapter = new RVPersonCenterCollectAdapter(this,mList);
        binding.rvList.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        // Only page 1 is ever requested; no further pages are loaded.
        getMyAttention();

    }

    private void getMyAttention() {
        // Posts {"pageNum":1,"type":2} with the token read at call time.
        subscribe = RxHttp.postJson(HttpUrl.myCollect)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("pageNum",1)
                .add("type",2)
                .asClass(MyCollectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        // Checking data first skips reading results when data is null; that case
                        // and an empty page both clear the list.
                        if (bean.data != null && bean.data.results.size() > 0 ){
                            Log.i(TAG, "获取我的收藏成功：" + JSON.toJSONString(bean));
                            // Clearing before adding keeps a reload after a cancel from
                            // duplicating rows.
                            mList.clear();
                            mList.addAll(bean.data.results);
                            mAdapter.notifyDataSetChanged();
                        }else {
                            Log.i(TAG, "获取我的收藏为空");
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // A non-200 code leaves the current list on screen and only logs.
                        Log.i(TAG, "获取我的收藏失败：" + bean.msg);
                    }
                }, e -> {
                    Log.i(TAG, "获取我的收藏异常:" + e.getMessage());
                });
        mDisposables.add(subscribe);
    }

    @Override
    protected void initListener() {
        // Needs mAdapter, which initView creates, so initView must have run before this.
        mAdapter.setOnClickCancel(new RVPersonCenterCollectAdapter.OnClickCancel() {
            @Override
            public void cancelCollect(String id,int relationType) {
                requestCancelCollect(id,relationType);
            }
        });
    }

    private void requestCancelCollect(String id,int relationType) {
        // Sends the user id, the item's id and relationType, type "2" and value 0 to the collect
        // endpoint.
        subscribe = RxHttp.postJson(HttpUrl.collect)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("userId", SPUtil.getUserId())
                .add("relationId", id)
                .add("relationType", relationType)
                .add("type", "2")
                .add("value", 0)
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        Log.i(TAG, "收藏/取消收藏成功：" + JSON.toJSONString(bean));
                        // Reloading through getMyAttention replaces the list with the server's
                        // copy, so the removed item disappears.
                        getMyAttention();
                    } else {
                        Log.i(TAG, "收藏/取消收藏失败：" + bean.msg);
                        Toast.makeText(this, "取消收藏失败", Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    Log.i(TAG, "收藏/取消收藏异常:" + e.getMessage());
                    Toast.makeText(this, "取消收藏异常", Toast.LENGTH_SHORT).show();
                });
        mDisposables.add(subscribe);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every started request is also tracked in mDisposables and disposed here.
        // Disposing stops its callbacks from reaching a destroyed activity.
        if (this.subscribe != null && !this.subscribe.isDisposed()) {
            this.subscribe.dispose();
        }
        // dispose(), unlike clear(), leaves the container disposed, and any request added to it
        // afterwards is disposed at once.
        mDisposables.dispose();
    }
}
