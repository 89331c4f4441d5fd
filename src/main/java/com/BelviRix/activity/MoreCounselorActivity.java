/*
 * Shows a two-pane list of counselors: a left menu of categories loaded from the server and a
 * right list of counselors that match the current filters. initData first builds the local price,
 * gender and time option lists, then requests the categories. At startup, the counselor request
 * runs only after the category request succeeds with a non-empty list. Four sets of filter fields
 * are shared state: dictType, minPrice/maxPrice, gender and tabTime. The left menu or the
 * drop-down popup writes them, and getMoreCounselorData reads all of them, re-querying whenever
 * any one changes. Both subscriptions are disposed in onDestroy.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.adapter.MoreExpertsTabAdapter;
import com.BelviRix.adapter.RVMoreCounselorLeftAdapter;
import com.BelviRix.adapter.RVMoreCounselorRightAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.MoreCounselorBean;
import com.BelviRix.bean.MoreTypeBean;
import com.BelviRix.databinding.ActivityMoreCounselorBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;
import com.tencent.qcloud.tim.uikit.utils.CommonPopupWindow;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * describe：咨询师列表
 */
public class MoreCounselorActivity extends BaseActivity {

    /**
     * Assigned in getContentView; every view access in this class goes through it, so it is null
     * until that method has run.
     */
    ActivityMoreCounselorBinding binding;

    /**
     * Holds only the most recent counselor list request; the previous one is disposed when a new
     * one starts.
     */
    private Disposable subscribe;
    /**
     * Category request, kept in its own field so that starting a counselor request never disposes
     * it; released only in onDestroy.
     */
    private Disposable typeSubscribe;
    private final String TAG = MoreCounselorActivity.class.getSimpleName();

    /**
     * Shared by reference with mLeftAdapter and handed to the category popup, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<MoreTypeBean.MoreTestTypeData> mLeftList = new ArrayList<>();
    /**
     * Shared by reference with mRightAdapter; refilled in place on each successful counselor
     * response.
     */
    private List<MoreCounselorBean.MoreCounselorData.MoreCounselorResult> mRightList = new ArrayList<>();
    private RVMoreCounselorLeftAdapter mLeftAdapter;
    private RVMoreCounselorRightAdapter mRightAdapter;
    /**
     * Category label passed in through TYPE_NAME; initData replaces a missing value or "更多" with
     * "全部", which matches the "全部" entry added at index 0.
     */
    private String typeName = "";

    /**
     * Index into mLeftList, where index 0 is the "全部" entry; stays 0 when no label matches
     * typeName.
     */
    private int clickPosition = 0;  //左侧列表点击Position
    /**
     * Filter values sent with every counselor request; each stays null until the user picks an
     * option in the matching popup tab.
     */
    private String gender;
    private String minPrice;
    private String maxPrice;
    /**
     * -1 means no time filter; 0 sends realTimeState=1 and 1 sends serviceState=1. The values come
     * from timeList, where each value is its index minus one.
     */
    private int tabTime = -1;
    /**
     * Value of the selected category; the "全部" entry has an empty value.
     */
    private String dictType;

    /**
     * Intent extra key whose string value is matched against category labels.
     */
    public static final String TYPE_NAME = "type_name";


    /**
     * Option lists for the price, gender and time tabs, built once by setTabList; in each list,
     * only the first entry starts selected.
     */
    private List<MoreTypeBean.MoreTestTypeData> priceList = new ArrayList<>();
    private List<MoreTypeBean.MoreTestTypeData> sexList = new ArrayList<>();
    private List<MoreTypeBean.MoreTestTypeData> timeList = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = ActivityMoreCounselorBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("更多咨询师");
        showLeftIcon(R.drawable.icon_left_arrow, view -> finish());
        showRightIcon(R.drawable.icon_search, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MoreCounselorActivity.this, SearchActivity.class));
            }
        });

        //左侧列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvLeftMenu.setLayoutManager(layoutManager);
        mLeftAdapter = new RVMoreCounselorLeftAdapter(this, mLeftList);
        binding.rvLeftMenu.setAdapter(mLeftAdapter);

        //右侧列表
        LinearLayoutManager layoutManagerRight = new LinearLayoutManager(this);
        binding.rvRightContent.setLayoutManager(layoutManagerRight);
        mRightAdapter = new RVMoreCounselorRightAdapter(this, mRightList);
        binding.rvRightContent.setAdapter(mRightAdapter);
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and the empty check below covers
        // that case.
        typeName = getIntent().getStringExtra(TYPE_NAME);
        if (TextUtils.isEmpty(typeName) || typeName.equals("更多")) {
            typeName = "全部";
        }
        binding.rbMoreExpertsPerson.setText(typeName);

        // Built before any request, so the price, gender and time popups have their options even
        // if loading the categories fails.
        setTabList();

        Log.e(TAG, "===typeName===" + typeName);
        getMoreCounselorType();
    }

    /**
     * 获取列表第一列类型
     */
    private void getMoreCounselorType() {
        typeSubscribe = RxHttp.get(HttpUrl.moreConsultType)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .asClass(MoreTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 0) {
                        if (bean.data != null && bean.data.size() > 0) {
                            Log.i(TAG, "获取更多咨询师类型成功：" + JSON.toJSONString(bean));
                            mLeftList.clear();
                            mLeftList.addAll(bean.data);


                            // Prepends an "全部" entry with an empty value, which moves every server
                            // category up by one index.
                            if(mLeftList.size()>0){
                                MoreTypeBean.MoreTestTypeData moreTestTypeData =new MoreTypeBean.MoreTestTypeData();
                                moreTestTypeData.label="全部";
                                moreTestTypeData.value="";
                                mLeftList.add(0,moreTestTypeData);
                            }



                            // Marks every entry whose label equals typeName, so if several match,
                            // clickPosition ends on the last one. For example, with typeName "全部",
                            // index 0 matches.
                            if (!TextUtils.isEmpty(typeName) && !TextUtils.equals(typeName, "更多")) {
                                for (int i = 0; i < mLeftList.size(); i++) {
                                    if (TextUtils.equals(typeName, mLeftList.get(i).label)) {
                                        clickPosition = i;
                                        mLeftList.get(clickPosition).isSelect = true;
                                    }
                                }
                            }

                            mLeftAdapter.setClickPosition(clickPosition);
                            mLeftAdapter.notifyDataSetChanged();

                            // The starting category is the matched entry's value, or the empty
                            // value of "全部" when nothing matched.
                            this.dictType=mLeftList.get(clickPosition).value;

                            getMoreCounselorData();
                        } else {
                            // With no categories, no counselor request is made and the right list
                            // keeps whatever it held.
                            mLeftList.clear();
                            mLeftAdapter.notifyDataSetChanged();

                            Log.i(TAG, "获取更多咨询师类型数据为空");
                        }
                    } else {
                        Log.i(TAG, "获取更多咨询师类型失败：" + bean.msg);
                    }
                }, throwable -> {
                    Log.i(TAG, "获取更多咨询师类型异常:" + throwable.getMessage());
                });
    }

    /**
     * Fills priceList, sexList and timeList from string arrays, with index i of each label array
     * paired with index i of its parameter array. Price parameters of the form "100-200" split at
     * the first dash into minPrice "100" and maxPrice "200". When a price parameter has no dash,
     * entry 0 gets empty bounds and the last entry gets only a minPrice. Gender values are the
     * index as text. Time values are the index minus one, so three labels give -1, 0 and 1.
     */
    private void setTabList() {

        String[] array_more_party_price = getResources().getStringArray(R.array.array_more_experts_price);
        String[] array_more_party_price_param = getResources().getStringArray(R.array.array_more_experts_price_param);

        for (int i = 0; i < array_more_party_price.length; i++) {
            MoreTypeBean.MoreTestTypeData moreTestTypeData =new MoreTypeBean.MoreTestTypeData();
            moreTestTypeData.id= ""+i;
            moreTestTypeData.label=array_more_party_price[i];
            moreTestTypeData.isSelect = i==0;
            String value=array_more_party_price_param[i];
            if(value.contains("-")) {
                moreTestTypeData.minPrice=(value.substring(0,value.indexOf("-")));
                moreTestTypeData.maxPrice=(value.substring(value.indexOf("-")+1,value.length()));
            }else{
                // The first price option means no price limit, so both bounds are empty.
                if(i==0){
                    moreTestTypeData.minPrice="";
                    moreTestTypeData.maxPrice="";
                }

                // The last price option is open-ended: its parameter is the lower bound and there
                // is no upper bound.
                if(i==array_more_party_price.length-1){
                    moreTestTypeData.maxPrice="";
                    moreTestTypeData.minPrice=value;
                }
            }
            priceList.add(moreTestTypeData);
        }


        String[] array_more_party_sex = getResources().getStringArray(R.array.array_more_experts_sex);

        for (int i = 0; i < array_more_party_sex.length; i++) {
            MoreTypeBean.MoreTestTypeData moreTestTypeData =new MoreTypeBean.MoreTestTypeData();
            moreTestTypeData.id= ""+i;
            moreTestTypeData.label=array_more_party_sex[i];
            // Value "0" belongs to the first gender option; showSelectTab turns it into an empty
            // gender so that no gender filter is sent.
            moreTestTypeData.value=""+i;
            moreTestTypeData.isSelect = i==0;

            sexList.add(moreTestTypeData);
        }

        String[] array_more_party_time = getResources().getStringArray(R.array.array_more_experts_time);

        for (int i = 0; i < array_more_party_time.length; i++) {
            MoreTypeBean.MoreTestTypeData moreTestTypeData =new MoreTypeBean.MoreTestTypeData();
            moreTestTypeData.id= ""+i;
            moreTestTypeData.label=array_more_party_time[i];
            // Shifts by one so the first time option gives -1, which means no time filter in
            // getMoreCounselorData.
            moreTestTypeData.value=""+(i-1);
            moreTestTypeData.isSelect = i==0;
            timeList.add(moreTestTypeData);
        }
    }

    /**
     * 获取右侧咨询师列表
     */
    private void getMoreCounselorData() {
        // Cancels an earlier counselor request still in flight, so a slow older response cannot
        // overwrite the list for newer filters.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // Sends all current filters at once, with a single page of up to 200 results. tabTime
        // picks which state flag becomes "1", and the other flag is passed as null.
        subscribe = RxHttp.postJson(HttpUrl.moreConsult)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("dictType", dictType)
                .add("pageNum", "1")
                .add("pageSize", 200)
                .add("minPrice", minPrice)   //低价位
                .add("maxPrice", maxPrice)   //高价位
                .add("gender", gender)   //性别筛选
                .add("serviceState", tabTime==1?"1":null)    //服务时长筛选
                .add("realTimeState", tabTime==0?"1":null)   //服务时长筛选
                .asClass(MoreCounselorBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Counselor responses count as successful on code 200, while the category
                    // request checks for code 0.
                    if (bean.code == 200) {
                        // A successful response with no results empties the list, so stale
                        // counselors from the previous filter do not stay on screen.
                        if (bean.data != null&&bean.data.results.size()>0) {
                            Log.i(TAG, "获取更多咨询师成功：" + JSON.toJSONString(bean));
                            mRightList.clear();
                            mRightList.addAll(bean.data.results);
                        } else {
                            mRightList.clear();

                            Log.i(TAG, "获取更多咨询师数据为空");
                        }
                        mRightAdapter.notifyDataSetChanged();

                    } else {
                        // On an error code or an exception, the list shown keeps its previous
                        // contents.
                        Log.i(TAG, "获取更多咨询师失败：" + bean.msg);
                    }
                }, throwable -> {
                    Log.i(TAG, "获取更多咨询师异常:" + throwable.getMessage());
                });
    }

    @Override
    protected void initListener() {
        // The adapter hands back the tapped item's value; the price, gender and time filters are
        // left unchanged and sent again.
        mLeftAdapter.setOnItemClickListener(new RVMoreCounselorLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String itemData) {
                dictType = itemData;
                getMoreCounselorData();
            }
        });

        binding.rbMoreExpertsPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps this tab checked while its popup is open; the dismiss listener clears it
                // again.
                binding.rbMoreExpertsPerson.setChecked(true);
                showSelectTab(0, mLeftList);
            }
        });

        binding.rbMoreExpertsPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectTab(1, priceList);
            }
        });

        binding.rbMoreExpertsSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectTab(2, sexList);
            }
        });

        binding.rbMoreExpertsTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectTab(3, timeList);
            }
        });
    }


    /**
     * Disposes both pending requests, so their callbacks do not touch the adapters after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (typeSubscribe != null && !typeSubscribe.isDisposed()) {
            typeSubscribe.dispose();
        }
    }


    /**
     * Opens a drop-down grid under the filter bar for one tab. clickIndex 0 to 3 selects category,
     * price, gender or time, and must match the order of the children in rgMoreExperts, because
     * the chosen label is written to the child at that index. Picking an option updates only that
     * tab's filter fields, re-queries the counselors and closes the popup.
     */
    private void showSelectTab(int clickIndex, List<MoreTypeBean.MoreTestTypeData> data) {
        CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.layout_more_experts_tab)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(1.0f)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(binding.rgMoreExperts);
        RecyclerView rvMoreExpertsTab = popupWindow.getContentView().findViewById(R.id.rv_more_experts_tab);
        View view = popupWindow.getContentView().findViewById(R.id.view_more_experts_tab_shadow);

        // Four columns for the category grid and three for the other tabs.
        rvMoreExpertsTab.setLayoutManager(new GridLayoutManager(this, clickIndex == 0 ? 4 : 3));

        MoreExpertsTabAdapter moreExpertsTabAdapter = new MoreExpertsTabAdapter(this, data);
        rvMoreExpertsTab.setAdapter(moreExpertsTabAdapter);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        moreExpertsTabAdapter.setOnItemSelectListener(new MoreExpertsTabAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position, MoreTypeBean.MoreTestTypeData data) {
                ((RadioButton) binding.rgMoreExperts.getChildAt(clickIndex)).setText(data.label);
                // Only the filter for the tab that opened this popup changes; the other filters
                // keep their earlier values.
                switch (clickIndex) {
                    case 0:
                        dictType=data.value;
                        break;
                    case 1:
                        minPrice=data.minPrice;
                        maxPrice=data.maxPrice;
                        break;
                    case 2:
                        gender=data.value;
                        // The first gender option means no filter, so its "0" is sent as an empty
                        // gender.
                        if(gender.equals("0")){
                            gender="";
                        }
                        break;
                    case 3:
                        // Time option values are "-1", "0" or "1", as built in setTabList.
                        tabTime=Integer.parseInt(data.value);
                        break;
                }

                getMoreCounselorData();

                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Unchecks every tab when the popup closes, whether by a selection, a tap on the
                // shadow or a touch outside.
                binding.rgMoreExperts.clearCheck();
            }
        });
    }
}
