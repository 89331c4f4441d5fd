/*
 * Shows one order's state, product and amounts, and offers follow-up actions. initView copies the
 * order number and the optional test, lesson and expert ids from the intent. initData then posts
 * the order number to fetch the details and gives four cards a shadow. The response handler sets
 * the state header, picks a layout by whether a test or lesson id was passed, and binds three
 * buttons that capture that response. The buttons open a web page for a repeat test or consult,
 * open a payment page, or post a cancel request that closes the screen on success.
 */
package com.BelviRix.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.GetWechatPayInfoBean;
import com.BelviRix.bean.MyOrderInfoBean;
import com.BelviRix.bean.OrderDetailsBean;
import com.BelviRix.databinding.ActivityOrderDetailsBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.DensityUtil;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.SPUtil;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.wrapper.param.RxHttp;

//订单详情
public class OrderDetailsActivity extends BaseActivity {
    private final String TAG = OrderDetailsActivity.class.getSimpleName();
    private ActivityOrderDetailsBinding mBinding;
    private GetWechatPayInfoBean.WechatPayInfo wechatPayInfo;
    private String mOrderNo;
    private String mOrderId;
    private int payFrom = -1;
    /**
     * First entry of the order-detail list from the latest response. It stays null when that list
     * is empty, which the button handlers check before using it.
     */
    OrderDetailsBean.DataBean.OrderDetailBean mOrderDetailBean;
    /**
     * Replaced by getStringExtra in initView, so it is null when the intent has no test_id. A
     * non-null value switches to the test layout and makes the action button open a test.
     */
    String testId = "";
    /**
     * Also null when the extra is missing. Non-null selects the same compact layout as a test, but
     * the action button is then hidden.
     */
    private String lessonId = "";
    private String expertId = "";
    private Disposable mDetailsDisposable;
    @Override
    protected View getContentView() {
        mBinding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        payFrom = getIntent().getIntExtra("pay_from", -1);
        mOrderNo = getIntent().getStringExtra("ORDER_NO");
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        testId = getIntent().getStringExtra("test_id");
        lessonId = getIntent().getStringExtra("lesson_id");
        expertId = getIntent().getStringExtra("expert_id");
        // The toolbar is hidden, because isShowToolbar returns false, so the status bar is tinted
        // here and ivBack handles going back.
        setStatusColor(getResources().getColor(R.color.purple));
    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @Override
    protected void initData() {
        // The request runs asynchronously, so the card shadows below are applied before any data
        // arrives.
        getOrderDatailsData();
        setBackgroupColor(mBinding.zwNameItem);
        setBackgroupColor(mBinding.llOderInfo);
        setBackgroupColor(mBinding.llOderDetails);
        setBackgroupColor(mBinding.llOderMoney);
    }

    @Override
    protected void initListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        if (mDetailsDisposable != null) {
            mDetailsDisposable.dispose();
        }
        super.onDestroy();
    }

    //给卡片设置阴影
    private void setBackgroupColor(LinearLayout bgView) {
        // Draws a white card background with a translucent black shadow. The two dp values are
        // converted to pixels for the current screen density.
        ShadowDrawable.setShadowDrawable(bgView, Color.WHITE, DensityUtil.dpToPx(this, 8.0F),
                Color.parseColor("#66000000"), DensityUtil.dp2pix(5), 0, 0);
    }

    @SuppressLint("SetTextI18n")
    private void getOrderDatailsData() {
        // Every outcome hides this dialog again: both handlers call hideLoadingDialog.
        showLoadingDialog();
        // Held so onDestroy can dispose it and keep the handler from touching views after the
        // activity is destroyed.
        mDetailsDisposable = RxHttp.postJson(HttpUrl.orderInfoDetails)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("orderNo", mOrderNo) // 传递参数给服务器
                .asClass(OrderDetailsBean.class)
                .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程
                .subscribe(bean -> {
                    if (bean.code == 200) { // 请求成功
                        OrderDetailsBean.DataBean data = bean.data;
                        // Made visible first, so each state case only has to hide it (pending) or
                        // relabel it. A state outside 0 to 3 leaves it visible with whatever text
                        // the layout gives it.
                        mBinding.btnState.setVisibility(View.VISIBLE);
                        switch (data.getState()) {
                            case 0: // 待支付
                                //对应状态 0-待支付 1-交易成功 2-取消 3-超时关闭
                                mBinding.btnState.setVisibility(View.GONE);
                                mBinding.llOderInfo.setVisibility(View.GONE);
                                mBinding.rlBePaid.setVisibility(View.VISIBLE);
                                GlideUtil.loadImage(this, R.drawable.icon_to_be_paid, mBinding.ivOrderState);
                                mBinding.tvOrderState.setText("待支付");
                                break;
                            case 1: // 已完成
                                GlideUtil.loadImage(this, R.drawable.icon_order_status, mBinding.ivOrderState);
                                mBinding.tvOrderState.setText("已完成");
                                mBinding.btnState.setText("再次咨询");
                                break;
                            case 2: // 已取消
                                GlideUtil.loadImage(this, R.drawable.icon_order_cancel, mBinding.ivOrderState);
                                mBinding.tvOrderState.setText("已取消");
                                mBinding.btnState.setText("重新咨询");
                                break;
                            case 3: // 超时关闭
                                GlideUtil.loadImage(this, R.drawable.icon_to_be_paid, mBinding.ivOrderState);
                                mBinding.tvOrderState.setText("超时关闭");
                                mBinding.btnState.setText("重新咨询");
                                break;
                        }

                        // Only index 0 is shown. With two detail items, the second is ignored for
                        // name, time, price and picture.
                        if (data.getOrderDetail() != null && data.getOrderDetail().size() >= 1) {
                            mOrderDetailBean = data.getOrderDetail().get(0);
                            // Either intent id switches to the compact layout. This block runs
                            // after the state switch, so its visibility settings override it,
                            // hiding the pending-payment block even when the state is 0.
                            if (lessonId != null || testId != null) {
                                mBinding.llOderInfo.setVisibility(View.GONE);//订单内容
                                mBinding.rlBePaid.setVisibility(View.GONE);
                                mBinding.btnState.setVisibility(View.GONE);//再次咨询按钮
                                mBinding.tvOrderMoney.setVisibility(View.GONE);
                                mBinding.tvTitle.setVisibility(View.GONE);
                                mBinding.tvConsultingState.setVisibility(View.GONE);
                                mBinding.ivHead.setVisibility(View.GONE);
                                mBinding.ivTestHead.setVisibility(View.VISIBLE);
                                mBinding.tvTestConsultingState.setVisibility(View.VISIBLE);
                                mBinding.ivTestHead.setScaleType(ImageView.ScaleType.FIT_XY);
                                mBinding.tvTestConsultingState.setText("实付金额: " + data.getOrderAmount());
                                mBinding.tvTestConsultingState.setTextColor(getResources().getColor(R.color.text_color_fff7c96a));

                                if (!TextUtils.isEmpty(mOrderDetailBean.getPicture())) {
                                    // The "_pic500" suffix is added to the picture address before
                                    // loading, and the image is drawn with a corner radius of 5.
                                    GlideUtil.loadRectImage(this, mOrderDetailBean.getPicture() + "_pic500", mBinding.ivTestHead, 5f);

                                }
                                // Only a test gets the button back, relabelled. A test order shows
                                // it whatever its state, while a lesson keeps it hidden.
                                if (testId != null) {
                                    mBinding.btnState.setVisibility(View.VISIBLE);
                                    mBinding.btnState.setText("再次测试");
                                } else {
                                    mBinding.btnState.setVisibility(View.GONE);//讲座不需要再次测试
                                }
                            } else {
                                // Consult layout: the model description replaces the state text,
                                // and the picture is loaded as a round avatar.
                                mBinding.tvConsultingState.setText(mOrderDetailBean.getProductModelDesc());
                                if (!TextUtils.isEmpty(mOrderDetailBean.getPicture())) {
                                    GlideUtil.loadRoundImage(this, mOrderDetailBean.getPicture() + "_pic500", mBinding.ivHead);

                                }
                            }
                            mBinding.tvName.setText(mOrderDetailBean.getProductName());
                            mBinding.tvTimeAppointment.setText(mOrderDetailBean.getBeginTime());
                            // The price always carries the per-50-minute suffix, so unit price 300
                            // shows as "￥ 300/50分钟".
                            mBinding.tvOrderMoney.setText("￥ " + mOrderDetailBean.getUnitPrice() + "/50分钟");
                        }
                        // These fields are bound even when the detail list is empty, so the order
                        // number, time and amounts still appear.
                        mBinding.tvUserName.setText(data.getUserName());
                        mBinding.tvOrderNumber.setText("订单编号: " + data.getOrderNo());
                        mBinding.tvOrderTime.setText("下单时间: " + data.getCreateTime());
                        mBinding.tvAmountPayable.setText("应付金额: ￥ " + data.getProductAmount());
                        mBinding.tvPaidAmount.setText("￥ " + data.getOrderAmount());

                        // testId is read when the button is clicked. Tests open h5TestDetail with
                        // pay_from 1 and test_id, and all other orders open h5ConsultDetail with
                        // pay_from 3 and expert_id. Both append the product number.
                        mBinding.btnState.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without a detail item there is no product number to build the
                                // address from, so the click does nothing.
                                if (mOrderDetailBean == null) {
                                    return;
                                }
                                Intent testWebViewIntent = new Intent(OrderDetailsActivity.this, BridgeWebViewActivity.class);
                                if (testId != null) {
                                    testWebViewIntent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail+mOrderDetailBean.getProductNo());
                                    testWebViewIntent.putExtra("pay_from", 1);
                                } else {
                                    testWebViewIntent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultDetail+mOrderDetailBean.getProductNo());
                                    testWebViewIntent.putExtra("pay_from", 3);
                                }
                                testWebViewIntent.putExtra(testId != null ? "test_id" : "expert_id", mOrderDetailBean.getProductNo());
                                startActivity(testWebViewIntent);
                            }
                        });

                        mBinding.btnStartPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener captures this response's data. The order type
                                // becomes pay_from, and the product number is null when there was
                                // no detail item.
                                toPayOrder(String.valueOf(data.getOrderId()), data.getOrderNo(), data.getOrderType(),
                                        mOrderDetailBean == null ? null : mOrderDetailBean.getProductNo());

                            }
                        });
                        mBinding.btnCancelOrder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancels with the id and order number from this response, not the
                                // ORDER_ID extra read in initView.
                                deleteOrder(String.valueOf(data.getOrderId()), data.getOrderNo());
                            }
                        });
                    } else { // 请求失败
                        // Any code other than 200 shows the no-network view instead of an error
                        // message.
                        showNoNetwork();
                    }
                    hideLoadingDialog();
                }, error -> {
                    // Network or parse errors leave the screen as it was and only show a toast.
                    hideLoadingDialog();
                    LogUtils.d("获取订单详情数据 : " + error.getMessage());
                    Toast.makeText(OrderDetailsActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
                });
    }

    //去支付订单
    final void toPayOrder(String orderId, String name, int type, String productNo) {
        // The parameter named name carries the order number. For orderId "12" and name "A1", the
        // address is h5OrderToPay followed by "12&orderNo=A1".
        Intent consultingWebViewIntent = new Intent(OrderDetailsActivity.this, BridgeWebViewActivity.class);
        consultingWebViewIntent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5OrderToPay + orderId + "&orderNo=" + name);
        consultingWebViewIntent.putExtra("pay_from", type);
        // The product number goes under the key that matches pay_from.
        consultingWebViewIntent.putExtra(type == 1 ? "test_id" : type == 2 ? "lesson_id" : "expert_id", productNo);
        startActivity(consultingWebViewIntent);
    }

    final void deleteOrder(String orderId, String orderNo) {
        showLoadingDialog();
        // Posts state 2, the cancelled value in the state switch above, with the order's id and
        // number. Success shows a toast and closes the screen; any other code is only logged.
        RxHttp.postJson(HttpUrl.cancelOrder)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("state", 2)
                .add("id", orderId)
                .add("name", orderNo)
                .asClass(MyOrderInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        Toast.makeText(OrderDetailsActivity.this, "订单取消成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Log.i(TAG, "订单取消失败：" + bean.msg);
                    }
                    // On success, finish has already been requested, and the dialog is still
                    // hidden here.
                    hideLoadingDialog();
                }, error -> {
                    hideLoadingDialog();
                    Log.i(TAG, "订单取消异常:" + error.getMessage());
                });
    }

}
