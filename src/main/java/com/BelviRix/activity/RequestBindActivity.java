/*
 * Shows a pending bind request, found by a relation ID from the launching intent, and lets the
 * user accept or reject it. initData reads the ID and fetches the member detail. A successful
 * reply fills the profile views and caches fullName. Each button then posts that name, the
 * relation ID and a state flag to the server. Both requests go into one CompositeDisposable that
 * onDestroy clears, and a successful answer closes the page.
 */
package com.BelviRix.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.base.BaseBean;
import com.BelviRix.bean.MemberDetailBean;
import com.BelviRix.databinding.ActivityRequestBindBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import rxhttp.wrapper.param.RxHttp;

/**
 * 绑定申请确认页面
 */
public class RequestBindActivity extends BaseActivity {
    private String TAG = RequestBindActivity.class.getSimpleName();//日志TAG
    /**
     * Intent extra key that callers set to the relation ID; initData reads it with getStringExtra,
     * so a missing extra leaves relationId null.
     */
    public static final String RELATION_ID = "RELATION_ID";//关系ID

    private String relationId = "";//关系ID
    /**
     * Set only by setDetailData, so it holds a value only after the detail request has succeeded;
     * agreeBind sends it as the name field.
     */
    private String fullName;//同意/拒绝绑定时要用

    private ActivityRequestBindBinding binding;

    /**
     * Holds both request subscriptions; clearing it in onDestroy disposes them so a late response
     * neither updates views nor calls finish on a destroyed page.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected View getContentView() {
        binding = ActivityRequestBindBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        setTitle("绑定申请");
        showLeftIcon(R.drawable.icon_left_arrow, (View view) -> {
            finish();
        });
    }

    @Override
    protected void initData() {
        relationId = getIntent().getStringExtra(RELATION_ID);
        getMemberDetail();
    }

    @Override
    protected void initListener() {
        binding.btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//拒绝
                // State 0 rejects and 1 accepts; one endpoint handles both, told apart only by
                // this flag.
                agreeBind(0);
            }
        });

        binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//同意
                agreeBind(1);
            }
        });
    }

    /**
     * 获取成员详情
     */
    private void getMemberDetail() {
        disposables.add(RxHttp.postJson(HttpUrl.bindMemberDetail)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("relationId", relationId)
                .asClass(MemberDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Views are filled only when the server reports 200 and sends data; any other
                    // reply or a network error is only logged, and the page stays empty.
                    if (bean.code == 200 && bean.data != null) {
                        Log.i(TAG, "获取成员详情成功:" + JSON.toJSONString(bean));
                        setDetailData(bean.data);
                    } else {
                        Log.i(TAG, "获取成员详情失败：" + JSON.toJSONString(bean));
                    }
                }, e -> Log.i(TAG, "获取成员详情异常:" + e.getMessage())));
    }

    /**
     * 设置成员详情信息
     *
     * @param bean
     */
    private void setDetailData(MemberDetailBean.MemberDetailData bean) {
        fullName = bean.fullName;
        // The fixed suffix _pic500 is appended to the avatar URL before loading.
        GlideUtil.loadImage(this, bean.avatar + "_pic500", binding.ivPickHead);
        binding.tvName.setText(bean.userFullName);//名字
        binding.tvIdentity.setText(bean.dictItemLabel);//身份
        // TextUtils.equals accepts null, so any value other than "1", including null, shows
        // female.
        binding.tvSex.setText(TextUtils.equals(bean.userGender, "1") ? "男" : "女");//性别，1为男
        binding.tvAge.setText(bean.userAge);//年龄
        binding.tvPhone.setText(bean.userPhone);//手机号
    }

    /**
     * 同意或拒绝绑定
     */
    private void agreeBind(int state) {
        disposables.add(RxHttp.postJson(HttpUrl.unbindMember)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("name", fullName)
                .add("id", relationId)
                .add("state", state)
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Success shows a toast and closes the page; a non-200 reply shows the
                    // server's msg text and keeps the page open, so the user can press again.
                    if (bean.code == 200) {
                        Log.i(TAG, "同意/拒绝绑定成功:" + JSON.toJSONString(bean));
                        Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                        finish();//关闭页面
                    } else {
                        Log.i(TAG, "操作失败：" + JSON.toJSONString(bean));
                        Toast.makeText(this, bean.msg, Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    Log.i(TAG, "操作异常:" + e.getMessage());
                    Toast.makeText(this, "操作异常", Toast.LENGTH_SHORT).show();
                }));
    }
}
