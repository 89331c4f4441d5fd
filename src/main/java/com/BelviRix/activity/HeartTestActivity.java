/*
 * Runs a question-by-question assessment screen. On start it reads a test id, order number and
 * relation id from the launching intent and posts a start request. Each usable response replaces
 * the shared testData and is drawn by setTestData. The previous, next and commit buttons post the
 * current subject, with the chosen options for next and commit, and draw the returned subject the
 * same way until the server reports the test over, when the report page opens in a web view. A
 * member-change event from the event bus opens a switch dialog; confirming it posts a switch
 * request and then starts the test again.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVTestMoreOptionsAdapter;
import com.BelviRix.adapter.RVTestOptionsAdapter;
import com.BelviRix.application.EventBusCode;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.EventBusModel;
import com.BelviRix.bean.GetFamilyMemberBean;
import com.BelviRix.bean.StartTestBean;
import com.BelviRix.bean.SwitchTestMemberBean;
import com.BelviRix.bean.TestOptionBean;
import com.BelviRix.databinding.ActivityHeartTestBinding;
import com.BelviRix.dialog.SwitchTestMemberDialog;
import com.BelviRix.dialog.TestProtocolDialog;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * Description:心理测评
 */
public class HeartTestActivity extends BaseActivity {
    private final String TAG = HeartTestActivity.class.getSimpleName();
    private ActivityHeartTestBinding binding;
    private RVTestOptionsAdapter mAdapter;
    private RVTestMoreOptionsAdapter mMoreAdapter;
    /**
     * Holds only the most recent stored request; each new call to startTest, switchTestMember,
     * getLastSubject or getNextSubject overwrites it, and onDestroy disposes whichever one it
     * holds at that moment.
     */
    private Disposable subscribe;
    /**
     * Filled from the launching intent in initData; startTest sends an empty string for a missing
     * order number or relation id.
     */
    private String testId = "";
    private String orderNo = "";
    private String relationId = "";
    /**
     * Both adapters receive this same list at construction, so setTestData refills it in place
     * instead of replacing it.
     */
    private List<StartTestBean.StartTestData.CurrentSubject.OptionsBean> optionList = new ArrayList<>();
    /**
     * Single-choice answer: holds at most one option, is rebuilt on each pick and is cleared
     * whenever a new subject is drawn.
     */
    private List<TestOptionBean> selectList = new ArrayList<>();
    /**
     * Server state for the test, replaced by each usable start, previous or next response; its ids
     * are sent back with every later request. It stays null until the first start succeeds.
     */
    private StartTestBean.StartTestData testData;
    private TestProtocolDialog dialog;
    /**
     * Relation id of the member picked through onEvent; while it is empty, the dialog's confirm
     * button only closes the dialog.
     */
    private String sysUserRelationId = "";
    private SwitchTestMemberDialog switchTestMemberDialog;
    /**
     * Intent extra keys read in initData.
     */
    public final static String TEST_ID = "test_id";
    public final static String ORDER_NO = "order_no";
    public final static String RELATION_ID = "relation_id";

    @Override
    protected View getContentView() {
        binding = ActivityHeartTestBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("心理测评");
        showLeftIcon(R.drawable.icon_left_arrow, v -> finish());

        // Both adapters are built here but only attached to the list by setTestData, depending on
        // the subject type.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rvTestOption.setLayoutManager(mLayoutManager);

        //设置单选适配器
        mAdapter = new RVTestOptionsAdapter(this, optionList);

        //设置多选适配器
        mMoreAdapter = new RVTestMoreOptionsAdapter(this, optionList);
    }

    @Override
    protected void initData() {
        // The isRegistered guard keeps a repeated call from registering twice; onDestroy removes
        // the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A missing extra reads as null; startTest turns a null order number or relation id into
        // an empty string but sends the test id as read.
        testId = getIntent().getStringExtra(TEST_ID);
        orderNo = getIntent().getStringExtra(ORDER_NO);
        relationId = getIntent().getStringExtra(RELATION_ID);
        startTest();
    }

    /**
     * 切换测评人dialog
     *
     * @param url      头像
     * @param userName 姓名
     * @param relation 关系
     */
    private void showSwitchMemberDialog(String url, String userName, String relation) {
        // Each call builds a new dialog, and the field keeps only the latest one.
        switchTestMemberDialog = new SwitchTestMemberDialog(this, R.style.DialogTheme);
        switchTestMemberDialog.setData(url, userName, relation);
        switchTestMemberDialog.show();

        // Left opens the member-switch web page; right confirms the member held in
        // sysUserRelationId. Both buttons close the dialog.
        switchTestMemberDialog.setOnBtnClickListener(new SwitchTestMemberDialog.OnBtnClickListener() {
            @Override
            public void leftClick() {
                //跳到切换测评人网页
                Intent intent = new Intent(HeartTestActivity.this, BridgeWebViewActivity.class);
                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5SwitchMember);
                startActivity(intent);
                switchTestMemberDialog.dismiss();
            }

            @Override
            public void rightClick() {
                //已选择测评人时切换测评人
                if (!TextUtils.isEmpty(sysUserRelationId)) {
                    switchTestMember();
                }
                switchTestMemberDialog.dismiss();
            }
        });
    }

    /**
     * 切换测试人
     */
    private void switchTestMember() {
        // Sends the gauge and relation ids from testData with the new member id, so a start must
        // already have succeeded. On code 200 the test is started again so the page shows the
        // switched member's state.
        subscribe = RxHttp.postJson(HttpUrl.switchTestMember)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("gaugeId", testData.gaugeId)
                .add("relationId", testData.relationId)
                .add("sysUserRelationId", sysUserRelationId)
                .asClass(SwitchTestMemberBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        startTest();
                    } else {
                        Log.i(TAG, "切换测评人失败：" + bean.msg);
                        Toast.makeText(this, "切换测评人失败", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Log.i(TAG, "切换测评人异常:" + throwable.getMessage());
                    Toast.makeText(this, "切换测评人异常", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Subscribe注解、线程模式，订阅方法，用于接收事件
     *
     * @param model EventBusModel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel model) {
        // Only CHANGE_MEMBER events are handled. The payload is cast to a family member result,
        // and its relation id is stored before the dialog shows that member's avatar, name and
        // relation label.
        if (model != null && model.getCode() == EventBusCode.CHANGE_MEMBER) {
            GetFamilyMemberBean.GetFamilyMemberData.GetFamilyMemberResult data = (GetFamilyMemberBean.GetFamilyMemberData.GetFamilyMemberResult) model.getModel();
            Log.i(TAG, "切换角色返回信息：" + JSON.toJSONString(data));
            sysUserRelationId = data.relationId;
            showSwitchMemberDialog(data.avatar, data.fullName, data.dictItemLabel);
        }
    }

    /**
     * 弹出测评协议
     */
    private void showProtocolDialog() {
        dialog = new TestProtocolDialog(this, R.style.DialogTheme);
        dialog.show();
        // The user's answer, agree or refuse, is reported through setProtocolState.
        dialog.setOnAgreeListener(new TestProtocolDialog.OnAgreeListener() {
            @Override
            public void isAgree(boolean isAuth) {
                setProtocolState(isAuth);
            }
        });
    }

    /**
     * 开始测试
     */
    private void startTest() {
        // Also used to reload after a member switch. A response is usable only with code 200,
        // non-null data, a current subject and at least one option; otherwise a toast appears and
        // the page keeps what it showed.
        subscribe = RxHttp.postJson(HttpUrl.startTest)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("gaugeId", testId)
                .add("orderNo", TextUtils.isEmpty(orderNo) ? "" : orderNo)
                .add("relationId", TextUtils.isEmpty(relationId) ? "" : relationId)
                .asClass(StartTestBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        if (bean.data != null && bean.data.currentSubject != null && bean.data.currentSubject.options.size() > 0) {
                            Log.i(TAG, "开始测评成功：" + JSON.toJSONString(bean));
                            // setTestData takes the data as a parameter, so testData can be
                            // assigned after the call.
                            setTestData(bean.data);
                            testData = bean.data;

                            // When the response has neither a grant history id nor a member
                            // relation id, the switch dialog opens with the logged-in user's
                            // stored avatar and nickname and an empty relation label.
                            if (TextUtils.isEmpty(bean.data.grantHistoryId) && TextUtils.isEmpty(bean.data.sysUserRelationId)) {
                                //显示切换测评人dialog
                                showSwitchMemberDialog(SPUtil.getAvatar(), SPUtil.getNickName(), "");
                            }

                            // needAuth equal to 1 asks for the protocol dialog; it can open on top
                            // of the switch dialog.
                            if (bean.data.needAuth == 1) {
                                //弹出测评协议
                                showProtocolDialog();
                            }
                        } else {
                            Log.i(TAG, "开始测评数据为空");
                            Toast.makeText(this, "获取测评数据失败", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log.i(TAG, "开始测评失败：" + bean.msg);
                        Toast.makeText(this, "获取测评数据失败", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Log.i(TAG, "开始测评异常:" + throwable.getMessage());
                    Toast.makeText(this, "获取测评数据异常", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 上报协议是否授权
     *
     * @param isAuth false、拒绝 true、同意
     */
    private void setProtocolState(boolean isAuth) {
        // Without testData there are no ids to send, so nothing is reported. The result is only
        // logged and never changes the page.
        if (testData != null) {
            RxHttp.postJson(HttpUrl.testProtocol)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                    .add("allowAuth", isAuth ? 1 : 0)
                    .add("gaugeId", testData.gaugeId)
                    .add("relationId", testData.relationId)
                    .asClass(StartTestBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        if (bean.code == 200) {
                            Log.i(TAG, "上报授权状态成功：" + JSON.toJSONString(bean));
                        } else {
                            Log.i(TAG, "上报授权状态失败：" + bean.msg);
                        }
                    }, throwable -> Log.i(TAG, "上报授权状态异常:" + throwable.getMessage()));
        }
    }


    /**
     * 更新页面数据
     */
    private void setTestData(StartTestBean.StartTestData data) {
        // Both lists are cleared before refilling, so a single-choice answer from the previous
        // subject can't be sent with the new one.
        selectList.clear();
        optionList.clear();
        optionList.addAll(data.currentSubject.options);
        // Type 0 uses the single-choice adapter and resets its selected position; any other type
        // uses the multi-choice adapter.
        if (data.currentSubject.subjectType == 0) {
            binding.rvTestOption.setAdapter(mAdapter);
            mAdapter.recoverSelectPosition();
        } else {
            binding.rvTestOption.setAdapter(mMoreAdapter);
        }
        // For example, sort number 3 out of 10 subjects shows "3/10".
        binding.tvPage.setText(data.currentSubjectSortNo + "/" + data.totalSubjectCount);

        if (!TextUtils.isEmpty(data.currentSubject.subjectName)) {
            binding.tvTitle.setText(data.currentSubjectSortNo + "、" + data.currentSubject.subjectName);
        }

        if (!TextUtils.isEmpty(data.currentSubject.subjectPicSrc)) {
            binding.ivImg.setVisibility(View.VISIBLE);
            // The "_pic500" suffix is appended to the server picture path before loading.
            GlideUtil.loadRectImage(this, data.currentSubject.subjectPicSrc + "_pic500", binding.ivImg, 5);
        } else {
            binding.ivImg.setVisibility(View.GONE);
        }

        binding.tvTestName.setText(TextUtils.isEmpty(data.gaugeName) ? "" : data.gaugeName);
        binding.tvGuideWord.setText(TextUtils.isEmpty(data.instruction) ? "" : "指导语：" + data.instruction);

        // The first-subject check runs before the final-subject check, so a subject flagged as
        // both shows Next and hides Commit.
        if (data.currentIsFirst == 1) {
            binding.btnLast.setVisibility(View.GONE);
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnCommit.setVisibility(View.GONE);
        } else if (data.currentIsFinal == 1) {
            binding.btnLast.setVisibility(View.VISIBLE);
            binding.btnCommit.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.GONE);
        } else {
            binding.btnLast.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnCommit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // The position indexes testData's current options, which setTestData copied into the
        // adapter's list, so the two line up.
        mAdapter.setOnSelectPositionListener(new RVTestOptionsAdapter.OnSelectPositionListener() {
            @Override
            public void selectPosition(int position) {
                if (testData != null && testData.currentSubject != null && testData.currentSubject.options.size() > 0) {
                    // Single choice keeps only the latest pick.
                    selectList.clear();
                    TestOptionBean optionBean = new TestOptionBean();
                    optionBean.optionId = testData.currentSubject.options.get(position).optionId;
                    optionBean.optionName = testData.currentSubject.options.get(position).optionName;
                    selectList.add(optionBean);
                }
            }
        });

        binding.btnLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (testData != null) {
                    getLastSubject();
                }
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next and Commit share one handler; getNextSubject decides from the response
                // whether to show another subject or finish.
                clickNextOrCommit();
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickNextOrCommit();
            }
        });
    }

    /**
     * 点击下一步或提交按钮
     */
    private void clickNextOrCommit() {
        // Type 0 sends selectList and type 3 sends the multi-choice adapter's choices. If no
        // choice has been made, or the subject has any other type, only a prompt toast appears.
        if (testData != null) {
            if (testData.currentSubject.subjectType == 0 && selectList.size() > 0) {
                getNextSubject(selectList);
            } else if (testData.currentSubject.subjectType == 3 && mMoreAdapter.getChoiceList().size() > 0) {
                getNextSubject(mMoreAdapter.getChoiceList());
            } else {
                Toast.makeText(HeartTestActivity.this, "请先做出选择", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(HeartTestActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取上一题
     */
    private void getLastSubject() {
        // Sends the current subject's ids and asks for the previous subject. A usable response
        // replaces testData and redraws the page; any failure leaves the current subject on
        // screen.
        subscribe = RxHttp.postJson(HttpUrl.lastTest)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("gaugeId", testData.gaugeId)
                .add("currentGaugeId", testData.currentGaugeId)
                .add("relationId", testData.relationId)
                .add("subjectId", testData.currentSubject.subjectId)
                .asClass(StartTestBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        if (bean.data != null && bean.data.currentSubject != null && bean.data.currentSubject.options.size() > 0) {
                            Log.i(TAG, "获取测评上一题成功：" + JSON.toJSONString(bean));
                            testData = bean.data;
                            setTestData(bean.data);
                        } else {
                            Log.i(TAG, "获取测评上一题为空");
                            Toast.makeText(this, "获取测评数据失败", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log.i(TAG, "获取测评上一题失败：" + bean.msg);
                        Toast.makeText(this, "获取测评数据失败", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Log.i(TAG, "获取测评上一题异常:" + throwable.getMessage());
                    Toast.makeText(this, "获取测评数据异常", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 获取下一题
     */
    private void getNextSubject(List<TestOptionBean> options) {
        // Posts the chosen options together with the current subject's ids.
        subscribe = RxHttp.postJson(HttpUrl.nextTest)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("gaugeId", testData.gaugeId)
                .add("currentGaugeId", testData.currentGaugeId)
                .add("relationId", testData.relationId)
                .add("subjectId", testData.currentSubject.subjectId)
                .add("options", options)
                .asClass(StartTestBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        if (bean.data != null) {
                            Log.i(TAG, "测评下一题调用成功：" + JSON.toJSONString(bean));
                            // A subject with options means there are more to answer; otherwise an
                            // over flag of 1 with an analysis present ends the test.
                            if (bean.data.currentSubject != null && bean.data.currentSubject.options.size() > 0) {
                                Log.i(TAG, "继续下一题");
                                testData = bean.data;
                                setTestData(bean.data);
                            } else if (bean.data.currentIsOver == 1 && bean.data.analysis != null) {
                                Log.i(TAG, "测评结束");
                                Intent intent = new Intent(HeartTestActivity.this, BridgeWebViewActivity.class);
                                // The report URL is the h5TestReport prefix followed by the gauge
                                // id and a relationId query parameter, taken from the testData of
                                // the last subject shown. finish then closes this page, so Back
                                // from the report doesn't return to the finished test.
                                intent.putExtra(BridgeWebViewActivity.URL,
                                        HttpUrl.h5TestReport + testData.gaugeId + "&relationId=" + testData.relationId);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Log.i(TAG, "获取测评下一题为空");
                            Toast.makeText(this, "获取测评数据失败", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log.i(TAG, "获取测评下一题失败：" + bean.msg);
                        Toast.makeText(this, "获取测评数据失败", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Log.i(TAG, "获取测评下一题异常:" + throwable.getMessage());
                    Toast.makeText(this, "获取测评数据异常", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the protocol dialog if it is showing, disposes the latest stored request so
        // its callback doesn't touch the destroyed page, and removes the event bus registration
        // made in initData.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        //unregister
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
