/*
 * Shows a two-pane list of courses: a left menu of course types loaded first, then the courses for
 * the selected type on the right. initData reads the requested type label, and getMoreLessonType
 * fills mLeftList and picks the index whose label matches. It then calls getMoreLessonData with
 * that entry's value to load up to 200 courses. One Disposable field holds whichever request is
 * current, and tapping a left item re-runs the course request with that item's value.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVMoreLessonLeftAdapter;
import com.BelviRix.adapter.RVMoreLessonRightAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.MoreLessonBean;
import com.BelviRix.bean.MoreTypeBean;
import com.BelviRix.databinding.ActivityMoreLessonBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * describe：课程列表
 */
public class MoreLessonActivity extends BaseActivity {

    ActivityMoreLessonBinding binding;

    /**
     * Holds the type request first and the current course request after that; every course request
     * disposes whatever it holds before replacing it.
     */
    private Disposable subscribe;
    private final String TAG = MoreLessonActivity.class.getSimpleName();

    private List<MoreTypeBean.MoreTestTypeData> mLeftList = new ArrayList<>();
    private List<MoreLessonBean.MoreLessonData.MoreLessonResult> mRightList = new ArrayList<>();
    private RVMoreLessonLeftAdapter mLeftAdapter;
    private RVMoreLessonRightAdapter mRightAdapter;
    /**
     * No default is applied here: a null value or "更多" leaves clickPosition at 0, the first server
     * type.
     */
    private String typeName = "";

    /**
     * Index of the starting type in mLeftList; used only at startup, since later taps go straight
     * to getMoreLessonData.
     */
    private int clickPosition = 0;  //左侧列表点击Position

    public static final String TYPE_NAME = "type_name";

    @Override
    protected View getContentView() {
        binding = ActivityMoreLessonBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("更多课程");
        showLeftIcon(R.drawable.icon_left_arrow, view -> finish());
        showRightIcon(R.drawable.icon_search, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MoreLessonActivity.this, SearchActivity.class));
            }
        });

        //左侧列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvLeftMenu.setLayoutManager(layoutManager);
        mLeftAdapter = new RVMoreLessonLeftAdapter(this, mLeftList);
        binding.rvLeftMenu.setAdapter(mLeftAdapter);

        //右侧列表
        LinearLayoutManager layoutManagerRight = new LinearLayoutManager(this);
        binding.rvRightContent.setLayoutManager(layoutManagerRight);
        mRightAdapter = new RVMoreLessonRightAdapter(this, mRightList);
        binding.rvRightContent.setAdapter(mRightAdapter);
    }

    @Override
    protected void initData() {
        // May be null when the extra is absent; the matching below skips null and empty values.
        typeName = getIntent().getStringExtra(TYPE_NAME);
        getMoreLessonType();
    }

    /**
     * 获取列表第一列类型
     */
    private void getMoreLessonType() {
        subscribe = RxHttp.get(HttpUrl.moreLessonType)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .asClass(MoreTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 0) {
                        // No "全部" entry is added here, and an empty list is accepted; the course
                        // request below is skipped in that case.
                        if (bean.data != null) {
                            Log.i(TAG, "获取更多测评类型成功：" + JSON.toJSONString(bean));
                            mLeftList.clear();
                            mLeftList.addAll(bean.data);

                            // If several labels match typeName, the last one wins; with no match,
                            // index 0 is used.
                            if (!TextUtils.isEmpty(typeName) && !TextUtils.equals(typeName, "更多")) {
                                for (int i = 0; i < mLeftList.size(); i++) {
                                    if (TextUtils.equals(typeName, mLeftList.get(i).label)) {
                                        clickPosition = i;
                                    }
                                }
                            }

                            mLeftAdapter.setClickPosition(clickPosition);
                            mLeftAdapter.notifyDataSetChanged();

                            // Guards against an empty type list, since get(clickPosition) would
                            // throw on it.
                            if (mLeftList != null && mLeftList.size() > 0)
                                getMoreLessonData(mLeftList.get(clickPosition).value);
                        } else {
                            Log.i(TAG, "获取更多测评类型数据为空");
                        }
                    } else {
                        Log.i(TAG, "获取更多测评类型失败：" + bean.msg);
                    }
                }, throwable -> {
                    Log.i(TAG, "获取更多测评类型异常:" + throwable.getMessage());
                });
    }

    /**
     * 获取右侧课程列表
     */
    private void getMoreLessonData(String type) {
        // Cancels an unfinished course request, so an older response cannot replace the list for a
        // newer type.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // Requests a single page of up to 200 courses for the given type value.
        subscribe = RxHttp.postJson(HttpUrl.moreLesson)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("type", type)
                .add("pageNum", 1)
                .add("pageSize", 200)
                .asClass(MoreLessonBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        if (bean.data != null&&bean.data.results.size()>0) {
                            Log.i(TAG, "获取更多课程成功：" + JSON.toJSONString(bean));
                            mRightList.clear();
                            mRightList.addAll(bean.data.results);
                            // The adapter shares mRightList by reference, so it must be notified
                            // after the in-place refill.
                            mRightAdapter.notifyDataSetChanged();
                        } else {
                            mRightList.clear();
                            mRightAdapter.notifyDataSetChanged();

                            Log.i(TAG, "获取更多课程数据为空");
                        }
                    } else {
                        // On an error code or an exception, the courses shown keep their previous
                        // contents.
                        Log.i(TAG, "获取更多课程失败：" + bean.msg);
                    }
                }, throwable -> {
                    Log.i(TAG, "获取更多课程异常:" + throwable.getMessage());
                });
    }

    @Override
    protected void initListener() {
        // Receives the tapped type's value and reloads the courses for it.
        mLeftAdapter.setOnItemClickListener(new RVMoreLessonLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String itemData) {
                getMoreLessonData(itemData);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes whichever request is still pending, so its callback does not update the
        // adapters after the screen is gone.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }
}
