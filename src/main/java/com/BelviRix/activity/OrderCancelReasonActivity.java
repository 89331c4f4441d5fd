/*
 * Shows the cancellation reasons for one order and posts the chosen reason back to the server.
 * initData reads the order number from the intent and fetches the reasons into mList. The adapter
 * created in initView already holds mList, so a refresh only needs notifyDataSetChanged.
 * initListener uses that adapter, so it needs initView to have run first. The adapter reports each
 * pick through a listener, and the commit button sends the current pick only when it is non-empty.
 * A successful save closes the screen.
 */
package com.BelviRix.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVOrderCancelReasonAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.base.BaseBean;
import com.BelviRix.bean.GetOrderCancelReasonBean;
import com.BelviRix.databinding.ActivityOrderCancelReasonBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class OrderCancelReasonActivity extends BaseActivity {
    private final String TAG = OrderCancelReasonActivity.class.getSimpleName();
    ActivityOrderCancelReasonBinding binding;

    private RVOrderCancelReasonAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<GetOrderCancelReasonBean.GetOrderCancelReasonData> mList = new ArrayList<>();
    /**
     * Stays empty until the adapter reports a pick, and the commit button treats empty as no
     * selection.
     */
    private String selectReason = "";
    private String orderNo = "";
    private Disposable saveDisposable;
    /**
     * Intent extra key under which callers pass the order number.
     */
    public final static String ORDER_NO = "order_no";

    @Override
    protected View getContentView() {
        binding = ActivityOrderCancelReasonBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("取消原因");
        showLeftIcon(R.drawable.icon_left_arrow, v -> finish());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvReason.setLayoutManager(manager);
        mAdapter = new RVOrderCancelReasonAdapter(this, mList);
        binding.rvReason.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Null when the extra is absent, and nothing checks it before saveReason posts it as
        // orderNo.
        orderNo = getIntent().getStringExtra(ORDER_NO);
        getCancelReason();
    }

    private void getCancelReason() {
        // This endpoint reports success as code 0. A null or empty data list leaves the current
        // list on screen, and failures are only logged, so the user sees no message.
        RxHttp.get(HttpUrl.getCancelOrderReason)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .asClass(GetOrderCancelReasonBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 0) {
                        if (bean.data != null && bean.data.size() > 0) {
                            Log.i(TAG, "获取取消订单原因成功：" + JSON.toJSONString(bean));
                            // Clearing before addAll keeps a repeated fetch from duplicating rows.
                            mList.clear();
                            mList.addAll(bean.data);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            Log.i(TAG, "获取取消订单原因为空");
                        }
                    } else {
                        Log.i(TAG, "获取取消订单原因失败：" + bean.msg);
                    }

                }, throwable -> {
                    Log.i(TAG, "获取取消订单原因异常:" + throwable.getMessage());
                });
    }

    @Override
    protected void initListener() {
        mAdapter.setOnSelectReasonListener(new RVOrderCancelReasonAdapter.OnSelectReasonListener() {
            @Override
            public void selectReason(String reason) {
                // Each pick overwrites the previous one, so only the latest selection is saved.
                selectReason = reason;
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(selectReason)) {
                    Toast.makeText(OrderCancelReasonActivity.this, "请选择原因", Toast.LENGTH_SHORT).show();
                } else {
                    saveReason();
                }
            }
        });
    }

    private void saveReason() {
        // Held so onDestroy can dispose it, because the result handlers show toasts and call
        // finish on this activity.
        saveDisposable = RxHttp.postJson(HttpUrl.saveCancelOrderReason)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("orderNo", orderNo)
                .add("remarks", selectReason)
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Success here is code 200. Any other code keeps the screen open with a toast,
                    // so the user can press commit again.
                    if (bean.code == 200) {
                        Log.i(TAG, "订单取消原因保存成功：" + JSON.toJSONString(bean));
                        finish();
                    } else {
                        Log.i(TAG, "订单取消原因保存失败：" + bean.msg);
                        Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                    }

                }, throwable -> {
                    Log.i(TAG, "订单取消原因保存异常:" + throwable.getMessage());
                    Toast.makeText(this, "保存异常", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void onDestroy() {
        // Null when no save was ever started, because the button only calls saveReason once a
        // reason is selected.
        if (saveDisposable != null) {
            saveDisposable.dispose();
        }
        super.onDestroy();
    }
}
