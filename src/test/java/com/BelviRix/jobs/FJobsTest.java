/*
 * Exercises the order and payment screens end to end under Robolectric, one test per job step,
 * against data held by Backend. Each test resets Backend, signs a user in, seeds or reads rows
 * through Backend.put and Backend.db, then drives real activities and checks the intents they
 * start, the toasts or dialogs they show and the order state Backend ends with. Screens are opened
 * either from Main's Mine tab, through fromMine and next, or straight from an intent through
 * start. Lists are read by flattening visible TextViews into newline-joined text, so row and
 * button lookups match whole lines of on-screen text.
 */
package com.BelviRix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.BelviRix.R;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.HeartTestActivity;
import com.BelviRix.activity.MainActivity;
import com.BelviRix.activity.MyOrderActivity;
import com.BelviRix.activity.OrderCancelReasonActivity;
import com.BelviRix.activity.OrderDetailsActivity;
import com.BelviRix.activity.PayStateActivity;
import com.BelviRix.activity.ToPayOrderActivity;
import com.BelviRix.adapter.RVOrderAdapter;
import com.BelviRix.bean.MyOrderInfoBean;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.support.Backend;
import com.BelviRix.support.Session;
import com.BelviRix.support.Ui;
import com.BelviRix.tencent.chat.ChatActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs F (jobs.md F1-F9): orders and pay, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FJobsTest {
    /**
     * Account signed in by most tests; the three seeded orders below belong to it, and another
     * account cannot see CONSULT in f6_someoneElsesOrder_showsNothing.
     */
    static final String PARENT = "13800000001";
    static final String UNPAID = "202400000001"; // test (gauge 2), unpaid
    static final String CONSULT = "202400000003"; // consult with expert 1, completed
    static final String CANCELLED = "202400000004"; // test, cancelled

    @Before
    public void setUp() {
        // Clears every put, payment, cancel and delete made by an earlier test, so each test
        // starts from the same seeded orders.
        Backend.reset();
    }

    @Test
    public void f1_myOrdersInStateTabs() {
        Session.signIn(PARENT);
        // Mine's order row opens MyOrderActivity; the cast fails the test if another screen opens.
        MyOrderActivity orders = (MyOrderActivity) fromMine(R.id.llMineOrder);
        assertTrue(Ui.await(() -> text(tab(orders, 0)).contains("订单号：" + UNPAID)));
        assertTrue(text(tab(orders, 0)).contains("待支付"));
        // Single-element array so the lambdas can update the flag; once true it stays true through
        // the |= below.
        boolean[] unpaidShown = {false};
        long end = System.currentTimeMillis() + 2000;
        // Watches the cancelled tab for up to 2000 ms before it is selected; the time check makes
        // the condition true when the window ends, so this wait cannot fail.
        Ui.await(() -> (unpaidShown[0] |= text(tab(orders, 1)).contains(UNPAID)) || System.currentTimeMillis() > end);
        select(orders, 1);
        // Waits until the cancelled tab has loaded, recognised by the unpaid or the cancelled
        // order appearing, while still recording any sight of the unpaid order.
        assertTrue(Ui.await(() -> (unpaidShown[0] |= text(tab(orders, 1)).contains(UNPAID)) || text(tab(orders, 1)).contains(CANCELLED)));
        assertFalse("the cancelled tab shows only cancelled orders", unpaidShown[0]);
        select(orders, 2);
        // The completed tab is expected to hold exactly two rows for this account.
        assertTrue(Ui.await(() -> rows(tab(orders, 2)) == 2));
        assertTrue(text(tab(orders, 2)).contains("订单号：" + CONSULT));
    }

    @Test
    public void f1_pagedTenAtATime_emptyListShowsNoData() {
        Session.signIn("13800000004");
        MyOrderActivity orders = (MyOrderActivity) start(new Intent(app(), MyOrderActivity.class));
        // This account has no orders yet, so the pending tab must show its no-data layout before
        // anything is added.
        assertTrue(Ui.await(() -> tab(orders, 0) != null && tab(orders, 0).findViewById(R.id.layout_no_data).isShown()));
        // Twelve pending test orders for user 4, numbered 101 to 112, so the orderNo values run
        // from "20240000101" to "20240000112".
        for (int i = 1; i <= 12; i++) Backend.put("orders", order(100 + i, 4, 1, 0));
        SmartRefreshLayout refresh = tab(orders, 0).findViewById(R.id.smartRefreshLayout);
        refresh.autoRefresh();
        // A refresh loads only the first page of ten.
        assertTrue(Ui.await(() -> rows(tab(orders, 0)) == 10));
        refresh.autoLoadMore();
        // Loading more fetches the remaining two, for 12 rows in total.
        assertTrue(Ui.await(() -> rows(tab(orders, 0)) == 12));
    }

    @Test
    public void f2_cancelThenDelete() {
        Session.signIn(PARENT);
        MyOrderActivity orders = (MyOrderActivity) fromMine(R.id.llMineOrder);
        assertTrue(Ui.await(() -> row(tab(orders, 0), UNPAID) != null));
        // On a pending row the left button is the cancel action.
        row(tab(orders, 0), UNPAID).findViewById(R.id.btnLeft).performClick();
        confirm("确定取消吗？");
        assertTrue(Ui.await(() -> ShadowToast.showedToast("订单取消成功")));
        // State 2 is the cancelled state the backend records.
        assertEquals(2, state(UNPAID));
        // A successful cancel goes on to the cancel-reason screen for the same order.
        Intent reason = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderCancelReasonActivity.class.getName(), reason.getComponent().getClassName());
        assertEquals(UNPAID, reason.getStringExtra("order_no"));
        // The pending tab reloads and drops the order it no longer holds.
        assertTrue(Ui.await(() -> rows(tab(orders, 0)) == 0));

        select(orders, 1);
        assertTrue(Ui.await(() -> row(tab(orders, 1), UNPAID) != null));
        // The delete icon is shown only on the cancelled tab's rows.
        View deleteIcon = row(tab(orders, 1), UNPAID).findViewById(R.id.ivDelete);
        assertTrue(deleteIcon.isShown());
        deleteIcon.performClick();
        confirm("确定删除吗？");
        // Deleting marks the backend row with a "deleted" property instead of removing it from
        // Backend.db("orders").
        assertTrue(Ui.await(() -> order(UNPAID).has("deleted")));
        // The tab reloads: the deleted order disappears while the other cancelled order stays
        // listed.
        assertTrue(Ui.await(() -> row(tab(orders, 1), UNPAID) == null && row(tab(orders, 1), CANCELLED) != null));
    }

    @Test
    public void f3_cancelReason() {
        Session.signIn(PARENT);
        // A cancelled (state 2) test order numbered "2024000005" for the reason to attach to.
        Backend.put("orders", order(5, 1, 1, 2));
        Activity reason = start(new Intent(app(), OrderCancelReasonActivity.class).putExtra("order_no", "2024000005"));
        assertTrue(Ui.await(() -> Ui.visibleText(reason).contains("信息填写错误")));
        reason.findViewById(R.id.btnCommit).performClick();
        // Committing without a selected reason is refused with a toast and nothing is saved.
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());

        // The reason row is found by its exact line of text, then its checkbox is ticked.
        View row = rowWith(reason.findViewById(R.id.rvReason), "信息填写错误");
        row.findViewById(R.id.cbSelect).performClick();
        reason.findViewById(R.id.btnCommit).performClick();
        assertTrue(Ui.await(reason::isFinishing));
        // The chosen reason text is stored in the order's remarks field.
        assertEquals("信息填写错误", order("2024000005").get("remarks").getAsString());
    }

    @Test
    public void f3_reasonForAnOrderNotCancelled_isRejected() {
        Session.signIn(PARENT);
        // UNPAID is still state 0, so the backend must refuse a cancel reason for it.
        Activity reason = start(new Intent(app(), OrderCancelReasonActivity.class).putExtra("order_no", UNPAID));
        assertTrue(Ui.await(() -> Ui.visibleText(reason).contains("不想买了")));
        rowWith(reason.findViewById(R.id.rvReason), "不想买了").findViewById(R.id.cbSelect).performClick();
        reason.findViewById(R.id.btnCommit).performClick();
        assertTrue(Ui.await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(reason.isFinishing());
        // The refused save leaves no remarks on the order.
        assertFalse(order(UNPAID).has("remarks"));
    }

    @Test
    public void f4_payPendingOrder_opensPayPage() {
        Session.signIn(PARENT);
        MyOrderActivity orders = (MyOrderActivity) fromMine(R.id.llMineOrder);
        assertTrue(Ui.await(() -> row(tab(orders, 0), UNPAID) != null));
        // On a pending row the right button is "pay".
        row(tab(orders, 0), UNPAID).findViewById(R.id.btnRight).performClick();
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(BridgeWebViewActivity.class.getName(), pay.getComponent().getClassName());
        // The pay URL carries the orderId and the orderNo; UNPAID's orderId is 1, giving
        // h5OrderToPay + "1&orderNo=202400000001".
        assertEquals(HttpUrl.h5OrderToPay + "1&orderNo=" + UNPAID, pay.getStringExtra(BridgeWebViewActivity.URL));
        // pay_from matches the order type (1, a test order) and test_id is the gauge's productNo
        // "2".
        assertEquals(1, pay.getIntExtra("pay_from", -1));
        assertEquals("2", pay.getStringExtra("test_id"));
    }

    @Test
    public void f5_buyAgain() {
        Session.signIn(PARENT);
        // Order "2024000005": a test order in state 1, listed on the completed tab.
        Backend.put("orders", order(5, 1, 1, 1));
        // Order "2024000006": a lesson order in state 2, listed on the cancelled tab.
        Backend.put("orders", order(6, 1, 2, 2));
        MyOrderActivity orders = (MyOrderActivity) start(new Intent(app(), MyOrderActivity.class));
        select(orders, 2);
        assertTrue(Ui.await(() -> row(tab(orders, 2), "2024000005") != null));
        // Button matches only a visible left or right button whose whole text is the label.
        Button(row(tab(orders, 2), "2024000005"), "再次测试").performClick();
        Intent test = shadowOf(orders).getNextStartedActivity();
        // Buy-again for a test goes to the test detail page built from productNo.
        assertEquals(HttpUrl.h5TestDetail + "2", test.getStringExtra(BridgeWebViewActivity.URL));
        assertEquals(1, test.getIntExtra("pay_from", -1));
        assertEquals("2", test.getStringExtra("test_id"));

        assertTrue(Ui.await(() -> row(tab(orders, 2), CONSULT) != null));
        Button(row(tab(orders, 2), CONSULT), "再次咨询").performClick();
        Intent consult = shadowOf(orders).getNextStartedActivity();
        // For a consult order the id is the expert's productNo, passed as expert_id.
        assertEquals(HttpUrl.h5ConsultDetail + "1", consult.getStringExtra(BridgeWebViewActivity.URL));
        assertEquals("1", consult.getStringExtra("expert_id"));

        // as written, a lesson row hides its button
        select(orders, 1);
        assertTrue(Ui.await(() -> row(tab(orders, 1), "2024000006") != null));
        assertFalse(row(tab(orders, 1), "2024000006").findViewById(R.id.btnRight).isShown());
    }

    @Test
    public void f6_orderDetail() {
        Session.signIn(PARENT);
        MyOrderActivity orders = (MyOrderActivity) start(new Intent(app(), MyOrderActivity.class));
        select(orders, 2);
        assertTrue(Ui.await(() -> row(tab(orders, 2), CONSULT) != null));
        // Tapping the row itself, not a button, opens the order detail screen.
        row(tab(orders, 2), CONSULT).performClick();
        Activity detail = next(orders);
        assertTrue(Ui.await(() -> Ui.visibleText(detail).contains("订单编号: " + CONSULT)));
        String shown = Ui.visibleText(detail);
        // The message argument prints the whole screen text when any of the checks fails.
        assertTrue(shown, shown.contains("已完成") && shown.contains("李静") && shown.contains("视频咨询") && shown.contains("￥ 300/50分钟") && !shown.contains("去支付"));
        Ui.clickText(detail, "再次咨询");
        Intent again = shadowOf(detail).getNextStartedActivity();
        assertEquals(HttpUrl.h5ConsultDetail + "1", again.getStringExtra(BridgeWebViewActivity.URL));
        // From the detail screen pay_from is 3, whereas the list's buy-again sends 1 for test
        // orders.
        assertEquals(3, again.getIntExtra("pay_from", -1));
        assertEquals("1", again.getStringExtra("expert_id"));
    }

    @Test
    public void f6_pendingConsultOrder_payAndCancel() {
        Session.signIn(PARENT);
        JsonObject o = order(5, 1, 3, 0);
        // productNo "2" differs from both the default expert "1" and the orderId 5, so the
        // expert_id check below proves productNo is the value passed.
        o.addProperty("productNo", "2");
        Backend.put("orders", o);
        Activity detail = start(new Intent(app(), OrderDetailsActivity.class).putExtra("ORDER_NO", "2024000005"));
        // The pending-payment block appears only after the detail has loaded and found the order
        // unpaid.
        assertTrue(Ui.await(() -> detail.findViewById(R.id.rlBePaid).isShown()));
        assertTrue(Ui.visibleText(detail).contains("待支付"));
        detail.findViewById(R.id.btnStartPay).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        // orderId 5 gives h5OrderToPay + "5&orderNo=2024000005".
        assertEquals(HttpUrl.h5OrderToPay + "5&orderNo=2024000005", pay.getStringExtra(BridgeWebViewActivity.URL));
        assertEquals(3, pay.getIntExtra("pay_from", -1));
        assertEquals("2", pay.getStringExtra("expert_id"));
        // Unlike the list, the detail screen cancels without a confirmation dialog and closes
        // itself.
        detail.findViewById(R.id.btnCancelOrder).performClick();
        assertTrue(Ui.await(detail::isFinishing));
        assertEquals(2, state("2024000005"));
    }

    @Test
    public void f6_someoneElsesOrder_showsNothing() {
        Session.signIn("13800000004");
        // CONSULT belongs to another account, so the detail request returns nothing to show.
        Activity detail = start(new Intent(app(), OrderDetailsActivity.class).putExtra("ORDER_NO", CONSULT));
        // A fixed settle instead of an await, since the expected outcome is the absence of text.
        Ui.settle(2);
        assertFalse(Ui.visibleText(detail).contains(CONSULT));
    }

    @Test
    public void f7_wechatPay_noWechatHere_orderStaysUnpaid() {
        Session.signIn(PARENT);
        // Opens the H5 pay page the same way the list's pay button does.
        BridgeWebViewActivity page = payPage(UNPAID);
        toPay(page, UNPAID);
        // Without the WeChat app the pay request ends in an alert dialog instead of a payment.
        assertTrue(Ui.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("未安装微信"));
        assertEquals(0, state(UNPAID));
        // The pay-state endpoint, called with the session token, also reports tradeState 0.
        assertEquals(0, Backend.call("POST", "/order/order/info/pay/state?orderNo=" + UNPAID, null, tokenOf())
                .getAsJsonObject("data").get("tradeState").getAsInt());
    }

    @Test
    public void f7_payResult_opensPayStateWithTheTestId() {
        Session.signIn(PARENT);
        BridgeWebViewActivity page = payPage(UNPAID);
        toPay(page, UNPAID);
        assertTrue(Ui.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        // what WXPayEntryActivity hands on when WeChat answers: a cancelled pay
        PayResp resp = new PayResp();
        // A user-cancelled result, as the WeChat entry screen would post it on the default
        // EventBus.
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        EventBus.getDefault().post(resp);
        // The page that started a payment reacts by opening the pay-result screen.
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(PayStateActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(UNPAID, result.getStringExtra(PayStateActivity.ORDER_NO));
        // TEST_ID comes from the page's test_id extra, which payPage sets to productNo "2" for a
        // test order.
        assertEquals("2", result.getStringExtra(PayStateActivity.TEST_ID));
        // The default of true makes this check fail unless IS_SUCCESS is present and false.
        assertFalse(result.getBooleanExtra(PayStateActivity.IS_SUCCESS, true));
        assertEquals(0, state(UNPAID));
    }

    @Test
    public void f7_payResultOnAPageThatNeverPaid_isIgnored() {
        Session.signIn(PARENT);
        // A page opened on a test detail URL that never received a toPay call.
        BridgeWebViewActivity page = (BridgeWebViewActivity) start(new Intent(app(), BridgeWebViewActivity.class)
                .putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail + "2"));
        // Collects subscriber exceptions, which EventBus reports as events instead of throwing
        // into post.
        Failures failures = new Failures();
        EventBus.getDefault().register(failures);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        EventBus.getDefault().post(resp);
        // Unregistered before the asserts so a failing assert still leaves no subscriber
        // registered for the next test.
        EventBus.getDefault().unregister(failures);
        assertTrue(failures.list.toString(), failures.list.isEmpty());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    /** Exceptions thrown by EventBus subscribers (EventBus logs them instead of throwing). */
    public static class Failures {
        /**
         * Filled by on; read by the test after unregistering.
         */
        final List<Throwable> list = new java.util.ArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent e) {
            // Keeps the throwable that a subscriber raised while handling an event.
            list.add(e.throwable);
        }
    }

    @Test
    public void f7_payForAnOrderNotPending_showsTheServersMessage() {
        Session.signIn(PARENT);
        BridgeWebViewActivity page = payPage(CONSULT);
        toPay(page, CONSULT);
        // CONSULT is completed, so the backend refuses the pay request and its message is shown as
        // a toast.
        assertTrue(Ui.await(() -> "订单不是待支付状态".equals(ShadowToast.getTextOfLatestToast())));
        // No dialog at all, so no attempt reached the WeChat step.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void f8_payResult_unpaidThenPaid() {
        Session.signIn(PARENT);
        // The intent says success, yet the screen follows the backend, which still has the order
        // unpaid.
        Activity unpaid = start(payResult(UNPAID));
        assertTrue(Ui.await(() -> Ui.visibleText(unpaid).contains("订单编号：" + UNPAID)));
        assertTrue(Ui.visibleText(unpaid).contains("请返回支付页面或检查网络重新支付!"));
        // clickText returns false when no visible text matches, so this checks the retry button
        // exists.
        assertTrue(Ui.clickText(unpaid, "重新付款"));

        // Marks the order paid in Backend, after which a fresh result screen shows the paid
        // layout.
        Backend.pay(UNPAID);
        Activity paid = start(payResult(UNPAID));
        assertTrue(Ui.await(() -> Ui.visibleText(paid).contains("支付方式：微信支付")));
        // Every order built by order() and the seeded unpaid order are expected at ￥9.9.
        assertTrue(Ui.visibleText(paid).contains("￥9.9"));
        // "Start test" opens the test itself, carrying both the test id and the order number.
        assertTrue(Ui.clickText(paid, "去测评"));
        Intent test = shadowOf(paid).getNextStartedActivity();
        assertEquals(HeartTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("2", test.getStringExtra("test_id"));
        assertEquals(UNPAID, test.getStringExtra("order_no"));
    }

    @Test
    public void f8_unpaid_repayAndViewOrders() {
        Session.signIn(PARENT);
        // Putting IS_SUCCESS again replaces the true that payResult set.
        Intent failed = payResult(UNPAID).putExtra(PayStateActivity.IS_SUCCESS, false);
        Activity unpaid = start(failed);
        assertTrue(Ui.await(() -> Ui.visibleText(unpaid).contains("重新付款")));
        // "View order" opens the detail screen keyed by ORDER_NO.
        Ui.clickText(unpaid, "查看订单");
        Intent detail = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(UNPAID, detail.getStringExtra("ORDER_NO"));
        // "Pay again" opens the repay page built from the order number alone.
        Ui.clickText(unpaid, "重新付款");
        Intent repay = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(HttpUrl.h5OrderRePay + UNPAID, repay.getStringExtra(BridgeWebViewActivity.URL));
        assertEquals("2", repay.getStringExtra("test_id"));
    }

    @Test
    public void f8_paidConsult_visitorInfoAndChat() {
        Session.signIn(PARENT);
        // A pending consult order "2024000005" for expert 1, then paid so the backend has a
        // consult record for it.
        Backend.put("orders", order(5, 1, 3, 0));
        Backend.pay("2024000005");
        Intent paid = new Intent(app(), PayStateActivity.class).putExtra(PayStateActivity.ORDER_NO, "2024000005")
                .putExtra(PayStateActivity.ORDER_TYPE, 3).putExtra(PayStateActivity.IS_SUCCESS, true).putExtra(PayStateActivity.EXPERT_ID, "1");
        Activity consult = start(paid);
        assertTrue(Ui.await(() -> Ui.visibleText(consult).contains("去咨询")));
        // The visitor-info button closes the result screen and opens an edit page for the consult.
        Ui.clickText(consult, "填写来访者信息");
        assertTrue(Ui.await(() -> consult.isFinishing()));
        // The consult id is read from Backend after payment, since the page URL is built from it.
        String consultId = order5Consult();
        assertEquals(HttpUrl.EDIT_USER_INFO + consultId, shadowOf(consult).getNextStartedActivity().getStringExtra(BridgeWebViewActivity.URL));

        Activity again = start(paid);
        assertTrue(Ui.await(() -> Ui.visibleText(again).contains("去咨询")));
        Ui.clickText(again, "去咨询");
        assertTrue(Ui.await(again::isFinishing));
        // The chat screen is started through the application context, so it is read from the
        // application's shadow instead of the activity's.
        assertEquals(ChatActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Scans the consults table for the consult created for order "2024000005"; returns null when
     * there is none.
     */
    static String order5Consult() {
        for (JsonElement e : Backend.db("consults").getAsJsonArray())
            if (e.getAsJsonObject().get("orderNo").getAsString().equals("2024000005")) return e.getAsJsonObject().get("consultId").getAsString();
        return null;
    }

    @Test
    public void f9_toPayPage_asWritten() {
        // Opened with no extras and without signing in.
        ToPayOrderActivity page = (ToPayOrderActivity) start(new Intent(app(), ToPayOrderActivity.class));
        // The cancel and to-pay buttons start nothing and do not close the page; only back
        // finishes it.
        page.findViewById(R.id.btnCancel).performClick();
        page.findViewById(R.id.btnToPay).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
        page.findViewById(R.id.ivBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void orderRowWithoutDetails_isSkipped() {
        // A real MyOrderActivity gives the adapter a working context for inflating rows.
        Activity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // Gson parses this single-quoted, unquoted-key JSON because fromJson on a String reads
        // leniently; the second order has an empty orderDetail array.
        List<MyOrderInfoBean.MyOrderInfoData.MyOrderResult> list = new Gson().fromJson(
                "[{orderId:'1',orderNo:'A1',orderType:1,orderDetail:[{productNo:'2',productName:'亲子关系评估'}]},"
                        + "{orderId:'2',orderNo:'A2',orderType:1,orderDetail:[]}]",
                new TypeToken<List<MyOrderInfoBean.MyOrderInfoData.MyOrderResult>>() {}.getType());
        RVOrderAdapter adapter = new RVOrderAdapter(activity, list, 0);
        FrameLayout parent = new FrameLayout(activity);
        RVOrderAdapter.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        RVOrderAdapter.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        // Binding the detail-less row must not throw.
        adapter.onBindViewHolder(second, 1);
        assertEquals("亲子关系评估", ((TextView) first.itemView.findViewById(R.id.tvName)).getText().toString());
        // The second row binds no order data, so its order number stays empty.
        assertEquals("", ((TextView) second.itemView.findViewById(R.id.tvOrderNum)).getText().toString());
    }

    // ---- helpers ----

    static android.app.Application app() {
        // The Robolectric application used as the context for every intent built here.
        return RuntimeEnvironment.getApplication();
    }

    static String tokenOf() {
        // Token the signed-in session stored, passed to direct backend calls.
        return com.BelviRix.util.SPUtil.getToken();
    }

    /** An order row for the backend: orderNo "20240000" + id, gauge 2 / lesson 2 / expert 1. */
    static JsonObject order(int id, int userId, int type, int state) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        // Pads ids below 10 with one zero: id 5 gives "2024000005", while id 101 gives
        // "20240000101".
        o.addProperty("orderNo", "20240000" + (id < 10 ? "0" : "") + id);
        o.addProperty("userId", userId);
        o.addProperty("orderType", type);
        // Consult orders (type 3) point at expert 1; test and lesson orders at product 2.
        o.addProperty("productNo", type == 3 ? "1" : "2");
        o.addProperty("productName", type == 1 ? "亲子关系评估" : type == 2 ? "家长如何做好时间管理示范" : "李静");
        o.addProperty("productModelDesc", type == 1 ? "心理测评" : type == 2 ? "课程" : "视频咨询");
        o.addProperty("unitPrice", 9.9);
        o.addProperty("productAmount", 9.9);
        o.addProperty("orderAmount", 9.9);
        o.addProperty("state", state);
        o.addProperty("createTime", "2030-01-01 10:" + (10 + id % 50) + ":00");
        return o;
    }

    /**
     * Linear scan of the orders table by orderNo; returns null when absent.
     */
    static JsonObject order(String orderNo) {
        for (JsonElement e : Backend.db("orders").getAsJsonArray())
            if (e.getAsJsonObject().get("orderNo").getAsString().equals(orderNo)) return e.getAsJsonObject();
        return null;
    }

    /**
     * Expects the order to exist; a missing order throws instead of returning a state.
     */
    static int state(String orderNo) {
        return order(orderNo).get("state").getAsInt();
    }

    /** The H5 pay page as F4 opens it for an order of the signed-in user. */
    static BridgeWebViewActivity payPage(String orderNo) {
        // Builds the same URL and extras as the list's pay button: type 1 passes productNo as
        // test_id, any other type as expert_id.
        JsonObject o = order(orderNo);
        return (BridgeWebViewActivity) start(new Intent(app(), BridgeWebViewActivity.class)
                .putExtra(BridgeWebViewActivity.URL, HttpUrl.h5OrderToPay + o.get("orderId").getAsString() + "&orderNo=" + orderNo)
                .putExtra("pay_from", o.get("orderType").getAsInt())
                .putExtra(o.get("orderType").getAsInt() == 1 ? "test_id" : "expert_id", o.get("productNo").getAsString()));
    }

    /** The page's JS asks to pay (JsBridge handler toPay). */
    static void toPay(BridgeWebViewActivity page, String orderNo) {
        ((BridgeWebView) page.findViewById(R.id.webView)).onJsCall("toPay", "{\"payType\":1,\"orderNo\":\"" + orderNo + "\"}");
    }

    /** The pay-result screen as F7 opens it after WeChat reports success for a test order. */
    static Intent payResult(String orderNo) {
        // A successful test-order result for gauge 2; tests that need failure overwrite
        // IS_SUCCESS.
        return new Intent(app(), PayStateActivity.class).putExtra(PayStateActivity.ORDER_NO, orderNo)
                .putExtra(PayStateActivity.ORDER_TYPE, 1).putExtra(PayStateActivity.IS_SUCCESS, true).putExtra(PayStateActivity.TEST_ID, "2");
    }

    /**
     * Checks that the latest dialog asks the expected question, then confirms it.
     */
    static void confirm(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        // In these dialogs the confirming action is on the negative button; the cancel and delete
        // tests prove it by the state change that follows.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    /** Main on the Mine tab, the row clicked: the screen it opens. */
    static Activity fromMine(int rowId) {
        // setup() runs Main through create, start, resume and visible before its tabs are used.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNV)).setSelectedItemId(R.id.minePage);
        // Lets the tab switch settle so the Mine page's rows exist before one is clicked.
        Ui.settle(1);
        main.findViewById(rowId).performClick();
        return next(main);
    }

    /**
     * Launches whatever the activity last asked to start, failing the test if nothing was started.
     */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return start(intent);
    }

    /**
     * Builds and fully sets up the activity named by the intent's component, passing the intent so
     * extras reach it.
     */
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure.
            throw new AssertionError(e);
        }
    }

    /**
     * Switches pages without smooth scrolling so the target page is current at once.
     */
    static void select(MyOrderActivity orders, int position) {
        ((ViewPager2) orders.findViewById(R.id.viewPager)).setCurrentItem(position, false);
    }

    /**
     * Returns null while the page's fragment or view has not been created yet.
     */
    static View tab(FragmentActivity activity, int position) {
        // Assumes the pager tags page fragments "f" followed by the position.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        return f == null ? null : f.getView();
    }

    /**
     * Gives -1 while the tab, list or adapter is missing, so a wait for 0 or 10 rows cannot pass
     * before loading.
     */
    static int rows(View tab) {
        RecyclerView rv = tab == null ? null : tab.findViewById(R.id.rvOrder);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /**
     * Looks the order up by its full "order no." line, so one number cannot match a longer one.
     */
    static View row(View tab, String orderNo) {
        return tab == null ? null : rowWith(tab.findViewById(R.id.rvOrder), "订单号：" + orderNo);
    }

    /** The shown row of a list that holds the text. */
    static View rowWith(RecyclerView list, String text) {
        // Only attached child views are searched, so rows scrolled out of the list are not found.
        for (int i = 0; i < list.getChildCount(); i++)
            if (("\n" + text(list.getChildAt(i))).contains("\n" + text + "\n")) return list.getChildAt(i);
        return null;
    }

    /**
     * Checks the left button first, then the right; a hidden button is skipped even if its text
     * matches.
     */
    static View Button(View row, String text) {
        for (int id : new int[]{R.id.btnLeft, R.id.btnRight}) {
            TextView b = row.findViewById(id);
            if (b.isShown() && text.contentEquals(b.getText())) return b;
        }
        // The failure message dumps the row's text to show which buttons were there.
        throw new AssertionError("no button " + text + " in\n" + text(row));
    }

    /**
     * Depth-first text of a view tree, one line per non-empty TextView; an empty string for null.
     */
    static String text(View view) {
        StringBuilder sb = new StringBuilder();
        if (view != null) collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A GONE or INVISIBLE view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews too, so their labels appear in the text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
    }

    @Test
    public void f8_paid_viewOrderCarriesTheTestId() {
        Session.signIn(PARENT);
        Backend.pay(UNPAID);
        Activity paid = start(payResult(UNPAID));
        assertTrue(Ui.await(() -> Ui.visibleText(paid).contains("支付方式：微信支付")));
        Ui.clickText(paid, "查看订单");
        Intent detail = shadowOf(paid).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // After payment, view-order carries the test id as well.
        assertEquals("2", detail.getStringExtra("test_id"));
    }

    @Test
    public void f8_paidConsult_payStateFailed_consultTapIsRefused() {
        Session.signIn(PARENT);
        // Order "2024000099" does not exist in Backend, so the state lookup fails.
        Activity page = start(new Intent(app(), PayStateActivity.class).putExtra(PayStateActivity.ORDER_NO, "2024000099")
                .putExtra(PayStateActivity.ORDER_TYPE, 3).putExtra(PayStateActivity.IS_SUCCESS, true).putExtra(PayStateActivity.EXPERT_ID, "1"));
        // The backend's not-found message is shown as a toast.
        assertTrue(Ui.await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast())));
        // With no state loaded, the action button is refused with a data-error toast and the page
        // stays open.
        page.findViewById(R.id.btnToTest).performClick();
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void f6_orderRowTap_passesProductNoAsId() {
        // Same direct adapter setup as the detail-less row test, with one order only.
        Activity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        List<MyOrderInfoBean.MyOrderInfoData.MyOrderResult> list = new Gson().fromJson(
                "[{orderId:'1',orderNo:'A1',orderType:1,orderDetail:[{productNo:'2',productName:'亲子关系评估'}]}]",
                new TypeToken<List<MyOrderInfoBean.MyOrderInfoData.MyOrderResult>>() {}.getType());
        RVOrderAdapter adapter = new RVOrderAdapter(activity, list, 0);
        RVOrderAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        // The row's clickable area opens the detail screen, passing productNo "2" as test_id.
        holder.itemView.findViewById(R.id.orderItem).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("test_id"));
    }

    @Test
    public void f2_cancelAfterLoadMore_reloadsFirstPage() {
        Session.signIn("13800000004");
        // Twelve pending orders are seeded before the list opens, so the first load already has a
        // full page.
        for (int i = 1; i <= 12; i++) Backend.put("orders", order(100 + i, 4, 1, 0));
        MyOrderActivity orders = (MyOrderActivity) start(new Intent(app(), MyOrderActivity.class));
        // First page: 10 rows; loading more brings all 12.
        assertTrue(Ui.await(() -> rows(tab(orders, 0)) == 10));
        ((SmartRefreshLayout) tab(orders, 0).findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        assertTrue(Ui.await(() -> rows(tab(orders, 0)) == 12));
        ((RecyclerView) tab(orders, 0).findViewById(R.id.rvOrder)).getChildAt(0).findViewById(R.id.btnLeft).performClick();
        confirm("确定取消吗？");
        assertTrue(Ui.await(() -> ShadowToast.showedToast("订单取消成功")));
        // Gives the reload after the cancel time to finish.
        Ui.settle(1);
        // Eleven pending orders remain, but the list is back to the first page of ten instead of
        // showing eleven rows.
        assertEquals(10, rows(tab(orders, 0)));
    }
}
