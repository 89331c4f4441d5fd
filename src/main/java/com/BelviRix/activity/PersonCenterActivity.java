/*
 * Shows the signed-in user's avatar and nickname above one list at a time: attention, collect or
 * QA, all in a single RecyclerView. Three adapters are built once, each over its own list field.
 * Choosing a tab, from the intent extra at start or by a click, highlights that tab, swaps its
 * adapter in and posts a page-1 request whose reply replaces that list's rows. Cancelling a
 * collect item posts a request and then reloads the collect list. onCreate must run initView
 * before initData and initListener, because both use the adapters initView creates.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVPersonCenterAttentionAdapter;
import com.BelviRix.adapter.RVPersonCenterCollectAdapter;
import com.BelviRix.adapter.RVPersonCenterQAAdapter;
import com.BelviRix.base.BaseBean;
import com.BelviRix.bean.MyAttentionBean;
import com.BelviRix.bean.MyCollectBean;
import com.BelviRix.bean.QAListBean;
import com.BelviRix.databinding.ActivityPersonCenterBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.SPUtil;
import com.BelviRix.util.UIUtil;
import com.alibaba.fastjson.JSON;
import com.leaf.library.StatusBarUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 个人中心
 */
public class PersonCenterActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Intent extra key read in initData; its int value picks the starting tab, and a missing extra
     * gives 0.
     */
    public static final String FROM_TYPE = "from_type";//跳转标志位
    private final String TAG = PersonCenterActivity.class.getSimpleName();
    private ActivityPersonCenterBinding binding;
    private RVPersonCenterAttentionAdapter mAttentionAdapter;
    private RVPersonCenterCollectAdapter mCollectAdapter;
    private RVPersonCenterQAAdapter mQAAdapter;
    /**
     * Each list belongs to one adapter and is only changed in place with clear then addAll, so
     * notifyDataSetChanged shows the new rows without rebuilding the adapter.
     */
    private List<MyAttentionBean.MyAttentionData.ResultBean> mAttentionList = new ArrayList<>();
    private List<MyCollectBean.MyCollectData.ResultBean> mCollectList = new ArrayList<>();
    private List<QAListBean.QAListData.ResultBean> mQAList = new ArrayList<>();
    private int fromType = 0;//0:关注；1:收藏；2：问答

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        initListener();
    }

    /**
     * Avatar and nickname are read from SPUtil on every resume, not once, so an avatar stored by
     * PersonInfoActivity after a save appears on return. An empty avatar leaves the current image,
     * and an empty nickname shows as an empty string.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(SPUtil.getAvatar())){
            GlideUtil.loadRoundImage(this,SPUtil.getAvatar()+"_pic500",binding.ivHead);
        }
        binding.tvName.setText(TextUtils.isEmpty(SPUtil.getNickName()) ? "" : SPUtil.getNickName());
    }

    private void initView() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparentForWindow(this);
        // The window is drawn behind the status bar, so pushing the toolbar down by the bar's
        // height keeps it clear of the bar.
        int statusBarHeight = UIUtil.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.toolbar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.toolbar.setLayoutParams(layoutParams);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(manager);
        mAttentionAdapter = new RVPersonCenterAttentionAdapter(this,mAttentionList);
        mCollectAdapter = new RVPersonCenterCollectAdapter(this,mCollectList);
        mQAAdapter = new RVPersonCenterQAAdapter(this,mQAList);

        binding.rvList.setAdapter(mAttentionAdapter);
    }

    /**
     * Value 1 shows the collect highlight, sets the collect adapter and fetches its data, and 2
     * does the same for QA. Any value other than 0, 1 or 2 matches no branch, which leaves the
     * attention adapter from initView with no rows and sends no request.
     */
    private void initData() {
        fromType = getIntent().getIntExtra(FROM_TYPE,0);
        if (fromType==0){
            changeTab(binding.ivAttentionBg,binding.ivCollectBg,binding.ivQABg);
            binding.rvList.setAdapter(mAttentionAdapter);
            getAttentionInfo();
        }else if (fromType==1){
            changeTab(binding.ivCollectBg,binding.ivAttentionBg,binding.ivQABg);
            binding.rvList.setAdapter(mCollectAdapter);
            getCollectInfo();

        }else if (fromType==2){
            changeTab(binding.ivQABg,binding.ivAttentionBg,binding.ivCollectBg);
            binding.rvList.setAdapter(mQAAdapter);
            getQAInfo();
        }
    }

    /**
     * Posts page 1 with type 4 to the person home page endpoint, sends the stored token as a
     * Bearer header, and parses the reply as MyAttentionBean on the main thread. getCollectInfo
     * and getQAInfo follow the same steps for their own list and adapter.
     */
    private void getAttentionInfo() {
        RxHttp.postJson(HttpUrl.personHomePage)
                .addHeader("Content-Type","application/json")
                .addHeader("Authorization", "Bearer "+SPUtil.getToken())
                .add("pageNum",1)
                .add("type",4)
                .asClass(MyAttentionBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myAttentionBean -> {
                    // Only code 200 changes the list: a non-empty result replaces the rows, null
                    // data or an empty result clears them, and in both cases the adapter is told
                    // to redraw. Any other code or a thrown error is only logged, so rows from the
                    // previous load stay on screen.
                    if (myAttentionBean.code==200){
                        if (myAttentionBean.data!=null && myAttentionBean.data.results.size()>0){
                            Log.i(TAG,"获取关注数据成功："+ JSON.toJSONString(myAttentionBean));
                            mAttentionList.clear();
                            mAttentionList.addAll(myAttentionBean.data.results);
                        }else {
                            Log.i(TAG,"获取关注数据为空");
                            mAttentionList.clear();
                        }
                        mAttentionAdapter.notifyDataSetChanged();
                    }else {
                        Log.i(TAG,"获取关注数据失败："+myAttentionBean.msg);
                    }
                },throwable -> {
                    Log.i(TAG,"获取关注数据异常:"+throwable.getMessage());
                });
    }
    private void getCollectInfo() {
        RxHttp.postJson(HttpUrl.personHomePage)
                .addHeader("Content-Type","application/json")
                .addHeader("Authorization", "Bearer "+SPUtil.getToken())
                .add("pageNum",1)
                .add("type",2)
                .asClass(MyCollectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myCollectBean -> {
                    if (myCollectBean.code==200){
                        if (myCollectBean.data!=null && myCollectBean.data.results.size()>0){
                            Log.i(TAG,"获取收藏数据成功："+ JSON.toJSONString(myCollectBean));
                            mCollectList.clear();
                            mCollectList.addAll(myCollectBean.data.results);
                        }else {
                            Log.i(TAG,"获取收藏数据为空");
                            mCollectList.clear();
                        }
                        mCollectAdapter.notifyDataSetChanged();
                    }else {
                        Log.i(TAG,"获取收藏数据失败："+myCollectBean.msg);
                    }
                },throwable -> {
                    Log.i(TAG,"获取收藏数据异常:"+throwable.getMessage());
                });
    }

    /**
     * Differs from the other two loaders only in its endpoint and in sending queryType 2 instead
     * of type.
     */
    private void getQAInfo() {
        RxHttp.postJson(HttpUrl.qaAttentionOrRecommend)
                .addHeader("Content-Type","application/json")
                .addHeader("Authorization", "Bearer "+SPUtil.getToken())
                .add("pageNum",1)
                .add("queryType",2)
                .asClass(QAListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qaListBean -> {
                    if (qaListBean.code==200){
                        if (qaListBean.data!=null && qaListBean.data.results.size()>0){
                            Log.i(TAG,"获取问答数据成功："+ JSON.toJSONString(qaListBean));
                            mQAList.clear();
                            mQAList.addAll(qaListBean.data.results);
                        }else {
                            Log.i(TAG,"获取问答数据为空");
                            mQAList.clear();
                        }
                        mQAAdapter.notifyDataSetChanged();
                    }else {
                        Log.i(TAG,"获取问答数据失败："+qaListBean.msg);
                    }
                },throwable -> {
                    Log.i(TAG,"获取问答数据异常:"+throwable.getMessage());
                });
    }

    /**
     * The collect adapter's cancel callback passes the item id and its type straight to
     * requestCancelCollect. This needs mCollectAdapter, so initView must have run first.
     */
    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.btnModify.setOnClickListener(this);
        binding.rlAttention.setOnClickListener(this);
        binding.rlCollect.setOnClickListener(this);
        binding.rlQA.setOnClickListener(this);
        mCollectAdapter.setOnClickCancel(new RVPersonCenterCollectAdapter.OnClickCancel() {
            @Override
            public void cancelCollect(String id,int type) {
                requestCancelCollect(id,type);
            }
        });
    }

    /**
     * Posts the user id, the item as relationId and relationType, type "2" and value 0 to the
     * collect endpoint. On code 200 the collect list is fetched again, so the removed item
     * disappears only when that reload arrives. Any other code or an error leaves the list as it
     * is and shows a toast.
     */
    private void requestCancelCollect(String id,int type) {

        RxHttp.postJson(HttpUrl.collect)
                .addHeader("Content-Type","application/json")
                .addHeader("Authorization", "Bearer "+SPUtil.getToken())
                .add("userId",SPUtil.getUserId())
                .add("relationId",id)
                .add("relationType",type)
                .add("type","2")
                .add("value",0)
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.code == 200) {
                        Log.i(TAG,"收藏/取消收藏成功："+JSON.toJSONString(baseBean));
                        getCollectInfo();
                    } else {
                        Log.i(TAG,"收藏/取消收藏失败："+baseBean.msg);
                        Toast.makeText(PersonCenterActivity.this, "取消收藏失败", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Log.i(TAG,"收藏/取消收藏异常:"+throwable.getMessage());
                    Toast.makeText(PersonCenterActivity.this, "取消收藏异常", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Each tab click repeats the initData step for that tab, so switching tabs always refetches
     * page 1 instead of reusing rows already loaded. The modify button opens PersonInfoActivity,
     * and onResume refreshes the header on return.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlAttention:
                changeTab(binding.ivAttentionBg,binding.ivCollectBg,binding.ivQABg);
                binding.rvList.setAdapter(mAttentionAdapter);
                getAttentionInfo();
                break;
            case R.id.rlCollect:
                changeTab(binding.ivCollectBg,binding.ivAttentionBg,binding.ivQABg);
                binding.rvList.setAdapter(mCollectAdapter);
                getCollectInfo();
                break;
            case R.id.rlQA:
                changeTab(binding.ivQABg,binding.ivAttentionBg,binding.ivCollectBg);
                binding.rvList.setAdapter(mQAAdapter);
                getQAInfo();
                break;
            case R.id.btnModify://修改个人信息
                startActivity(new Intent(PersonCenterActivity.this,PersonInfoActivity.class));
                break;
        }
    }

    /**
     * Callers pass the selected tab's background first. It is made visible and the other two are
     * set GONE, so only that highlight shows after each call.
     */
    private void changeTab(ImageView iv1,ImageView iv2,ImageView iv3) {
        iv1.setVisibility(View.VISIBLE);
        iv2.setVisibility(View.GONE);
        iv3.setVisibility(View.GONE);
    }
}
