/*
 * Shows a class's evaluation summary. It reads the class id from the Intent and posts it as JSON
 * with the stored token. On code 200 it fills the grade, class, head-teacher and student-count
 * views and appends the evaluations to the list the adapter already holds. The list and adapter
 * are created in initView, and results are observed on the main thread, so both exist before the
 * callback runs. The one Disposable is disposed in onDestroy.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.MyClassTestDetailsAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.MyClassTestDetailsBean;
import com.BelviRix.databinding.ActivityMyClassTestDetailsBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description 我的班级 班级学生  测评情况
 */
public class MyClassTestDetailsActivity extends BaseActivity {
    private ActivityMyClassTestDetailsBinding mBinding;
    private long mClassId;
    private MyClassTestDetailsAdapter mAdapter;
    /**
     * Same instance the adapter reads, so filling it and calling notifyDataSetChanged is enough to
     * refresh the rows.
     */
    private List<MyClassTestDetailsBean.DataBean.EvaluationsBean> mList;
    private Disposable mDisposable;

    @Override
    protected View getContentView() {
        mBinding = ActivityMyClassTestDetailsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("测评情况");
        showLoadingDialog();
        // Must exist before the adapter is built below and before the response is appended.
        mList = new ArrayList<>();
        showLeftIcon(R.drawable.icon_left_arrow, v -> {
            finish();
        });

        Intent intent = getIntent();
        // Defaults to 0 when absent; the same id goes to the request body and to the adapter.
        mClassId = intent.getLongExtra("class_details_id", 0);
        // Runs before the adapter is created, which is fine because the main-thread callback only
        // runs after initView returns.
        getClassListData();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyClassTestDetailsAdapter(this, mList,mClassId);
        mBinding.recyclerview.setAdapter(mAdapter);

    }


    private void getClassListData() {
        String token = SPUtil.getToken();
        if (token != null) {
            // Sends the id in the JSON body, so id 12 posts {"classId":12} with bearer token and
            // platform "2" headers.
            mDisposable = RxHttp.postJson(HttpUrl.teacherClassUrl)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + token)
                    .addHeader("platform", "2")
                    .add("classId",mClassId)
                    .asClass(MyClassTestDetailsBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // Success here is code 200; other codes only close the dialog, with no
                        // message.
                        if (bean.code == 200) {
                            MyClassTestDetailsBean.DataBean data = bean.data;
                            mBinding.tvGradeName.setText(data.gradeName);
                            mBinding.tvClassName.setText(data.className);
                            mBinding.tvHeadmaster.setText("班主任: " + data.teacherName);
                            // Uses the server's studentCount rather than the evaluations list
                            // size.
                            mBinding.tvStudentNumber.setText(data.studentCount + "人");
                            // Appends rather than replaces, so the list holds whatever earlier
                            // calls added plus this result.
                            mList.addAll(data.evaluations);
                            mAdapter.notifyDataSetChanged();
                        }
                        hideLoadingDialog();
                    }, e -> {
                        showNoNetwork();
                        hideLoadingDialog();
                        LogUtils.d("获取班级列表数据异常:" + e.getMessage());
                    });
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Null when there was no token, since then no request was started.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
