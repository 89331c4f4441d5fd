/*
 * Builds the "mine" profile screen: it shows the stored user's avatar, name and masked phone,
 * reveals work panels by the stored role code, and loads counts, a banner and the family row over
 * HTTP. Each onResume rebuilds the view state and starts the requests again. The requests run in
 * parallel and post their results on the main thread into the view binding. Their subscriptions
 * share mDisposables, which onDestroyView clears. The consult list and the school-published tests
 * share one banner, and consult results take precedence over published tests.
 */
package com.BelviRix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.FeedbackActivity;
import com.BelviRix.activity.MessageActivity;
import com.BelviRix.activity.MyAccountBookActivity;
import com.BelviRix.activity.MyClassActivity;
import com.BelviRix.activity.MyConsultActivity;
import com.BelviRix.activity.MyCustomerActivity;
import com.BelviRix.activity.MyLessonActivity;
import com.BelviRix.activity.MyOrderActivity;
import com.BelviRix.activity.MyTestActivity;
import com.BelviRix.activity.PersonCenterActivity;
import com.BelviRix.activity.SetActivity;
import com.BelviRix.adapter.RVMineFamilyAdapter;
import com.BelviRix.adapter.VPMineImTestAdapter;
import com.BelviRix.adapter.VPMineNeedTestAdapter;
import com.BelviRix.bean.AttentionAndCollectCountBean;
import com.BelviRix.bean.GetFamilyMemberBean;
import com.BelviRix.bean.GetPublishTestBean;
import com.BelviRix.bean.MyConsuletBean;
import com.BelviRix.bean.StudentGuardianListBean;
import com.BelviRix.databinding.FragmentMineBinding;
import com.BelviRix.dialog.CallServiceDialog;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.youth.banner.indicator.RectangleIndicator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

// 我的模块
public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Tag used by the Log.i calls that trace every request outcome.
     */
    private final String TAG = MineFragment.class.getSimpleName();
    private FragmentMineBinding binding;
    private CallServiceDialog callServiceDialog;
    private RVMineFamilyAdapter mFamilyAdapter;
    /**
     * Filled only by getMemberOfFamily, which creates it on first success and then clears and
     * refills the same list.
     */
    private List<StudentGuardianListBean.DataBean.ResultsBean> mResultsBeanList;
    private List<GetPublishTestBean.PublishTestData.ResultBean> needTestList = new ArrayList<>();
    /**
     * Replaced by a new list on each onResume, and filled by getConsultListData. getPublishTest
     * reads its size to decide whether it may take the banner.
     */
    private List<MyConsuletBean.ConsuletData.ResultsBean> imTestList = new ArrayList<>();

    /**
     * Handed to RVMineFamilyAdapter in getFamilyMember. Later calls clear and refill this same
     * instance, so the adapter sees the new rows after notifyDataSetChanged.
     */
    private List<GetFamilyMemberBean.GetFamilyMemberData.GetFamilyMemberResult> familyMemberList = new ArrayList<>();
    /**
     * Holds every tracked request subscription so that onDestroyView can drop their callbacks
     * before they touch a destroyed binding.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        // Registers the banner as a lifecycle observer of this fragment, so it follows the
        // fragment's start, stop and destroy events.
        binding.banner.addBannerLifecycleObserver(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.llNeedTest.setVisibility(View.GONE); // 先隐藏  等请求到数据再说
        imTestList = new ArrayList<>();
        // Both requests finish on the main thread in either order. If published tests arrive first
        // while imTestList is empty, they take the banner. A later non-empty consult reply then
        // replaces the adapter. If consults arrive first, the published-test reply is skipped, so
        // consults win whenever they have results.
        getPublishTest();
        getConsultListData();

        // Re-run on every resume so that profile or role changes saved elsewhere show up when the
        // user comes back to this tab.
        initView();
        initData();
        // The family request needs the Bearer token, so logged-out users never issue it.
        if (SPUtil.getToken() != null) {
            getFamilyMember();
        }
        // Re-attaching the same listener on each resume replaces the earlier one, so repeats do no
        // harm.
        setListener();
    }

    /**
     * Resets every role panel to its default first, then opens only the panels for the current
     * role, so a role change between resumes leaves no stale panel visible.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvFamily.setLayoutManager(layoutManager);
        binding.tvWorkTable.setVisibility(View.GONE);//我的工作台
        binding.llTeacherWorkTable.setVisibility(View.GONE);//咨询师
        binding.llUserWorkTable.setVisibility(View.GONE);//老师
        binding.tvAllData.setVisibility(View.GONE);//数据看板
        binding.llAllData.setVisibility(View.GONE);//数据看板
        binding.tvFamily.setVisibility(View.VISIBLE);   //我的家人
        binding.rvFamily.setVisibility(View.VISIBLE);   //我的家人

        // isTeacher() is checked before the numeric codes. When it is true, getTeacher() is never
        // consulted. Code 3 opens the user work table, code 13 opens the data board, and code 10
        // only logs.
        if (SPUtil.isTeacher()) {
            LogUtils.d("登录用户的身份是: 咨询师");
            binding.tvWorkTable.setVisibility(View.VISIBLE);
            binding.llTeacherWorkTable.setVisibility(View.VISIBLE);
        } else if (SPUtil.getTeacher() == 3) {   //老师身份
            LogUtils.d("登录用户的身份是: 老师");
            binding.tvWorkTable.setVisibility(View.VISIBLE);
            binding.llUserWorkTable.setVisibility(View.VISIBLE);
        } else if (SPUtil.getTeacher() == 13) {     //校长身份
            LogUtils.d("登录用户的身份是: 校长");
            binding.tvAllData.setVisibility(View.VISIBLE);
            binding.llAllData.setVisibility(View.VISIBLE);
        } else if (SPUtil.getTeacher() == 10) {     //家长身份
            LogUtils.d("登录用户的身份是: 家长");
        } else if (SPUtil.getTeacher() == 12) {
            binding.tvFamily.setVisibility(View.GONE);
            binding.rvFamily.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header from values stored in SPUtil. No network call is made unless a token
     * exists.
     */
    private void initData() {
        if (!TextUtils.isEmpty(SPUtil.getAvatar())) {
            // The suffix is appended to the stored avatar string before Glide loads it as a round
            // image.
            GlideUtil.loadRoundImage(getActivity(), SPUtil.getAvatar() + "_pic500", binding.ivHead);
        }
        binding.tvName.setText(TextUtils.isEmpty(SPUtil.getNickName()) ? "" : SPUtil.getNickName());
        // Masks the middle of the number: "12345678901" keeps substring(0,3) "123", adds "****",
        // then substring(7) "8901", giving "123****8901".
        binding.tvPhoneNumber.setText(!TextUtils.isEmpty(SPUtil.getPhone()) ? (SPUtil.getPhone().substring(0, 3) + "****" + SPUtil.getPhone().substring(7)) : "");
        if (SPUtil.getToken() != null) {
            getAttentionAndCollectCount();
        }
    }


    /**
     * 获取关注、收藏和问答数
     */
    private void getAttentionAndCollectCount() {
        // Posts the userId as JSON with the Bearer token and parses the reply into
        // AttentionAndCollectCountBean. The result lands on the main thread, where the count text
        // views can be set.
        mDisposables.add(RxHttp.postJson(HttpUrl.getAttentionAndCollectCount)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("userId", SPUtil.getUserId())
                .asClass(AttentionAndCollectCountBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        // The update is all or nothing. If any of the three counts is empty, none
                        // of the text views change and they keep their previous text.
                        if (bean.data != null && !TextUtils.isEmpty(bean.data.followCount)
                                && !TextUtils.isEmpty(bean.data.collectionCount)
                                && !TextUtils.isEmpty(bean.data.questionCount)) {
                            Log.i(TAG, "获取关注/收藏/问答数成功：" + JSON.toJSONString(bean));
                            //关注数
                            binding.tvAttentionCount.setText(bean.data.followCount);
                            //收藏数
                            binding.tvCollectCount.setText(bean.data.collectionCount);
                            //问答数
                            binding.tvQACount.setText(bean.data.questionCount);
                        } else Log.i(TAG, "获取关注/收藏/问答数为空");

                    } else {
                        Log.i(TAG, "获取关注/收藏/问答数失败：" + bean.msg);
                    }
                }, e -> Log.i(TAG, "获取关注/收藏/问答数异常:" + e.getMessage())));
    }


    // 初始化消息未读数
    public void setMessageUI(int unreadTotal) {
        // Returns early when the view has not been created, because binding is only assigned in
        // onCreateView.
        if (binding == null) {
            return;
        } else {
            if (unreadTotal > 0) {
                binding.conversationUnread.setVisibility(View.VISIBLE);
                if (unreadTotal > 99) {
                    binding.conversationUnread.setText("...");
                } else {
                    binding.conversationUnread.setText(String.valueOf(unreadTotal));
                }
            } else {
                binding.conversationUnread.setVisibility(View.GONE);
            }
        }
    }

    //获取我的咨询列表数据并展示到轮播图
    private void getConsultListData() {
        if (SPUtil.getToken() != null) {
            mDisposables.add(RxHttp.postJson(HttpUrl.myConsultUrl)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                    .addHeader("platform", "2")
                    .add("consultUserId", SPUtil.getUserId())
                    .add("pageNum", 1)
                    .add("pageSize", "20")
                    .add("timeLimit", "1")
                    .asClass(MyConsuletBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        if (bean.code == 200) {
                            // An empty or missing result leaves llNeedTest as it is: still hidden
                            // from onResume, or showing published tests if those arrived first.
                            if (bean.data.results != null && bean.data.results.size() > 0) {
                                Log.i(TAG, "我的界面获取咨询列表成功：" + JSON.toJSONString(bean));
                                binding.llNeedTest.setVisibility(View.VISIBLE);
                                // Clears and refills in place, so imTestList keeps the instance
                                // that getPublishTest checks during this resume.
                                imTestList.clear();
                                imTestList.addAll(bean.data.results);

                                // Builds a fresh adapter and indicator each time, replacing
                                // whatever the banner showed before, including published tests.
                                binding.banner.setAdapter(new VPMineImTestAdapter(getActivity(), imTestList))
                                        .setIndicator(new RectangleIndicator(getActivity()))
                                        .setIndicatorWidth(80, 80)
                                        .setIndicatorHeight(20)
                                        .setIndicatorSelectedColor(getActivity().getResources().getColor(R.color.color_8555FF))
                                        .setIndicatorNormalColor(getActivity().getResources().getColor(R.color.color_d0d0d0));
                            }
                        } else {
                            Log.i(TAG, "获取我的咨询列表数据失败：" + bean.msg);
                        }
                    }, e -> {
                        Log.i(TAG, "获取我的咨询列表数据异常:" + e.getMessage());
                        ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                    }));
        }
    }

    /**
     * 获取学校下发的测评数据
     */
    private void getPublishTest() {
        if (SPUtil.getToken() != null) {
            mDisposables.add(RxHttp.postJson(HttpUrl.getPublishTest)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                    .addHeader("platform", "2")
                    .add("userId", SPUtil.getUserId())
                    .asClass(GetPublishTestBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // imTestList is reset on each resume, so only consult results from the
                        // current resume block the publish-test banner.
                        if (bean.code == 200) {
                            // 咨询列表为空的时候才允许进入下面，防止出现2个轮播图
                            if (bean.data != null && bean.data.results.size() > 0 && imTestList.size() <= 0) {
                                Log.i(TAG, "我的界面获取学校下发测评成功：" + JSON.toJSONString(bean));
                                // Shown only on this branch, so an empty or blocked reply keeps
                                // the section hidden unless the consult reply reveals it.
                                binding.llNeedTest.setVisibility(View.VISIBLE);
                                needTestList.clear();
                                needTestList.addAll(bean.data.results);
                                binding.banner.setAdapter(new VPMineNeedTestAdapter(getActivity(), needTestList))
                                        .setIndicator(new RectangleIndicator(getActivity()))
                                        .setIndicatorWidth(80, 80)
                                        .setIndicatorHeight(20)
                                        .setIndicatorSelectedColor(getActivity().getResources().getColor(R.color.color_8555FF))
                                        .setIndicatorNormalColor(getActivity().getResources().getColor(R.color.color_d0d0d0));
                            } else Log.i(TAG, "获取学校下发测评为空");
                        } else {
                            Log.i(TAG, "获取学校下发测评失败：" + bean.msg);
                        }
                    }, e -> Log.i(TAG, "获取学校下发测评异常:" + e.getMessage())));
        }


    }

    /**
     * Routes every clickable item to onClick.
     */
    private void setListener() {
        binding.ivSet.setOnClickListener(this);
        binding.ivCall.setOnClickListener(this);
        binding.llPersonCenter.setOnClickListener(this);
        binding.llMineTest.setOnClickListener(this);
        binding.llMineConsult.setOnClickListener(this);
        binding.llMineProject.setOnClickListener(this);
        binding.llMineOrder.setOnClickListener(this);
        binding.llConsultSettled.setOnClickListener(this);
        binding.llHelp.setOnClickListener(this);
        binding.llMyClass.setOnClickListener(this);
        binding.llClassStatistics.setOnClickListener(this);
        binding.llAttention.setOnClickListener(this);
        binding.llCollect.setOnClickListener(this);
        binding.llQA.setOnClickListener(this);
        binding.ivNews.setOnClickListener(this);
        binding.llkehu.setOnClickListener(this);
        binding.llAccountBook.setOnClickListener(this);
        binding.llServer.setOnClickListener(this);
        binding.llAllData.setOnClickListener(this);
        // The class statistics item gets a listener but is set INVISIBLE, so it keeps its layout
        // space while showing nothing and taking no clicks.
        binding.llClassStatistics.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Most items open an activity directly. Three items open
        // BridgeWebViewActivity with a URL extra taken from HttpUrl.
        switch (v.getId()) {
            case R.id.ivSet:        // setting
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            case R.id.ivCall://客服
                // A new dialog is created on each tap. The field keeps the latest one so that
                // onDestroy can dismiss it.
                callServiceDialog = new CallServiceDialog(getActivity(), R.style.DialogTheme);
                callServiceDialog.show();
                break;
            case R.id.ivNews: // 消息
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.llPersonCenter: // 个人信息
                startActivity(new Intent(getActivity(), PersonCenterActivity.class));
                break;
            case R.id.llMineProject://我的课程
                startActivity(new Intent(getActivity(), MyLessonActivity.class));
                break;
            case R.id.llMineOrder: // 我的订单
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.llMineTest: // 我的测评
                startActivity(new Intent(getActivity(), MyTestActivity.class));
                break;
            case R.id.llMineConsult: // 我的咨询
                startActivity(new Intent(getActivity(), MyConsultActivity.class));
                break;
            case R.id.llConsultSettled: // 咨询入驻
                // Uses the root view's context instead of getActivity(). The target page is passed
                // under BridgeWebViewActivity.URL.
                Intent settled = new Intent(binding.getRoot().getContext(), BridgeWebViewActivity.class);
                settled.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultSettled);
                startActivity(settled);
                break;
            case R.id.llHelp:   // 反馈
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.llAttention:   // 关注
                // The attention, collect and Q&A items all open PersonCenterActivity. They differ
                // only in the "from_type" extra: 0, 1 or 2 in that order. The personal center item
                // passes no extra.
                Intent intent = new Intent(getActivity(), PersonCenterActivity.class);
                intent.putExtra("from_type", 0);
                startActivity(intent);
                break;
            case R.id.llCollect:   // 收藏
                Intent intent2 = new Intent(getActivity(), PersonCenterActivity.class);
                intent2.putExtra("from_type", 1);
                startActivity(intent2);
                break;
            case R.id.llQA:   //问答
                Intent intent3 = new Intent(getActivity(), PersonCenterActivity.class);
                intent3.putExtra("from_type", 2);
                startActivity(intent3);
                break;
            case R.id.llMyClass: // 我的班级
                startActivity(new Intent(getActivity(), MyClassActivity.class));
                break;
            case R.id.llkehu: // 我的客户
                startActivity(new Intent(getActivity(), MyCustomerActivity.class));
                break;
            case R.id.llAccountBook: // 记账本
                startActivity(new Intent(getActivity(), MyAccountBookActivity.class));
                break;
            case R.id.llServer: // 服务设置
                Intent server = new Intent(binding.getRoot().getContext(), BridgeWebViewActivity.class);
                server.putExtra(BridgeWebViewActivity.URL, HttpUrl.SERVER_SETTING);
                startActivity(server);
                break;
            case R.id.llAllData: // 数据看板
                Intent allData = new Intent(binding.getRoot().getContext(), BridgeWebViewActivity.class);
                allData.putExtra(BridgeWebViewActivity.URL, HttpUrl.count);
                startActivity(allData);
                break;
        }
    }

    /**
     * 获取家长和孩子的数据
     */
    private void getMemberOfFamily() {
        // Posts the userId and parses the reply as StudentGuardianListBean, then fills
        // mResultsBeanList for the family adapter.
        RxHttp.postJson(HttpUrl.getFamilyInfo)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("userId", SPUtil.getUserId())
                .asClass(StudentGuardianListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        // Created lazily on the first successful reply, and then reused.
                        if (mResultsBeanList == null) {
                            mResultsBeanList = new ArrayList<>();
                        }
                        mResultsBeanList.clear();
                        mResultsBeanList.addAll(bean.data.results);

                        // 末尾追加一个头像和名字都为空的数据项
                        StudentGuardianListBean.DataBean.ResultsBean addFamilyBean = new StudentGuardianListBean.DataBean.ResultsBean();
                        // This extra entry has neither avatar nor name. The adapter's list is
                        // therefore one longer than the server results, so even an empty result
                        // yields one item.
                        addFamilyBean.avatar = null;
                        addFamilyBean.studentName = null;
                        mResultsBeanList.add(addFamilyBean);

                        // The adapter is built only once, with whichever list it first receives.
                        // Later replies refill that list and call notifyDataSetChanged.
                        if (mFamilyAdapter == null) {
                            mFamilyAdapter = new RVMineFamilyAdapter(getActivity(), mResultsBeanList);
                        }
                        binding.rvFamily.setAdapter(mFamilyAdapter);
                        mFamilyAdapter.notifyDataSetChanged();
                    } else {
                        Log.i(TAG, "获取家庭成员数据失败：" + bean.msg);
                    }
                }, e -> Log.i(TAG, "获取家庭成员数据异常:" + e.getMessage()));
    }

    /**
     * 获取家庭成员
     */
    private void getFamilyMember() {
        // Loads page 1 of the family members with only the Bearer token identifying the user. It
        // is called from onResume when a token exists.
        mDisposables.add(RxHttp.postJson(HttpUrl.getFamilyMember)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("pageNum", 1)
                .asClass(GetFamilyMemberBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        Log.i(TAG, "获取家庭成员成功：" + JSON.toJSONString(bean));
                        // Clears and refills the list in place rather than replacing it, because
                        // an existing adapter still holds this instance.
                        familyMemberList.clear();
                        familyMemberList.addAll(bean.data.results);

                        // 末尾追加一个头像和名字都为空的数据项
                        GetFamilyMemberBean.GetFamilyMemberData.GetFamilyMemberResult addFamilyBean = new GetFamilyMemberBean.GetFamilyMemberData.GetFamilyMemberResult();
                        addFamilyBean.avatar = null;
                        addFamilyBean.fullName = null;
                        // With the trailing entry added, two members from the server become three
                        // rows in the list.
                        familyMemberList.add(addFamilyBean);

                        // The adapter is created on the first success. Every later success
                        // reattaches it and refreshes it with the refilled list.
                        if (mFamilyAdapter == null) {
                            mFamilyAdapter = new RVMineFamilyAdapter(getActivity(), familyMemberList);
                        }
                        binding.rvFamily.setAdapter(mFamilyAdapter);
                        mFamilyAdapter.notifyDataSetChanged();


                    } else {
                        Log.i(TAG, "获取家庭成员数据失败：" + bean.msg);
                    }
                }, e -> Log.i(TAG, "获取家庭成员数据异常:" + e.getMessage())));
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the pending requests but keeps the container usable. A later onResume
        // can then add new subscriptions, which dispose() would have disposed immediately.
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed only if it exists and is still showing, so a tap-free session or
        // an already-closed dialog is skipped.
        super.onDestroy();

        // 页面被杀死的时候回收dialog
        if (callServiceDialog != null && callServiceDialog.isShowing())
            callServiceDialog.dismiss();
    }

}
