/*
 * Robolectric tests drive the counsellor-facing screens: the customer list with nested consult
 * rows, web pages opened from stored notification data, the account book, the withdrawal form, the
 * service switch and bank card selection. Each test signs in through Session and opens an activity
 * with start, with fromMine and a view id, or by building MainActivity. It then clicks views and
 * checks the next started Intent, the latest toast, background drawables or rows in Backend
 * tables. Data loads asynchronously, so results are polled with Ui.await or given time with
 * Ui.settle before any assertion.
 */
package com.BelviRix.jobs;

import static com.BelviRix.jobs.FJobsTest.app;
import static com.BelviRix.jobs.FJobsTest.fromMine;
import static com.BelviRix.jobs.FJobsTest.rowWith;
import static com.BelviRix.jobs.FJobsTest.start;
import static com.BelviRix.jobs.FJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.AddBankCardActivity;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.IncomeBookActivity;
import com.BelviRix.activity.MainActivity;
import com.BelviRix.activity.MyServerSettingActivity;
import com.BelviRix.activity.SelectBankActivity;
import com.BelviRix.activity.ServiceSetActivity;
import com.BelviRix.activity.WithdrawActivity;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.support.Backend;
import com.BelviRix.support.Session;
import com.BelviRix.support.Ui;
import com.BelviRix.tencent.chat.ChatActivity;
import com.BelviRix.util.SPUtil;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Jobs H (jobs.md H1-H11): the counsellor's side, against the backend stand-in (13800000002 is counsellor 1). */
@RunWith(RobolectricTestRunner.class)
public class HJobsTest {
    /**
     * Account signed in by most tests. 13800000005 is used where no customers and no withdrawable
     * income are expected, and FJobsTest.PARENT where counsellor-only actions should be refused.
     */
    static final String COUNSELLOR = "13800000002";

    @Before
    public void setUp() {
        // Restores the seeded tables before every test. Tests add consults and incomes or write
        // cashes, and later checks depend on fixed counts: h5_withdraw expects two cashes rows,
        // and the refused withdrawal expects one.
        Backend.reset();
    }

    @Test
    public void h1_myCustomers_consultsAndRecord() throws Exception {
        Session.signIn(COUNSELLOR);
        Activity customers = fromMine(R.id.llkehu);
        RecyclerView list = customers.findViewById(R.id.rvList);
        // The customer list fills after a response, so both rows must exist before the first one
        // is clicked.
        assertTrue(Ui.await(() -> rowWith(list, "小明妈妈") != null && rowWith(list, "赵先生") != null));
        // Expanding the row loads that customer's consults into the nested list; the seed gives
        // this customer two.
        rowWith(list, "小明妈妈").findViewById(R.id.cb_consult_open).performClick();
        assertTrue(Ui.await(() -> consults(list, "小明妈妈").getChildCount() == 2));

        // an ended consult: write its record (H5), its start time in the URL
        rowWith(consults(list, "小明妈妈"), "编写咨询档案").findViewById(R.id.btnStart).performClick();
        Intent record = shadowOf(customers).getNextStartedActivity();
        // Expected timestamp: consult 2's beginTime is parsed as "yyyy-MM-dd HH:mm" in the JVM's
        // default time zone to epoch milliseconds. The URL is then CUSTOMER_EDIT_RECORD, "2/",
        // those millis and the query.
        long begin = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(consult(2).get("beginTime").getAsString()).getTime();
        assertEquals(HttpUrl.CUSTOMER_EDIT_RECORD + "2/" + begin + "?at=app&p=editConsultResult", record.getStringExtra(BridgeWebViewActivity.URL));

        // a waiting consult: the chat with the customer
        rowWith(consults(list, "小明妈妈"), "开始咨询").findViewById(R.id.btnStart).performClick();
        // The chat intent is read from the application's shadow, not the customers activity's, so
        // it is expected to be started through the application context.
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());

        // the record page saves (JS editConsultResult): it closes and the customers reload
        JsonObject c = consult(3).deepCopy();
        c.addProperty("consultId", 4);
        c.addProperty("userId", 3);
        Backend.put("consults", c);
        Activity page = start(record);
        ((BridgeWebView) page.findViewById(R.id.webView)).onJsCall("editConsultResult", "");
        // The JS call is expected to finish the record page. The customer list's refresh is then
        // awaited on the new row.
        assertTrue(page.isFinishing());
        assertTrue(Ui.await(() -> rowWith(list, "张老师") != null));
    }

    @Test
    public void h1_aWrittenRecordOpensReadOnly_noCustomersShowsNoData() {
        Session.signIn(COUNSELLOR);
        JsonObject c = consult(2);
        // Setting toRecordType to 1 marks the record as written. The consult row then offers the
        // read-only button, and its URL uses CUSTOMER_READ_RECORD instead of the edit URL.
        c.addProperty("toRecordType", 1);
        Backend.put("consults", c);
        Activity customers = start(new Intent(app(), com.BelviRix.activity.MyCustomerActivity.class));
        RecyclerView list = customers.findViewById(R.id.rvList);
        assertTrue(Ui.await(() -> rowWith(list, "小明妈妈") != null));
        rowWith(list, "小明妈妈").findViewById(R.id.cb_consult_open).performClick();
        assertTrue(Ui.await(() -> rowWith(consults(list, "小明妈妈"), "查看咨询档案") != null));
        rowWith(consults(list, "小明妈妈"), "查看咨询档案").findViewById(R.id.btnStart).performClick();
        assertTrue(shadowOf(customers).getNextStartedActivity().getStringExtra(BridgeWebViewActivity.URL).startsWith(HttpUrl.CUSTOMER_READ_RECORD + "2/"));

        // This account has no customers, so the empty layout must become visible on a fresh
        // activity.
        Session.signIn("13800000005");
        Activity none = start(new Intent(app(), com.BelviRix.activity.MyCustomerActivity.class));
        assertTrue(Ui.await(() -> none.findViewById(R.id.layout_no_data).isShown()));
    }

    @Test
    public void h2_consultResultFromANotice() throws Exception {
        Session.signIn(COUNSELLOR);
        // Type 10 carries "consultId,date". Here consult 2 and a date that is converted to millis
        // the same way as beginTime above, so the expected URL ends in "2/", the millis and
        // "?at=app&p=saveConsultResult".
        SPUtil.setNotificationData("{\"type\":10,\"param\":\"2,2030-05-03 10:00\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent page = shadowOf(main).getNextStartedActivity();
        long date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse("2030-05-03 10:00").getTime();
        assertEquals(HttpUrl.CONSULT_RESULT_BY_EXPERT + "2/" + date + "?at=app&p=saveConsultResult", page.getStringExtra(BridgeWebViewActivity.URL));
        Activity h5 = start(page);
        ((BridgeWebView) h5.findViewById(R.id.webView)).onJsCall("saveConsultResult", "");
        assertTrue(h5.isFinishing());
    }

    @Test
    public void h2_noticeWithoutADate_opensNothing() {
        Session.signIn(COUNSELLOR);
        // With only the consult id and no date part, MainActivity must start nothing.
        SPUtil.setNotificationData("{\"type\":10,\"param\":\"2\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void h3_screeningSheetFromANotice() {
        Session.signIn(COUNSELLOR);
        // Type 4 splits "7,42": the first value is appended to editReport and the second becomes
        // relationId.
        SPUtil.setNotificationData("{\"type\":4,\"param\":\"7,42\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(HttpUrl.editReport + "7&relationId=42", page.getStringExtra(BridgeWebViewActivity.URL));
    }

    @Test
    public void h4_accountBook() {
        Session.signIn(COUNSELLOR);
        Activity book = fromMine(R.id.llAccountBook);
        // Awaits the withdrawable 400.0 first, because the other amounts arrive in the same
        // response and can then be read at once.
        assertTrue(Ui.await(() -> Ui.visibleText(book).contains("￥400.0")));
        String shown = Ui.visibleText(book);
        assertTrue(shown, shown.contains("￥500.0") && shown.contains("￥100.0") && shown.contains("￥0.0"));
        // Income rows load separately into the list, so they are awaited through the whole decor
        // view text.
        assertTrue(Ui.await(() -> shown(book).contains("订单号 : 202300000010") && shown(book).contains("视频通话")));

        book.findViewById(R.id.tvWithdrawRecord).performClick();
        // The withdraw-record tab replaces the list, so no order-number label may remain.
        assertTrue(Ui.await(() -> shown(book).contains("已提现") && !shown(book).contains("订单号")));

        book.findViewById(R.id.llWithdrawalRules).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        rules.findViewById(R.id.tvIGotIt).performClick();
        assertFalse(rules.isShowing());

        book.findViewById(R.id.btnWithdraw).performClick();
        Intent withdraw = shadowOf(book).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // The withdrawable amount travels as a double extra named enable_withdraw; 0.001 absorbs
        // floating-point error.
        assertEquals(400.0, withdraw.getDoubleExtra("enable_withdraw", 0), 0.001);
    }

    @Test
    public void h4_nothingToWithdraw_incomePagedTwentyAtATime() {
        Session.signIn("13800000005");
        // Twenty-five incomes for user 5 let the test check paging: the first load shows 20, and
        // autoLoadMore fetches the remaining 5, giving 25.
        for (int i = 0; i < 25; i++) {
            JsonObject income = new JsonObject();
            income.addProperty("incomeId", 10 + i);
            income.addProperty("userId", 5);
            income.addProperty("orderNo", "2024" + i);
            Backend.put("incomes", income);
        }
        Activity book = start(new Intent(app(), com.BelviRix.activity.MyAccountBookActivity.class));
        assertTrue(Ui.await(() -> Ui.visibleText(book).contains("￥0.0")));
        book.findViewById(R.id.btnWithdraw).performClick();
        // With 0.0 withdrawable, the button only shows a toast and starts no activity.
        assertTrue(ShadowToast.showedToast("暂无可提现金额"));
        assertNull(shadowOf(book).getNextStartedActivity());

        RecyclerView incomes = book.findViewById(R.id.recyclerview);
        assertTrue(Ui.await(() -> incomes.getAdapter() != null && incomes.getAdapter().getItemCount() == 20));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) book.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        assertTrue(Ui.await(() -> incomes.getAdapter().getItemCount() == 25));
    }

    @Test
    public void h5_withdraw() {
        Session.signIn(COUNSELLOR);
        Activity withdraw = start(new Intent(app(), WithdrawActivity.class).putExtra("enable_withdraw", 400.0));
        assertTrue(Ui.visibleText(withdraw).contains("当前可提现400.0元"));
        // tvAll copies the full amount, and a double 400.0 prints as "400.0", not "400".
        withdraw.findViewById(R.id.tvAll).performClick();
        EditText money = withdraw.findViewById(R.id.etMoney);
        assertEquals("400.0", money.getText().toString());
        money.setText("150");
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        assertTrue(Ui.await(withdraw::isFinishing));
        assertTrue(ShadowToast.showedToast("提现成功"));
        // The seed holds one cashes row, so a successful withdrawal makes two, and the last row
        // carries the 150 entered.
        assertEquals(2, Backend.db("cashes").getAsJsonArray().size());
        assertEquals(150.0, last("cashes").get("cashAmount").getAsDouble(), 0.001);
    }

    @Test
    public void h5_withdraw_emptyZeroOrTooMuch() {
        Session.signIn(COUNSELLOR);
        Activity withdraw = start(new Intent(app(), WithdrawActivity.class).putExtra("enable_withdraw", 400.0));
        EditText money = withdraw.findViewById(R.id.etMoney);
        // Three refusals in order: an empty field, zero, and 1000, which exceeds the 400.0 passed
        // in. Only the last gives no toast check. Instead Ui.settle waits for any request, and the
        // test then checks that the page stayed open and no cashes row was added.
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        money.setText("0");
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        assertEquals("提现金额需大于0", ShadowToast.getTextOfLatestToast());
        money.setText("1000");
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        Ui.settle(2);
        assertFalse(withdraw.isFinishing());
        assertEquals(1, Backend.db("cashes").getAsJsonArray().size());
    }

    @Test
    public void h6_oldIncomeBook_asWritten() {
        Session.signIn(COUNSELLOR);
        Activity book = start(new Intent(app(), IncomeBookActivity.class));
        Ui.settle(2);
        // the responses are only logged: six fixed placeholder rows, no record of the server's
        RecyclerView list = book.findViewById(R.id.rvList);
        // The count is checked right after settling, so six rows must be present whatever the
        // responses held.
        assertEquals(6, list.getAdapter().getItemCount());
        assertFalse(shown(book).contains("202300000010"));
        RecyclerView.Adapter<?> income = list.getAdapter();
        book.findViewById(R.id.rlWithdrawRecord).performClick();
        // The record tab swaps in a different adapter instance, also with six rows, so identity
        // shows that the tab switch happened.
        assertTrue(list.getAdapter() != income && list.getAdapter().getItemCount() == 6);
        book.findViewById(R.id.btnWithdraw).performClick();
        assertNull(shadowOf(book).getNextStartedActivity());
    }

    @Test
    public void h7_bankCard_asWritten() {
        Session.signIn(COUNSELLOR);
        Activity card = start(new Intent(app(), AddBankCardActivity.class));
        // The commit button only shows a toast with the label text; nothing is sent or started.
        card.findViewById(R.id.btnCommit).performClick();
        assertEquals("提交", ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.llSelectBank).performClick();
        Intent select = shadowOf(card).getNextStartedActivity();
        assertEquals(SelectBankActivity.class.getName(), select.getComponent().getClassName());
        Activity banks = start(select);
        // The bank names come from a response, so they are awaited on the started
        // SelectBankActivity.
        assertTrue(Ui.await(() -> Ui.visibleText(banks).contains("中国工商银行") && Ui.visibleText(banks).contains("中国建设银行")));
    }

    @Test
    public void h8_serviceSettingPage() {
        Session.signIn(COUNSELLOR);
        Activity page = fromMine(R.id.llServer);
        assertEquals(HttpUrl.SERVER_SETTING, page.getIntent().getStringExtra(BridgeWebViewActivity.URL));
    }

    @Test
    public void h9_serviceOnOff() {
        Session.signIn(COUNSELLOR);
        Activity setting = start(new Intent(app(), MyServerSettingActivity.class));
        View toggle = setting.findViewById(R.id.tvSwitch);
        // The initial drawable reflects the first experts row's serviceState, 1 in the seed, shown
        // as the on icon.
        assertTrue(Ui.await(() -> background(toggle) == R.drawable.icon_service_on));
        toggle.performClick();
        // The drawable flips on click, before the server write that is awaited next.
        assertEquals(R.drawable.icon_service_off, background(toggle));
        assertTrue(Ui.await(() -> serviceState() == 0));
        // Lets the first request finish, so the second click's write to 1 is not overtaken by the
        // first one's write to 0.
        Ui.settle(1);
        toggle.performClick();
        assertTrue(Ui.await(() -> serviceState() == 1));
        assertEquals(R.drawable.icon_service_on, background(toggle));
    }

    @Test
    public void h9_notACounsellor_serverRefuses() {
        Session.signIn(FJobsTest.PARENT);
        Activity setting = start(new Intent(app(), MyServerSettingActivity.class));
        setting.findViewById(R.id.tvSwitch).performClick();
        Ui.settle(2);
        // A parent account's request is refused, so the stored serviceState keeps its seed value
        // 1.
        assertEquals(1, serviceState());
    }

    @Test
    public void h10_serviceSetPage_asWritten() {
        // No sign-in: this page shows a fixed title and a back button that finishes it.
        Activity page = start(new Intent(app(), ServiceSetActivity.class));
        assertTrue(Ui.visibleText(page).contains("服务设置"));
        page.findViewById(R.id.ivLeft).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void h11_joinAsCounsellor() {
        Session.signIn(FJobsTest.PARENT);
        Activity page = fromMine(R.id.llConsultSettled);
        assertEquals(HttpUrl.h5ConsultSettled, page.getIntent().getStringExtra(BridgeWebViewActivity.URL));
    }

    // ---- helpers ----

    /** The consult list under a customer's row. */
    static RecyclerView consults(RecyclerView customers, String name) {
        View row = rowWith(customers, name);
        // The customer name is the failure message, so a missing row names the customer rather
        // than failing later on null.
        assertNotNull(name, row);
        return row.findViewById(R.id.rv_my_consult_adapter_child);
    }

    static JsonObject consult(int id) {
        // Linear scan by consultId over the consults table. Returns the stored element, or null
        // when no row matches.
        for (JsonElement e : Backend.db("consults").getAsJsonArray())
            if (e.getAsJsonObject().get("consultId").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    static JsonObject last(String table) {
        // Assumes a non-empty table; on an empty one, index -1 makes JsonArray.get throw
        // IndexOutOfBoundsException.
        var rows = Backend.db(table).getAsJsonArray();
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    static int serviceState() {
        // Reads only the first experts row, which the service-switch tests treat as the signed-in
        // counsellor's.
        return Backend.db("experts").getAsJsonArray().get(0).getAsJsonObject().get("serviceState").getAsInt();
    }

    static int background(View view) {
        // Returns 0 for no background, else the resource id Robolectric recorded when the drawable
        // was inflated. That id can be compared with R.drawable constants.
        return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Text of the shown part of a screen, lists included. */
    static String shown(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    @Test
    public void h4_accountBookRecreated_keepsOneIncomeList() {
        Session.signIn(COUNSELLOR);
        org.robolectric.android.controller.ActivityController<com.BelviRix.activity.MyAccountBookActivity> book =
                Robolectric.buildActivity(com.BelviRix.activity.MyAccountBookActivity.class).setup();
        // Recreation restores fragments from saved state. Pending transactions are run so any
        // IncomeDetailsFragment the activity adds again is counted next to the restored one.
        book.recreate();
        book.get().getSupportFragmentManager().executePendingTransactions();
        // Exactly one income fragment must remain after recreation.
        assertEquals(1, book.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.BelviRix.fragment.IncomeDetailsFragment).count());
    }

    @Test
    public void h9_refusedSwitch_showsTheStoredState() {
        Session.signIn(FJobsTest.PARENT);
        Activity setting = start(new Intent(app(), MyServerSettingActivity.class));
        View toggle = setting.findViewById(R.id.tvSwitch);
        toggle.performClick();
        // After the refused request, the toggle must settle on the off drawable. This is awaited
        // because the change may come with the response.
        assertTrue(Ui.await(() -> background(toggle) == R.drawable.icon_service_off));
    }

    @Test
    public void h5_withdraw_amountNotANumber_isRefused() {
        Session.signIn(COUNSELLOR);
        Activity withdraw = start(new Intent(app(), WithdrawActivity.class).putExtra("enable_withdraw", 400.0));
        ((EditText) withdraw.findViewById(R.id.etMoney)).setText(".");
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        // "." is non-empty and not zero-valued text, so it reaches the number check and gets its
        // own message, distinct from the empty and zero messages.
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());
    }
}
