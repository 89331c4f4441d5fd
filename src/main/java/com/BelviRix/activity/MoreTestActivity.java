/*
 * Shows a two-pane screen with a left menu of test categories and a right list of the tests in the
 * selected category, both loaded from the server. initData reads the category label passed in the
 * intent. getMoreTestType then loads the categories, finds the row whose label matches, marks it
 * in the left adapter and calls getMoreTestData with that row's value. Tapping a left row calls
 * getMoreTestData again. Both requests share the single subscribe field, which onDestroy disposes.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVMoreTestLeftAdapter;
import com.BelviRix.adapter.RVMoreTestRightAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.MoreTestBean;
import com.BelviRix.bean.MoreTypeBean;
import com.BelviRix.databinding.ActivityMoreTestBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class MoreTestActivity extends BaseActivity {

    private final String TAG = MoreTestActivity.class.getSimpleName();

    /**
     * Holds whichever request was started last: getMoreTestType sets it first, and each
     * getMoreTestData call replaces it.
     */
    private Disposable subscribe;

    private RVMoreTestLeftAdapter mLeftAdapter;

    private RVMoreTestRightAdapter mRightAdapter;

    /**
     * Category rows for the left menu. getMoreTestType clears this list and refills it in place,
     * so a repeated load never stacks duplicates.
     */
    private List<MoreTypeBean.MoreTestTypeData> mLeftList = new ArrayList<>();

    /**
     * Tests for the selected category. Each getMoreTestData response clears this list and refills
     * it in place.
     */
    private List<MoreTestBean.MoreTestData.MoreTestResult> mRightList = new ArrayList<>();

    ActivityMoreTestBinding binding;

    /**
     * Category label taken from the intent and matched against each row's label. An empty label or
     * the default label keeps clickPosition unchanged.
     */
    private String typeName = "";

    /**
     * Index into mLeftList of the row that is highlighted and whose tests are loaded.
     */
    private int clickPosition = 0; //默认选中第一条

    /**
     * Intent extra key that initData reads to learn which category to preselect.
     */
    public static final String TYPE_NAME = "type_name";

    @Override
    protected View getContentView() {
        // The binding is kept in a field because initView reaches the two RecyclerViews through
        // it.
        binding = ActivityMoreTestBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("更多测评");
        showLeftIcon(R.drawable.icon_left_arrow, v -> finish());
        showRightIcon(R.drawable.icon_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MoreTestActivity.this, SearchActivity.class));
            }
        });

        //左侧菜单绑定
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        binding.rvLeftMenu.setLayoutManager(linearLayoutManager1);
        // mLeftList is passed here. Later updates change that same list in place and call
        // notifyDataSetChanged rather than handing the adapter a new list.
        mLeftAdapter = new RVMoreTestLeftAdapter(this, mLeftList);
        binding.rvLeftMenu.setAdapter(mLeftAdapter);

        //右侧内容绑定
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvRightContent.setLayoutManager(linearLayoutManager);
        // Same pattern as the left menu: mRightList is only ever cleared and refilled in place.
        mRightAdapter = new RVMoreTestRightAdapter(this, mRightList);
        binding.rvRightContent.setAdapter(mRightAdapter);
    }

    @Override
    protected void initData() {
        // getStringExtra yields null when no label was passed. TextUtils.isEmpty in
        // getMoreTestType treats null the same as an empty string.
        typeName = getIntent().getStringExtra(TYPE_NAME);
        getMoreTestType();
    }

    /**
     * 获取更多测评类型列表
     */
    private void getMoreTestType() {
        // Authenticated GET using the token from SPUtil. Results are delivered on the main thread
        // because the callback touches the adapters.
        subscribe = RxHttp.get(HttpUrl.moreTestType)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .asClass(MoreTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // This endpoint signals success with code 0, while getMoreTestData checks for
                    // 200.
                    if (res.code == 0) {
                        if (res.data != null && res.data.size() > 0) {
                            Log.i(TAG, "获取更多测评类型成功：" + JSON.toJSONString(res));
                            mLeftList.clear();
                            mLeftList.addAll(res.data);

                            // Example: if typeName equals the label of row 2, clickPosition
                            // becomes 2. The loop has no break, so with duplicate labels the last
                            // match wins. When no label matches, clickPosition keeps its earlier
                            // value, which is 0 on the first load.
                            if (!TextUtils.isEmpty(typeName) && !TextUtils.equals(typeName, "更多")) {//非默认更多
                                for (int i = 0; i < mLeftList.size(); i++) {
                                    if (TextUtils.equals(typeName, mLeftList.get(i).label)) {
                                        clickPosition = i;
                                    }
                                }
                            }

                            // The highlight index is set before notifyDataSetChanged so the
                            // rebinding rows can see it.
                            mLeftAdapter.setClickPosition(clickPosition);
                            mLeftAdapter.notifyDataSetChanged();
                            //根据选中的测评类型，获取右侧测评列表
                            getMoreTestData(mLeftList.get(clickPosition).value);
                        } else {
                            // An empty category list clears the left menu. The right list is left
                            // as it was.
                            mLeftList.clear();
                            mLeftAdapter.notifyDataSetChanged();
                            Log.i(TAG, "获取更多测评类型数据为空");
                        }
                    } else {
                        // A failure code leaves both lists untouched and is only logged.
                        Log.i(TAG, "获取更多测评类型失败：" + res.msg);
                    }
                }, throwable -> {
                    // Network or parse errors are only logged, with no message shown to the user.
                    Log.i(TAG, "获取更多测评类型异常:" + throwable.getMessage());
                });
    }

    /**
     * 根据测评类型，获取右侧测评列表
     *
     * @param value 测评类型的值
     */
    private void getMoreTestData(String value) {
        // The previous request is disposed and subscribe is overwritten, so it always refers to
        // the most recent request.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // POST with a JSON body holding the category value. It always asks for page 1 with up to
        // 200 items.
        subscribe = RxHttp.postJson(HttpUrl.moreTest)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("dictItemId", value)
                .add("pageNum", "1")
                .add("pageSize", 200)
                .asClass(MoreTestBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.code == 200) {
                        // Empty results clear the right list, so tests from the previously
                        // selected category do not stay on screen.
                        if (res.data != null && res.data.results.size() > 0) {
                            Log.i(TAG, "获取更多测评成功：" + JSON.toJSONString(res));
                            mRightList.clear();
                            mRightList.addAll(res.data.results);
                            mRightAdapter.notifyDataSetChanged();
                        } else {
                            mRightList.clear();
                            mRightAdapter.notifyDataSetChanged();
                            Log.i(TAG, "获取更多测评数据为空");
                        }
                    } else {
                        // A failure code keeps whatever tests are already shown.
                        Log.i(TAG, "获取更多测评失败：" + res.msg);
                    }
                }, throwable -> {
                    Log.i(TAG, "获取更多测评异常:" + throwable.getMessage());
                });
    }

    @Override
    protected void initListener() {
        // The adapter hands back the tapped row's value. Each tap starts a new right-list request
        // and disposes the one still in flight.
        mLeftAdapter.setOnItemClickListener(new RVMoreTestLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String value) {
                getMoreTestData(value);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the current request so its callback does not update the adapters after the
        // screen is gone.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }
}
