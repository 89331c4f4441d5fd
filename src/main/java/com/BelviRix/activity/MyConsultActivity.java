/*
 * Shows the signed-in user's paged consult list, or a family member's list when a relation id is
 * set, and handles cancelling a consult. Pull-to-refresh and load-more change mPage and call
 * getConsultListData, and opening a row fetches its child sessions into that row. Cancelling runs
 * through EventBus: one event stores the row and fetches a refund quote that builds the dialog,
 * and a second event sends the cancel using that stored row and quote. Each request goes into
 * mDisposables, which onDestroy disposes after removing the EventBus registration.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVMyConsultAdapter;
import com.BelviRix.application.EventBusCode;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.CancelConsultDialogBean;
import com.BelviRix.bean.EventBusModel;
import com.BelviRix.bean.GetFamilyMemberBean;
import com.BelviRix.bean.MyConsuletBean;
import com.BelviRix.databinding.LayoutRecyclerviewBinding;
import com.BelviRix.dialog.CallServiceDialog;
import com.BelviRix.dialog.ConsultCancellationDialog;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的咨询界面
 * 父列表adapter：RVMyConsultAdapter（列表项可展开子列表）
 */
public class MyConsultActivity extends BaseActivity {

    private String TAG = MyConsultActivity.class.getSimpleName();
    private LayoutRecyclerviewBinding binding;
    private CallServiceDialog callServiceDialog;
    /**
     * Page number sent as pageNum. It is 1 for a fresh list, reset by refresh, by member switch
     * and by reload events, and raised by load-more.
     */
    private int mPage = 1;

    private RVMyConsultAdapter mConsultAdapter;
    /**
     * Holds only the most recent request. Each new call overwrites it; every request is also kept
     * in mDisposables so onDestroy disposes all of them.
     */
    private Disposable subscribe;/*当前网络请求的订阅*/
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The list request in flight. getConsultListData disposes it before starting a new one, so an
     * older page's reply cannot arrive after a newer one.
     */
    private Disposable mListDisposable;
    private ConsultCancellationDialog mConsultCancellationDialog;//取消预约Dialog
    /**
     * Set by CANCEL_CONSULT_SHOW_DIALOG and read by both cancel requests, so a confirm acts on the
     * row whose quote was requested last.
     */
    private MyConsuletBean.ConsuletData.ResultsBean mItemData;//列表某条会话Item,  用于弹出Dialog（多次复用）
    /**
     * Supplies ratio and refundAmount to the cancel request; set from each quote that builds the
     * dialog.
     */
    private CancelConsultDialogBean.CancelConsultDialogResult mDialogResult;
    /**
     * An empty string requests the user's own consults; a member's relationId taken from a
     * CHANGE_MEMBER event requests that member's consults.
     */
    private String userRelationId = "";

    @Override
    protected View getContentView() {
        binding = LayoutRecyclerviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        //先判断是否已经注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard stops a second register call, which EventBus rejects with an exception;
            // onDestroy unregisters behind the matching check.
            EventBus.getDefault().register(this);
        }

        mConsultAdapter = new RVMyConsultAdapter(MyConsultActivity.this, new ArrayList<>());
        binding.rvList.setAdapter(mConsultAdapter);

        getConsultListData();

        setTitle("我的咨询");

        baseView = binding.baseView.llLayoutBaseView;
        noNetwork = binding.baseView.layoutNoNetwork.llNoNetwork;
        noData = binding.baseView.layoutNoData.llNoData;
        showLeftIcon(R.drawable.icon_left_arrow, v -> {
            finish();
        });
        // The first listener opens the H5 member-switch page, and the chosen member comes back as
        // a CHANGE_MEMBER event handled in onEvent. The second listener returns to the user's own
        // list, starting from page 1.
        showMyTestIcon(new View.OnClickListener() {//切换成员
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MyConsultActivity.this, BridgeWebViewActivity.class);
                intent.putExtra(BridgeWebViewActivity.URL,HttpUrl.h5SwitchMember);
                startActivity(intent);
            }
        },new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取我自己的会话列表
                userRelationId = "";
                mPage = 1;
                getConsultListData();
            }
        });
    }

    @Override
    protected void initData() {
        //设置RecyclerView的布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(MyConsultActivity.this);
        binding.rvList.setLayoutManager(manager);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getConsultListData();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request is sent; the error handler in getConsultListData
                // steps it back if that page fails to load.
                mPage++;
                getConsultListData();
            }
        });
    }

    @Override
    protected void initListener() {
        mConsultAdapter.setOnOpenConsultListener(new RVMyConsultAdapter.OnOpenConsultListener() {
            @Override
            public void onOpen(MyConsuletBean.ConsuletData.ResultsBean itemData, int position) {
                Log.e(TAG, "==onOpen===" + position);
                // Child sessions are fetched again on every open and replace the row's childList.
                getConsultChildData(itemData, position);
            }
        });
    }

    /**
     * 在主线程响应事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainPageClickEvent(EventBusModel model) {
        // This method and onEvent both subscribe to EventBusModel, so every posted model reaches
        // both; each acts only on its own codes.
        switch (model.getCode()) {
            case EventBusCode.CANCEL_CONSULT_SHOW_DIALOG://取消预约
                mItemData = (MyConsuletBean.ConsuletData.ResultsBean) model.getModel();
                // The dialog is built only after the quote request succeeds.
                getCancelConsultDialogData();
                break;
            case EventBusCode.CANCEL_CONSULT_SHOW_DIALOG_TRUE://确认取消预约
                // Needs mItemData and mDialogResult from an earlier successful quote for the same
                // row.
                getCancelConsultData();
                break;
            case EventBusCode.CANCEL_CONSULT_SHOW_DIALOG_FALSE://关闭取消预约Dialog
                if (mConsultCancellationDialog != null) {
                    mConsultCancellationDialog.dismiss();
                }
                break;
            case EventBusCode.START_CHAT:
                // On success this only dismisses the cancellation dialog, if one exists.
                getConsultExpertDicta();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callServiceDialog != null && callServiceDialog.isShowing()) {
            callServiceDialog.dismiss();
        }

        //已注册事件总线才解绑
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // This holds only the latest request, which mDisposables also contains; disposing it twice
        // has no further effect.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        mDisposables.dispose();
    }

    /**
     * 获取我的咨询列表
     * type=0 表示咨询,添加platform
     */
    private void getConsultListData() {
        Log.e(TAG, "getConsultListData===");
        if (mListDisposable != null && !mListDisposable.isDisposed()) {
            mListDisposable.dispose();
        }
        subscribe = RxHttp.postJson(HttpUrl.myConsultParentUrl)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("userRelationId",userRelationId)
                .add("type", 0)
                .add("pageNum", mPage)
                .asClass(MyConsuletBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        mConsultAdapter.setData(bean.data.results, mPage);
                        mConsultAdapter.notifyDataSetChanged();
                    } else {
                        Log.i(TAG, "获取我的咨询列表数据失败：" + bean.msg);
                    }
                    //设置无数据时的样式
                    if (mPage == 1 && bean.code == 200 && bean.data.results.size() == 0) {
                        showNoData();
                    }
                    // Both finish calls run on every parsed reply, so whichever spinner started
                    // the load stops.
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                }, e -> {
                    //设置网络刷新的样式
                    showNoNetwork();
                    Log.i(TAG, "获取我的咨询列表数据异常:" + e.getMessage());
                    // Rolls back the failed page. If page 3 fails, mPage returns to 2 and the next
                    // load-more asks for page 3 again; page 1 stays 1.
                    if (mPage > 1) {
                        mPage--;
                    }
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                    ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                });
        // Kept as the cancellable list request, and also added to mDisposables for onDestroy.
        mListDisposable = subscribe;
        mDisposables.add(subscribe);
    }

    /**
     * Fetches page 1 of sessions between the row's expert and the signed-in user, stores them on
     * that row and refreshes only that position. A newer open does not cancel an earlier one.
     */
    private void getConsultChildData(MyConsuletBean.ConsuletData.ResultsBean itemData, int position) {
        subscribe = RxHttp.postJson(HttpUrl.myConsultOpenUrl)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("expertUserId", itemData.expertUserId)
                .add("consultUserId", SPUtil.getUserId())//咨询用户id
                .add("pageNum", "1")
                .asClass(MyConsuletBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        if (bean.data != null) {
                            // Replaces the row's child list rather than appending to it, so
                            // reopening a row shows fresh results.
                            itemData.childList = bean.data.results;
                            mConsultAdapter.notifyItemChanged(position);
                        }
                    } else {
                        Log.i(TAG, "获取我的咨询列表数据失败：" + bean.msg);
                    }
                    if (mPage == 1 && bean.data != null) {
                        bean.data.results.size();
                    }
                }, e -> {
                    //设置网络刷新的样式
                    showNoNetwork();
                    Log.i(TAG, "获取我的咨询列表数据异常:" + e.getMessage());
                    ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                });
        mDisposables.add(subscribe);
    }

    /**
     * 取消预约弹出提示框数据
     */
    private void getCancelConsultDialogData() {
        // Requests a quote for mItemData's consult. The result becomes mDialogResult, which
        // getCancelConsultData reads later.
        subscribe = RxHttp.postJson(HttpUrl.myCanCelConsultDialogUrl)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("consultId", mItemData.consultId)
                .asClass(CancelConsultDialogBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        // Each quote builds its own dialog, so the amounts shown and sent are this
                        // consult's.
                        mDialogResult = bean.data;
                        mConsultCancellationDialog = new ConsultCancellationDialog(MyConsultActivity.this,mDialogResult);
                        mConsultCancellationDialog.show();
                    } else {
                        Log.i(TAG, "获取取消预约数据失败：" + bean.msg);
                    }
                }, e -> {
                    Log.i(TAG, "取消预约数据异常:" + e.getMessage());
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                    ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                });
        mDisposables.add(subscribe);
    }

    /**
     * 取消预约
     */
    private void getCancelConsultData() {
        // Sends back the quoted ratio and refundAmount, so the cancel carries the same figures the
        // dialog was built from.
        subscribe = RxHttp.postJson(HttpUrl.myCanCelConsultUrl)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("userId", SPUtil.getUserId())//咨询用户id
                .add("consultId", mItemData.consultId)//会话ID
                .add("ratio", mDialogResult.ratio)
                .add("refundAmount", mDialogResult.refundAmount)//退款金额
                .asClass(CancelConsultDialogBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        // The dialog is dismissed only on a 200 reply; after any other reply it
                        // stays open.
                        mConsultCancellationDialog.dismiss();
                    } else {
                        Log.i(TAG, "取消预约失败：" + bean.msg);
                    }
                }, e -> {
                    Log.i(TAG, "取消预约数据异常:" + e.getMessage());
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                    ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                });
        mDisposables.add(subscribe);
    }

    /**
     * Posts the user's id and, on a 200 reply, closes any open cancellation dialog. The reply is
     * parsed as CancelConsultDialogBean, but only its code and msg are read.
     */
    private void getConsultExpertDicta() {
        subscribe = RxHttp.postJson(HttpUrl.myConsultExpertDict)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("userId", SPUtil.getUserId())//咨询用户id
                .asClass(CancelConsultDialogBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        if (mConsultCancellationDialog != null) {
                            mConsultCancellationDialog.dismiss();
                        }
                    } else {
                        Log.i(TAG, "取消预约失败：" + bean.msg);
                    }
                }, e -> {
                    Log.i(TAG, "取消预约数据异常:" + e.getMessage());
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishRefresh();
                    ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                });
        mDisposables.add(subscribe);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel event) {
        if (event == null) {
            return;
        }
        // Reloads from page 1, keeping the current userRelationId.
        if (event.getCode() == EventBusCode.COMPLAINT_SUCCESS) {
            mPage = 1;
            getConsultListData();
        }
        if(event.getCode()==EventBusCode.CHANGE_MEMBER){
            // The cast expects CHANGE_MEMBER events to carry a GetFamilyMemberResult. Its
            // relationId then filters every later list load, including refresh and load-more.
            GetFamilyMemberBean.GetFamilyMemberData.GetFamilyMemberResult familyMemberResult=(GetFamilyMemberBean.GetFamilyMemberData.GetFamilyMemberResult)event.getModel();
            mPage = 1;
            userRelationId=familyMemberResult.relationId;
            getConsultListData();
        }
    }
}
