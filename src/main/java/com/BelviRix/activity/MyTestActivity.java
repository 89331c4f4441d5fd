/*
 * Lists the user's assessment results as a paged list, which can be narrowed to one family member
 * through sysUserRelationId. Every load goes through getMyTest, which shows a loading dialog,
 * disposes any pending request and posts page number, a fixed page size of 20 and the current
 * member id. The reply is merged into mTestList, which the adapter shows. The member can change
 * through an EventBus CHANGE_MEMBER event, through an activity result for SWITCH_MEMBER, or
 * through the reset icon that clears the id; each one reloads. initData registers with EventBus
 * and onDestroy unregisters.
 */
package com.BelviRix.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVMyTestAdapter;
import com.BelviRix.application.EventBusCode;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.EventBusModel;
import com.BelviRix.bean.GetFamilyMemberBean;
import com.BelviRix.bean.MyTestBean;
import com.BelviRix.databinding.LayoutRecyclerviewBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的测评页面
 */
public class MyTestActivity extends BaseActivity {
    private final String TAG = MyTestActivity.class.getSimpleName();
    private LayoutRecyclerviewBinding binding;
    private Disposable subscribe;
    private RVMyTestAdapter mAdapter;
    private List<MyTestBean.MyTestData.ResultBean> mTestList = new ArrayList<>();
    private int mPage = 1;
    /**
     * Sent with every request; an empty string is what the reset icon sets to load the user's own
     * results.
     */
    private String sysUserRelationId = "";

    /**
     * Request code that onActivityResult must match before it reads the switch_member extra.
     */
    private static final int SWITCH_MEMBER = 1001;

    @Override
    protected View getContentView() {
        binding = LayoutRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("我的测评");

        baseView = binding.baseView.llLayoutBaseView;
        noNetwork = binding.baseView.layoutNoNetwork.llNoNetwork;
        noData = binding.baseView.layoutNoData.llNoData;
        showLeftIcon(R.drawable.icon_left_arrow, v -> {
            finish();
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(manager);
        mAdapter = new RVMyTestAdapter(this,mTestList);
        binding.rvList.setAdapter(mAdapter);

        // The first listener opens the member-switch web page in BridgeWebViewActivity with the
        // URL passed as an extra; the second resets the member filter.
        showMyTestIcon(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //打开切换成员的H5页面
                Intent intent = new Intent(MyTestActivity.this, BridgeWebViewActivity.class);
                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5SwitchMember);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) { //中断切换角色关系，data返回本身数据
                // Goes back to page 1 and clears the member so the reload replaces the list with
                // the user's own results.
                mPage = 1;
                sysUserRelationId = "";
                getMyTest();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Checks first because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getMyTest();

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getMyTest();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getMyTest();
            }
        });
    }

    private void getMyTest() {
        // The loading dialog is shown for every request and hidden in both the success and the
        // error callback.
        showLoadingDialog();
        // Disposing a pending request keeps a late reply from an old page or member from being
        // merged into the current list.
        if (subscribe != null && !subscribe.isDisposed()) subscribe.dispose();
        subscribe = RxHttp.postJson(HttpUrl.myTest)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("pageNum", mPage)
                .add("pageSize", 20)
                .add("sysUserRelationId", sysUserRelationId)
                .asClass(MyTestBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyTestBean>() {
                    @Override
                    public void accept(MyTestBean bean) throws Throwable {
                        if (bean.code == 200) {
                            // Both data and results are null-checked before the list is touched;
                            // otherwise the list is left as it was.
                            if (bean.data != null && bean.data.results != null) {
                                Log.i(TAG, "获取我的测评成功：" + JSON.toJSONString(bean));
                                // Same merge rule as the lesson list: a non-empty page 1 replaces,
                                // later pages append, and an empty page clears only on page 1.
                                if (bean.data.results.size() > 0) {
                                    if (mPage == 1) mTestList.clear();
                                    mTestList.addAll(bean.data.results);

                                } else {
                                    if (mPage == 1){
                                        mTestList.clear();
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }else Log.i(TAG, "获取我的测评失败：" + bean.msg);
                        // The empty-state view is shown only when the first page left the list
                        // empty.
                        if (mPage == 1 && mTestList.size() == 0) showNoData();
                        hideLoadingDialog();
                        binding.smartRefreshLayout.finishLoadMore();
                        binding.smartRefreshLayout.finishRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Undoes the load-more increment so the failed page is requested again
                        // next time.
                        if (mPage > 1) mPage--;
                        showNoNetwork();
                        hideLoadingDialog();
                        Log.i(TAG, "获取我的测评异常:" + throwable.getMessage());
                        binding.smartRefreshLayout.finishLoadMore();
                        binding.smartRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a non-null result with the SWITCH_MEMBER code and RESULT_OK; unlike the
        // event and reset paths it does not set mPage back to 1 before reloading.
        if (data != null && requestCode == SWITCH_MEMBER && resultCode == Activity.RESULT_OK) {
            String stringExtra = data.getStringExtra("switch_member");
            sysUserRelationId = stringExtra;
            getMyTest();
        }
    }

    /**
     * Delivered on the main thread, so the handler can reload and update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel model) {
        if (model == null) return;
        if (model.getCode()==EventBusCode.CHANGE_MEMBER){
            // For CHANGE_MEMBER the payload is cast to a family-member result; any other payload
            // type would throw ClassCastException here.
            GetFamilyMemberBean.GetFamilyMemberData.GetFamilyMemberResult model1 = (GetFamilyMemberBean.GetFamilyMemberData.GetFamilyMemberResult) model.getModel();
            Log.i(TAG, "切换角色返回信息：" + JSON.toJSONString(model1));
            mPage = 1;
            // The chosen member's relationId becomes the filter, and page 1 is reloaded so the
            // list is replaced.
            sysUserRelationId = model1.relationId;
            getMyTest();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending request and drops the EventBus registration so neither can call
        // back into a destroyed activity.
        if (subscribe != null && !subscribe.isDisposed()) subscribe.dispose();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }
}
