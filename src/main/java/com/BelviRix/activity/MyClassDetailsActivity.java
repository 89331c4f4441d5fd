/*
 * Shows one class and its students. It reads the class id and name from the launching Intent, uses
 * the name as the title, then fetches the class by id with the stored token. On success it fills
 * the grade, class, head-teacher and student-count views and attaches a four-column student grid.
 * The loading dialog opened in initView is hidden on each path: success, error code, request
 * error, or no token. The request is held in a CompositeDisposable that onDestroy clears.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.MyClassDetailsAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.MyClassDetailsBean;
import com.BelviRix.databinding.ActivityMyClassDetailsBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.BelviRix.util.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description 我的班级  学生列表
 */
public class MyClassDetailsActivity extends BaseActivity {

    /**
     * Inflated in getContentView; the response callback writes to its views, so it must be set
     * before the request returns.
     */
    private ActivityMyClassDetailsBinding mBinding;
    private MyClassDetailsAdapter mAdapter;
    /**
     * Comes from the Intent and is appended to the request path.
     */
    private long mClassId;
    /**
     * clear() in onDestroy disposes the pending request but leaves the container usable.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected View getContentView() {
        mBinding = ActivityMyClassDetailsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        showLoadingDialog();
        Intent intent = getIntent();
        // A missing extra yields 0, and the request then goes to classDetailsUrl followed by "0".
        mClassId = intent.getLongExtra("class_details_id", 0);
        String className = intent.getStringExtra("class_details_name");
        setTitle(className);

        // Started before the layout manager is set, but the result is observed on the main thread,
        // so the callback cannot run until initView has returned and the grid is in place.
        getClassDetailsData();

        showLeftIcon(R.drawable.icon_left_arrow, v -> finish());
        mBinding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
    }

    private void getClassDetailsData() {
        String token = SPUtil.getToken();
        // With no stored token no request is made, and the dialog opened above is only closed.
        if (token != null) {
            // GET with the id in the path, so id 37 requests classDetailsUrl + "37", sending the
            // bearer token and platform "2" as headers.
            mDisposables.add(RxHttp.get(HttpUrl.classDetailsUrl + mClassId)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + token)
                    .addHeader("platform", "2")
                    .asClass(MyClassDetailsBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // Only code 0 counts as success here; any other code toasts the server's
                        // msg.
                        if (bean.code == 0) {
                            MyClassDetailsBean.DataBean data = bean.data;
                            List<MyClassDetailsBean.DataBean.StudentsBean> studentsBeans = bean.data.students;
                            mBinding.tvGradeName.setText(data.gradeName);
                            mBinding.tvClassName.setText(data.className);
                            mBinding.tvHeadmaster.setText("班主任: " + data.teacherName);
                            // The count is the list size, so 25 students show "25人".
                            mBinding.tvStudentNumber.setText(studentsBeans.size() + "人");
                            // A new adapter is built on each success around the received list.
                            mAdapter = new MyClassDetailsAdapter(this, studentsBeans);
                            mBinding.recyclerview.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showTextLong(bean.msg);
                        }
                        hideLoadingDialog();
                    }, e -> {
                        // Request errors switch to the no-network view instead of a toast.
                        showNoNetwork();
                        hideLoadingDialog();
                        LogUtils.d("获取班级列表数据异常:" + e.getMessage());
                    }));
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Disposes the request before the base class tears the activity down.
        mDisposables.clear();
        super.onDestroy();
    }
}
