/*
 * Shows and toggles the user's service switch. initView queries the current serviceState and draws
 * the switch from it. A tap swaps the drawable at once and sends a change request; only a 200
 * reply flips mServiceState, and every reply or error redraws from that field, so a failed change
 * puts the old image back. Both requests go into one CompositeDisposable, which onDestroy clears.
 */
package com.BelviRix.activity;

import android.view.View;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.MyServerSettingBean;
import com.BelviRix.databinding.ActivityServerSettingBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的页面 --> 服务设置
 */
public class MyServerSettingActivity extends BaseActivity {
    private ActivityServerSettingBinding binding;
    /**
     * 1 is drawn as on and any other value as off; it stays 0 until the first query returns.
     */
    private int mServiceState;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected View getContentView() {
        binding = ActivityServerSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Starts the query before the title and listener are set; its reply comes back on the main
        // thread later, by which time the binding is inflated.
        getExpertDetailState();

        setTitle("服务设置");
        showLeftIcon(R.drawable.icon_left_arrow, v -> {
            finish();
        });

        binding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the opposite of the current state before the server answers;
                // showServiceState in the reply handler later redraws from the confirmed value.
                if (mServiceState == 1){
                    binding.tvSwitch.setBackgroundResource(R.drawable.icon_service_off);
                }else {
                    binding.tvSwitch.setBackgroundResource(R.drawable.icon_service_on);
                }
                // The same value 5 is sent whether the switch goes on or off; the local state only
                // flips once a 200 reply arrives.
                setStateModify(5);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * 首次进入页面，查询是否已打开服务
     */
    private void getExpertDetailState() {

        mDisposables.add(RxHttp.postJson(HttpUrl.ExpertDetail)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("getServiceState", 1)
                .asClass(MyServerSettingBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyServerSettingBean>() {
                    @Override
                    public void accept(MyServerSettingBean bean) throws Throwable {
                        if (bean.code == 200) {
                            // Only a 200 reply sets the state and draws the switch; on other codes
                            // or errors the drawable is left as the layout defines it.
                            mServiceState = bean.data.serviceState;
                            showServiceState();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtils.d("获取我的服务设置开关状态数据异常:" + throwable.getMessage());
                        ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                    }
                }));
    }

    private void setStateModify(int isState) {

        mDisposables.add(RxHttp.postJson(HttpUrl.StateModify)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("state", isState)
                .asClass(MyServerSettingBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyServerSettingBean>() {
                    @Override
                    public void accept(MyServerSettingBean bean) throws Throwable {
                        if (bean.code == 200) {
                            // Flips only 1 or 0, so any other value stays as is; for example state
                            // 1 with a 200 reply becomes 0 and the off icon is drawn.
                            if (mServiceState == 1){
                                mServiceState = 0;
                            }else if (mServiceState == 0){
                                mServiceState = 1;
                            }
                        }
                        // Redraws on every reply, so a non-200 answer undoes the image swapped in
                        // the click handler.
                        showServiceState();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtils.d("设置我的服务设置开关状态数据异常:" + throwable.getMessage());
                        ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                        // On a network error the unchanged state is redrawn, undoing the swap
                        // shown on tap.
                        showServiceState();
                    }
                }));
    }

    private void showServiceState() {
        binding.tvSwitch.setBackgroundResource(mServiceState == 1 ? R.drawable.icon_service_on : R.drawable.icon_service_off);
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes every pending request so no callback touches the binding after
        // destruction; it runs before super.onDestroy.
        mDisposables.clear();
        super.onDestroy();
    }
}
