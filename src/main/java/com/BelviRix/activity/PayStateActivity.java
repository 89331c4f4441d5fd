/*
 * Shows the outcome of paying for one order, whose number and product ids arrive as Intent extras,
 * by fetching the order's pay state from the server and switching the page between a success and a
 * failure layout. onCreate runs initView, initData and setListener in that order. The fields that
 * initData fills decide, at click time, which screen each button opens. The pay-state response is
 * kept in payStateData, which the expert branch needs before it can look up the expert and open a
 * chat. Every request is added to one CompositeDisposable that onDestroy disposes.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.BelviRix.R;
import com.BelviRix.application.MyApplication;
import com.BelviRix.bean.CheckUserInfoBean;
import com.BelviRix.bean.ExpertByOrder;
import com.BelviRix.bean.GetPayStateBean;
import com.BelviRix.databinding.ActivityPayStateBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.tencent.chat.ChatActivity;
import com.BelviRix.tencent.utils.LoadingDialog;
import com.BelviRix.util.SPUtil;
import com.BelviRix.util.UIUtil;
import com.alibaba.fastjson.JSON;
import com.leaf.library.StatusBarUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import rxhttp.wrapper.param.RxHttp;

/**
 * 支付结果页
 */
public class PayStateActivity extends AppCompatActivity {
    /**
     * Keys for the extras read in initData; ORDER_NO has the same value as the literal key used
     * when opening OrderDetailsActivity.
     */
    public static final String ORDER_NO = "ORDER_NO";//订单编号
    public static final String TEST_ID = "TEST_ID";//测试id
    public static final String LESSON_ID = "LESSON_ID";//课程id
    public static final String EXPERT_ID = "EXPERT_ID";//专家咨询id
    public static final String EXPERT_USER_ID = "EXPERT_USER_ID";
    public static final String ORDER_TYPE = "ORDER_TYPE";//订单类型
    /**
     * The buttons branch on this passed-in flag, while the look of the page in setPayState follows
     * the server's tradeState.
     */
    public static final String IS_SUCCESS = "IS_SUCCESS";//是否支付成功
    private ActivityPayStateBinding binding;
    private final String TAG = PayStateActivity.class.getSimpleName();
    /**
     * getStringExtra yields null when an extra is absent, so these can be null as well as empty;
     * every check uses TextUtils.isEmpty, which treats both alike.
     */
    public String orderNo = "";
    public String testId = "";
    public String lessonId = "";
    public String expertId = "";
    /**
     * Stays -1 when no ORDER_TYPE extra is given, which matches no case in the order-details
     * switch.
     */
    private int orderType = -1;
    public boolean isSuccess = false;//是否支付成功
    private LoadingDialog loadingDialog;
    /**
     * Set only when the pay-state call returns code 200 with data; it stays null until then.
     */
    private GetPayStateBean.PayStateData payStateData;//获取到的支付结果信息
    /**
     * Collects all three request subscriptions so onDestroy can stop their callbacks from touching
     * views after the page is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the three init steps, since each of them reads views from
        // it.
        binding = ActivityPayStateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();
        setListener();
    }

    //初始化View
    private void initView() {
        //给状态栏变黑
        StatusBarUtil.setLightMode(this);
        // A transparent status bar lets content draw under it, which is why the toolbar is pushed
        // down by the bar's height next.
        StatusBarUtil.setTransparentForWindow(this);
        //重新计算Toolbar的TopMargin
        int statusBarHeight = UIUtil.getStatusBarHeight(this);
        // The cast holds only while the toolbar's parent in the layout is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.toolbar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.toolbar.setLayoutParams(layoutParams);
    }

    //初始化参数
    private void initData() {
        //拿到从上一页传来的参数
        orderNo = getIntent().getStringExtra(ORDER_NO);
        testId = getIntent().getStringExtra(TEST_ID);
        lessonId = getIntent().getStringExtra(LESSON_ID);
        expertId = getIntent().getStringExtra(EXPERT_ID);
        // Defaults to -1 when the caller passes no order type.
        orderType = getIntent().getIntExtra(ORDER_TYPE, -1);
        isSuccess = getIntent().getBooleanExtra(IS_SUCCESS, false);
        // With no order number no request is made, and the page keeps its layout's default state.
        if (!TextUtils.isEmpty(orderNo)) {
            getPayState();//获取支付结果
        }
    }

    //获取支付结果
    private void getPayState() {
        showLoadingDialog();
        // Here the order number goes in the URL query, whereas checkUserInfo and getExpertInfo
        // send their values as JSON fields through add.
        disposables.add(RxHttp.postJson(HttpUrl.getWxPayResult + "?orderNo=" + orderNo)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .asClass(GetPayStateBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Code 200 with data fills the page; code 200 with null data only logs; any
                    // other code shows the server's msg as a toast.
                    if (bean.code == 200) {
                        if (bean.data != null) {
                            payStateData = bean.data;
                            Log.i(TAG, "获取支付结果成功：" + JSON.toJSONString(bean));
                            setPayState(bean.data);
                        } else {
                            Log.i(TAG, "获取支付结果为空");
                        }
                    } else {
                        Log.i(TAG, "获取支付结果失败：" + bean.msg);
                        Toast.makeText(PayStateActivity.this, bean.msg, Toast.LENGTH_SHORT).show();
                    }
                    // Reached in all three branches above; the error callback hides the dialog on
                    // its own path.
                    hideLoadingDialog();
                }, throwable -> {
                    hideLoadingDialog();
                    Log.i(TAG, "获取支付结果异常:" + throwable.getMessage());
                    Toast.makeText(PayStateActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
                }));
    }

    //设置UI
    private void setPayState(GetPayStateBean.PayStateData data) {
        // A null or empty value leaves just the label, for example "订单编号：".
        binding.tvOrderTime.setText("下单时间：" + (TextUtils.isEmpty(data.createTime) ? "" : data.createTime));//下单时间
        binding.tvOrderNum.setText("订单编号：" + (TextUtils.isEmpty(data.orderNo) ? "" : data.orderNo));//订单编号
        // Only tradeState 1 takes the success layout; any other value, including 0, shows the
        // failure layout.
        if (data.tradeState == 1) {//支付成功
            binding.ivStar.setVisibility(View.VISIBLE);
            binding.ivState.setImageResource(R.drawable.icon_pay_success);
            binding.ivState.setVisibility(View.VISIBLE);
            // The yuan sign is added only to a non-empty amount, so "25.00" shows as "￥25.00" and
            // an empty amount shows nothing.
            binding.tvPrice.setText(TextUtils.isEmpty(data.amount) ? "" : ("￥" + data.amount));//支付金额
            binding.tvPrice.setTextSize(25f);
            binding.tvPayTime.setVisibility(View.VISIBLE);
            binding.tvPayType.setVisibility(View.VISIBLE);
            binding.tvPayTime.setText("支付时间：" + (TextUtils.isEmpty(data.payTime) ? "" : data.payTime));//支付时间
            binding.tvPayType.setText("支付方式：" + (TextUtils.isEmpty(data.payTypeName) ? "" : data.payTypeName));//支付方式
            // The first non-empty id wins, in the order test, lesson, expert; with both testId and
            // lessonId set the button reads "去测评". Only the expert case swaps the view-order
            // button for the edit-user-info button and the tips.
            if (!TextUtils.isEmpty(testId)) {//根据不同的订单类型设置按钮上的文字
                binding.btnToTest.setText("去测评");
            } else if (!TextUtils.isEmpty(lessonId)) {
                binding.btnToTest.setText("开始学习");
            } else if (!TextUtils.isEmpty(expertId)) {
                binding.btnToTest.setText("去咨询");
                binding.btnWatchOrder.setVisibility(View.GONE);
                binding.btnPayStateEditUserInfo.setVisibility(View.VISIBLE);
                binding.tvPayStateOrder.setVisibility(View.VISIBLE);
                binding.tvPaySuccessTip.setVisibility(View.VISIBLE);
            }
        } else {
            binding.ivStar.setVisibility(View.GONE);
            binding.ivState.setImageResource(R.drawable.icon_pay_fail);
            binding.ivState.setVisibility(View.VISIBLE);
            // The price view is reused for the failure message, with a smaller text size.
            binding.tvPrice.setText("请返回支付页面或检查网络重新支付!");//支付失败文案
            binding.tvPrice.setTextSize(16f);
            binding.tvPayType.setVisibility(View.GONE);
            binding.tvPayTime.setVisibility(View.GONE);
            binding.btnToTest.setText("重新付款");
            binding.btnWatchOrder.setVisibility(View.GONE);
            binding.tvPayStateOrder.setVisibility(View.VISIBLE);
        }
    }

    //设置监听
    private void setListener() {
        //返回
        binding.ivBack.setOnClickListener(v -> finish());
        //查看订单：支付成功时跳转订单详情，支付失败时跳转我的订单
        binding.btnWatchOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSuccess) {//查看订单入口：支付成功
                    //跳转到订单详情页
                    Intent intent = new Intent(PayStateActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("ORDER_NO", orderNo);
                    // The order type picks which id rides along; 3 and 6 both send the expert id,
                    // and -1 or any other value sends only the order number. These lowercase extra
                    // names differ from this class's own keys.
                    switch (orderType) {
                        case 1:
                            intent.putExtra("test_id", testId);
                            break;
                        case 2:
                            intent.putExtra("lesson_id", lessonId);
                            break;
                        case 3:
                        case 6:
                            intent.putExtra("expert_id", expertId);
                            break;
                    }
                    startActivity(intent);
                } else {//查看订单入口：支付失败跳转到我的订单
                    startActivity(new Intent(PayStateActivity.this, MyOrderActivity.class));
                }
                // Runs in both branches, so this page does not stay on the back stack behind the
                // next screen.
                finish();
            }
        });
        //支付成功时开始测评和支付失败时重新付款
        binding.btnToTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "===onClick===" + orderType);
                // Every branch below needs the order number, either in an extra or in a URL.
                if (TextUtils.isEmpty(orderNo)) {
                    Toast.makeText(PayStateActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isSuccess) {//去测评入口：支付成功
                    // Same precedence as the button text in setPayState, so the label and the
                    // destination agree.
                    if (!TextUtils.isEmpty(testId)) {//跳转到测评页
                        Intent intent = new Intent(PayStateActivity.this, HeartTestActivity.class);
                        intent.putExtra("order_no", orderNo);
                        intent.putExtra("test_id", testId);
                        startActivity(intent);
                        finish();
                    } else if (!TextUtils.isEmpty(lessonId)) {//跳转到课程详情页
                        Intent intent = new Intent(PayStateActivity.this, ClassDetailActivity.class);
                        intent.putExtra("lesson_id", lessonId);
                        startActivity(intent);
                        finish();
                    } else if (!TextUtils.isEmpty(expertId)) {
                        // Unlike the other branches, this one does not finish here; getExpertInfo
                        // closes the page once its request returns.
                        getExpertInfo();
                    }
                } else {//去测评入口：支付失败跳转H5支付页
                    Intent intent = new Intent(PayStateActivity.this, BridgeWebViewActivity.class);
                    // The order number is appended straight to the repay URL, and pay_from carries
                    // the raw orderType, -1 when it was never passed.
                    intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5OrderRePay + orderNo);
                    intent.putExtra("pay_from", orderType);//订单类型
                    if (!TextUtils.isEmpty(testId)) {
                        intent.putExtra("test_id", testId);
                    } else if (!TextUtils.isEmpty(lessonId)) {
                        intent.putExtra("lesson_id", lessonId);
                    } else if (!TextUtils.isEmpty(expertId)) {
                        intent.putExtra("expert_id", expertId);
                    }
                    startActivity(intent);
                    finish();
                }
            }
        });
        //跳转到订单详情页
        binding.tvPayStateOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click with no order number is ignored without any message.
                if (TextUtils.isEmpty(orderNo)) return;
                Intent intent = new Intent(PayStateActivity.this, OrderDetailsActivity.class);
                intent.putExtra("ORDER_NO", orderNo);
                startActivity(intent);
                finish();
            }
        });
        //跳转到填写用户信息页
        binding.btnPayStateEditUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUserInfo();
            }
        });
    }

    //查看用户信息是否填写
    private void checkUserInfo() {
        // The order number goes as the JSON field orderNo. The reply's consultId builds the URL of
        // the edit page.
        disposables.add(RxHttp.postJson("consult/consult/info/detail/byOrderNo")
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("orderNo", orderNo)
                .asClass(CheckUserInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Both a 200 code and non-null data are needed; consultId is appended to
                    // EDIT_USER_INFO, and the page closes only on this path.
                    if (bean.code == 200 && bean.data != null) {
                        Log.e(TAG, "checkUserInfo成功：" + JSON.toJSONString(bean));
                        //跳转到填写用户信息页
                        Intent intent = new Intent(PayStateActivity.this, BridgeWebViewActivity.class);
                        intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.EDIT_USER_INFO + bean.data.consultId);
                        startActivity(intent);
                        finish();
                    } else {
                        Log.i(TAG, "checkUserInfo失败：" + bean.msg);
                        Toast.makeText(PayStateActivity.this, bean.msg, Toast.LENGTH_SHORT).show();
                    }
                    // hideLoadingDialog checks for null, so it is harmless when no dialog was
                    // shown for this request.
                    hideLoadingDialog();
                }, throwable -> {
                    hideLoadingDialog();
                    Log.i(TAG, "checkUserInfo结果异常:" + throwable.getMessage());
                    Toast.makeText(PayStateActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
                }));
    }

    //获取专家信息并准备跳转聊天页
    private void getExpertInfo() {
        // payStateData is still null if the pay-state call has not returned, failed or came back
        // empty, for example when the button is tapped before the response arrives.
        if (payStateData == null) {
            Toast.makeText(PayStateActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
            return;
        }
        // The expert is looked up by productNo from the pay result, not by the expertId extra.
        disposables.add(RxHttp.postJson("consult/consult/expert/detail")
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("expertId", payStateData.productNo)
                .add("getServiceState", "1")
                .asClass(ExpertByOrder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200 && bean.data != null) {
                        //跳转到聊天页
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(1);
                        // The chat targets the expert's userId from this reply, with the expert's
                        // name as the chat title.
                        chatInfo.setId(bean.data.userId);
                        chatInfo.setChatName(bean.data.expertName);
                        if (!TextUtils.isEmpty(bean.data.avatar)) {
                            // The suffix is added only to a non-empty avatar, so an empty one
                            // leaves the icon unset.
                            chatInfo.setUserIcon(bean.data.avatar + "_pic500");
                        }
                        // FLAG_ACTIVITY_NEW_TASK is needed because the Intent is built on the
                        // Application context rather than on this activity.
                        Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                        intent.putExtra("chatInfo", chatInfo);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        Log.e(TAG, "getExpertInfo成功：" + JSON.toJSONString(bean));
                    } else {
                        Log.i(TAG, "getExpertInfo失败：" + bean.msg);
                        Toast.makeText(PayStateActivity.this, bean.msg, Toast.LENGTH_SHORT).show();
                        //跳转到我的咨询页
                        startActivity(new Intent(PayStateActivity.this, MyConsultActivity.class));
                    }
                    // The page closes on both outcomes of the reply, and the error callback also
                    // closes it after opening MyConsultActivity.
                    finish();
                    hideLoadingDialog();
                }, throwable -> {
                    hideLoadingDialog();
                    Log.i(TAG, "getExpertInfo结果异常:" + throwable.getMessage());
                    Toast.makeText(PayStateActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
                    //跳转到我的咨询页
                    startActivity(new Intent(PayStateActivity.this, MyConsultActivity.class));
                    finish();
                }));
    }

    //展示加载动画loading
    public void showLoadingDialog() {
        // Built on demand, because hideLoadingDialog drops the reference and the next show needs a
        // fresh dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    //隐藏加载动画loading
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The reference is cleared even when no dialog existed, so every show after a hide creates
        // a new one.
        loadingDialog = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing first stops pending callbacks from calling views or starting screens; a dialog
        // still showing is then dismissed so its window does not outlive the activity.
        disposables.dispose();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
