/*
 * Shows one class's assessment details. initView reads the title, class id and history id from the
 * Intent, and initData shows a loading dialog and calls getData. getData posts both ids with the
 * stored token, then fills the header and the list from the reply. The adapter is built on the
 * first successful reply around mEvaluations, and the pending request sits in mDisposables until
 * onDestroy clears it.
 */
package com.BelviRix.bean;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.TestClassDetailsAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.databinding.ActivityTestClassDetailsBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 班级测评详情
 */
public class TestClassDetailsActivity extends BaseActivity {
    private ActivityTestClassDetailsBinding mBinding;
    /**
     * Owned by the activity and handed to the adapter as the same instance, so adding to it and
     * then calling notifyDataSetChanged is how rows appear.
     */
    private List<TestClassDetailsBean.DataBean.EvaluationsBean> mEvaluations;
    private TestClassDetailsAdapter mAdapter;
    private long mClassId;//班级Id
    private int mHistoryId;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected View getContentView() {
        mBinding = ActivityTestClassDetailsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mEvaluations = new ArrayList<>();
        String gaugeName = getIntent().getStringExtra("evaluation_name");
        // Missing extras default to 0 and are still sent unchanged.
        mClassId = getIntent().getLongExtra("class_id", 0);
        mHistoryId = getIntent().getIntExtra("history_id", 0);
        // A placeholder title, which a successful reply replaces with the server's scale name.
        setTitle(gaugeName);
        showLeftIcon(R.drawable.icon_left_arrow, view -> finish());
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        getData();
        // The reply is posted to the main thread, so it runs after this method returns, by which
        // point the layout manager is already set.
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 获取数据
     */
    public void getData() {
        // Without a stored token, no request is made and only the dialog is hidden.
        if (SPUtil.getToken() != null) {
            mDisposables.add(RxHttp.postJson(HttpUrl.gaugeClassDetails)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                    .addHeader("platform", "2")
                    .add("classId", mClassId)
                    .add("historyId", mHistoryId)
                    .asClass(TestClassDetailsBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // For any other code the screen stays as it is, but the dialog is still
                        // hidden below.
                        if (bean.code == 200) {
                            setTitle(bean.data.gaugeName);
                            int gaudgeId = bean.data.gaugeId;
                            // Created only once; later replies reuse it, and only the list grows.
                            if (mAdapter == null) {
                                mAdapter = new TestClassDetailsAdapter(this, mEvaluations,gaudgeId);
                                mBinding.recyclerview.setAdapter(mAdapter);
                            }
                            mBinding.tvGradeName.setText(bean.data.gradeName + bean.data.className);//年级班级
                            mBinding.tvStudentNumber.setText(String.valueOf(bean.data.studentCount));//学生人数
                            mBinding.tvTeacherName.setText("班主任: " + bean.data.teacherName);//班主任
                            // Appends to the existing list rather than replacing it.
                            mEvaluations.addAll(bean.data.evaluations);
                            mAdapter.notifyDataSetChanged();
                        }
                        hideLoadingDialog();
                    }, throwable -> {
                        // Any failure, including a network error, shows the no-network view.
                        showNoNetwork();
                        hideLoadingDialog();
                        LogUtils.d("获取班级列表数据异常:" + throwable.getMessage());
                    }));
        } else {
            hideLoadingDialog();
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Disposes the pending request so that no reply touches the binding after the activity is
        // gone.
        mDisposables.clear();
        super.onDestroy();
    }
}
