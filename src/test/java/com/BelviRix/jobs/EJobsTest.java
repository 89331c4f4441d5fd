/*
 * Drives the app's consult, chat, call and added-time screens under Robolectric and checks what
 * they show, start and store. Before each test the backend is reset, and each test signs in as the
 * user it needs. Screens are opened through controller(), which records them in the shared static
 * list so tearDown can close them. The helpers find views by their shown text and click them, or
 * wait for a condition with Ui.await. Chat messages arrive through TUIKit.sendFrom and are read
 * back from V2TIMManager's history, H5 pages are driven by calling onJsCall on the BridgeWebView,
 * and a WeChat payment is played as Backend.pay followed by WXPayEntryActivity.onResp.
 */
package com.BelviRix.jobs;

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
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.BindPhoneActivity;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.ConsultComplainActivity;
import com.BelviRix.activity.ConsultCompleteActivity;
import com.BelviRix.activity.MainActivity;
import com.BelviRix.activity.MoreCounselorActivity;
import com.BelviRix.activity.MyConsultActivity;
import com.BelviRix.activity.PayStateActivity;
import com.BelviRix.activity.SystemInfoActivity;
import com.BelviRix.adapter.RVConsultPopularTeacherAdapter;
import com.BelviRix.adapter.RVMyConsultChildAdapter;
import com.BelviRix.adapter.RVMyCustomerChildAdapter;
import com.BelviRix.bean.GetConsultDataBean;
import com.BelviRix.bean.MyConsuletBean;
import com.BelviRix.bean.MyCustomerBean;
import com.BelviRix.bean.TestClassDetailsActivity;
import com.BelviRix.dialog.AddTimePayDialog;
import com.BelviRix.fragment.AddTimeRequestFragment;
import com.BelviRix.fragment.ConsultFragment;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.support.Backend;
import com.BelviRix.support.Session;
import com.BelviRix.support.Ui;
import com.BelviRix.util.SPUtil;
import com.BelviRix.wxapi.WXPayEntryActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import com.BelviRix.tencent.chat.ChatActivity;
import com.BelviRix.util.DateUtil;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.AddTimeMessage;
import com.tencent.qcloud.tim.uikit.modules.message.ConsultStartInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs E: consults, chat, calls and added time (jobs.md E1–E18), against the backend stand-in and the in-process IM. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class EJobsTest {

    /**
     * Static, so it outlives each test instance; every controller made by controller() is added
     * here, and tearDown empties it after closing them.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        // Later tests read rows they never put, such as consult 1 or consult 3, so each test needs
        // the state the reset brings back rather than what an earlier test's Backend.put or
        // cancellation left.
        Backend.reset();
    }

    /** Closes this test's screens, so none of them stays subscribed to the app's events in the next test. */
    @After
    public void tearDown() {
        // Walks the list backwards, so the screen opened last is closed first, as a back stack
        // unwinds, and a page opened over another goes before the screen beneath it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                // e14_voiceCall leaves three controllers already paused and stopped, so pausing
                // them again can throw; catching per controller lets the loop still close every
                // remaining screen.
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already stopped or finished by the app
            }
        }
        // Without clearing, the next test would try to close this test's destroyed controllers
        // again.
        screens.clear();
    }

    // ---- helpers ----

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() runs the activity through create, start and resume and makes it visible, so the
        // returned activity already shows its first layout.
        return controller(cls, intent).get();
    }

    private static <T extends Activity> ActivityController<T> controller(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        // Recording the controller is what lets tearDown pause, stop and destroy the screen after
        // the test.
        screens.add(c);
        return c;
    }

    /** The next screen the app started for this class (earlier starts of other screens are skipped); waits for it. */
    private static Intent started(Class<?> cls) {
        // A one-slot array because the lambda passed to Ui.await can only capture an effectively
        // final local.
        Intent[] found = new Intent[1];
        Ui.await(() -> {
            // Each getNextStartedActivity call consumes one queued start, so starts of other
            // classes met on the way are dropped for good and a later started() for them fails;
            // the loop stops at the first match, leaving newer starts queued.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                // Starts without an explicit component have a null ComponentName and are skipped.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        // If Ui.await gives up, found stays null and the assertion names the class that never
        // started.
        assertNotNull("not started: " + cls.getSimpleName(), found[0]);
        return found[0];
    }

    private static boolean shows(Activity a, String text) {
        // A substring test, so shows(a, "00:3") also matches "00:39".
        return Ui.visibleText(a).contains(text);
    }

    private static void await(Activity a, String text) {
        // The failure message dumps all the visible text, so a mismatch shows what was on screen
        // instead.
        assertTrue("shows " + text + " in:\n" + Ui.visibleText(a), Ui.await(() -> shows(a, text)));
    }

    /** Clicks the shown view with this text, or the nearest clickable parent of it (a list row). */
    private static void tap(Activity a, String text) {
        // Takes the first match in depth-first child order, so when several views contain the
        // text, the one earliest in the tree is tapped.
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        tapView(v);
    }

    private static void tapView(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue(v.performClick());
        // Ui.settle(0) follows the click so the next assertion sees the work the click posted.
        Ui.settle(0);
    }

    private static View find(View v, String text) {
        // isShown is false if the view or any ancestor is hidden or detached, so a whole hidden
        // subtree is skipped.
        if (!v.isShown()) return null;
        // Matches on containment, and EditText is a TextView, so typed input is found too.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Linear scan of the table; both sides are compared as strings, so row("consults",
     * "consultId", 3) matches a stored 3 or "3".
     */
    private static JsonObject row(String table, String key, Object value) {
        for (JsonElement e : Backend.db(table).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            // A row whose key holds a JSON null or an object would make getAsString throw; rows
            // lacking the key are skipped.
            if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        }
        // Callers chain .get(...) on the result, so a missing row shows up as a
        // NullPointerException.
        return null;
    }

    // ---- jobs ----

    @Test
    public void e1_consultTab() {
        Session.signIn("13800000001");
        // The user is signed in before the tab is built, which is what later sends My Consults to
        // its list rather than to phone binding.
        View tab = consultTab();
        // The popular-counsellor list loads after the tab appears, so the test waits for its entry
        // before tapping.
        assertTrue(Ui.await(() -> find(tab, "李静") != null));
        tapView(find(tab, "学习压力")); // the type grid
        // started() consumes this start, so the following started() only sees starts made after
        // it.
        assertEquals("学习压力", started(MoreCounselorActivity.class).getStringExtra(MoreCounselorActivity.TYPE_NAME));
        tapView(find(tab, "李静")); // a popular counsellor
        // The detail URL is h5ConsultDetail followed by the expert id, here 1.
        assertEquals(HttpUrl.h5ConsultDetail + "1", started(BridgeWebViewActivity.class).getStringExtra(BridgeWebViewActivity.URL));
        // Clicked directly rather than through tap, since the container is found by id.
        tab.findViewById(R.id.llMyConsult).performClick();
        started(MyConsultActivity.class);
    }

    @Test
    public void e1_rowRecycledForOneWithoutAvatarDropsTheLastOne() {
        MainActivity main = open(MainActivity.class, new Intent());
        // Reuses a real user's avatar from the backend so the first bind has an image that loads.
        String avatar = row("users", "userId", 2).get("avatar").getAsString();
        Gson gson = new Gson();
        List<GetConsultDataBean.ConsultData.BestExpertsBean> experts = new ArrayList<>();
        // Each adapter gets a one-item list parsed from JSON, and the lambda then edits that same
        // bean in place, so the second bind sees the emptied avatar without a new list.
        experts.add(gson.fromJson("{\"avatar\":\"" + avatar + "\"}", GetConsultDataBean.ConsultData.BestExpertsBean.class));
        dropsAvatar(new RVConsultPopularTeacherAdapter(main, experts), () -> experts.get(0).avatar = "");
        List<MyConsuletBean.ConsuletData.ResultsBean> consults = new ArrayList<>();
        consults.add(gson.fromJson("{\"expertAvatar\":\"" + avatar + "\",\"beginTime\":\"2026-01-01 10:00\",\"state\":3}", MyConsuletBean.ConsuletData.ResultsBean.class));
        dropsAvatar(new RVMyConsultChildAdapter(main, consults), () -> consults.get(0).expertAvatar = "");
        List<MyCustomerBean.DataBean.ResultsBean> customers = new ArrayList<>();
        customers.add(gson.fromJson("{\"userAvatar\":\"" + avatar + "\",\"state\":3}", MyCustomerBean.DataBean.ResultsBean.class));
        dropsAvatar(new RVMyCustomerChildAdapter(main, customers), () -> customers.get(0).userAvatar = "");
    }

    /** Binds a row whose item has an avatar, then the same row after the item lost it: the head must go blank. */
    @SuppressWarnings("unchecked")
    private static void dropsAvatar(RecyclerView.Adapter adapter, Runnable dropAvatar) {
        // The FrameLayout only serves as the parent for inflating the row; view type 0 is passed
        // for all three adapters.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        ImageView head = holder.itemView.findViewById(R.id.ivHead);
        adapter.onBindViewHolder(holder, 0);
        // The image loads asynchronously, so the test waits until the head has a drawable before
        // dropping the avatar.
        assertTrue(Ui.await(() -> head.getDrawable() != null));
        dropAvatar.run();
        adapter.onBindViewHolder(holder, 0);
        // Binding the same holder with an empty avatar must clear the head; the adapter's class
        // name in the message shows which of the three failed.
        assertNull(adapter.getClass().getSimpleName(), head.getDrawable());
    }

    /** Main with the Consult tab picked; the tab's view. */
    private static View consultTab() {
        MainActivity main = open(MainActivity.class, new Intent());
        // Selecting the tab is what adds ConsultFragment to Main's fragment manager.
        main.findViewById(R.id.consultPage).performClick();
        Fragment[] tab = new Fragment[1];
        assertTrue(Ui.await(() -> {
            // Keeps the last ConsultFragment in the list, then also waits for a type label inside
            // its view, so the caller gets a tab whose data has loaded.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ConsultFragment) tab[0] = f;
            return tab[0] != null && find(tab[0].getView(), "亲子关系") != null;
        }));
        return tab[0].getView();
    }

    @Test
    public void e1_myConsultsNeedSignIn() {
        // No Session.signIn in this test, so the same click that opens My Consults in
        // e1_consultTab has to start phone binding instead.
        consultTab().findViewById(R.id.llMyConsult).performClick();
        started(BindPhoneActivity.class);
    }

    @Test
    public void e2_counsellorListAndFilters() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreCounselorActivity.class)
                .putExtra(MoreCounselorActivity.TYPE_NAME, "学习压力");
        MoreCounselorActivity a = open(MoreCounselorActivity.class, intent);
        await(a, "陈晨");
        assertFalse(shows(a, "李静"));
        tap(a, "全部"); // the left category list
        await(a, "李静");
        // Each pick changes one condition while the others stay picked, so after 男 the price reset
        // back to 不限 brings back only the counsellor that still passes the sex filter.
        pick(a, R.id.rb_more_experts_price, "300元以上");
        assertTrue(Ui.await(() -> !shows(a, "陈晨")));
        assertTrue(shows(a, "李静"));
        pick(a, R.id.rb_more_experts_sex, "男");
        assertTrue(Ui.await(() -> !shows(a, "李静")));
        pick(a, R.id.rb_more_experts_price, "不限");
        await(a, "陈晨");
        pick(a, R.id.rb_more_experts_time, "即时咨询");
        assertTrue(Ui.await(() -> !shows(a, "陈晨")));
    }

    /** Opens a filter tab's popup and picks an option. */
    private static void pick(Activity a, int tab, String option) {
        // Clicking the filter tab shows a popup; getLatestPopupWindow returns the one shown most
        // recently, which is this tab's.
        a.findViewById(tab).performClick();
        Ui.settle(0);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Searches only the popup's content view, so an option with the same text in the activity
        // behind is never picked.
        View v = find(popup.getContentView(), option);
        assertNotNull(option, v);
        v.performClick();
        Ui.settle(0);
    }

    @Test
    public void e3_counsellorPage() {
        // With no extras the list covers all counsellors, so the popular one can be tapped at
        // once.
        MoreCounselorActivity a = open(MoreCounselorActivity.class, new Intent());
        await(a, "李静");
        tap(a, "李静");
        Intent h5 = started(BridgeWebViewActivity.class);
        assertEquals(HttpUrl.h5ConsultDetail + "1", h5.getStringExtra(BridgeWebViewActivity.URL));
        BridgeWebViewActivity page = open(BridgeWebViewActivity.class, h5);
        // Opening the page with the started intent must load exactly that URL into its WebView,
        // checked through the shadow's last loaded URL.
        assertEquals(HttpUrl.h5ConsultDetail + "1", shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void e4_myConsults() {
        Session.signIn("13800000001");
        // Consult 5 is with expert 2 and belongs to member "1", so it is listed only after
        // switching to that member.
        Backend.put("consults", consult(5, 2, "1", 200, "-3d", "-4270m"));
        MyConsultActivity a = open(MyConsultActivity.class, new Intent());
        await(a, "李静");
        assertFalse(shows(a, "陈晨"));
        // The list starts grouped by counsellor; 展开 opens the group so its consult rows appear.
        tap(a, "展开");
        await(a, "已结束");
        await(a, "剩余时间");
        // switch member: the H5 page hands the picked member back
        a.findViewById(R.id.ivMyTestAll).performClick();
        Intent h5 = started(BridgeWebViewActivity.class);
        assertEquals(HttpUrl.h5SwitchMember, h5.getStringExtra(BridgeWebViewActivity.URL));
        BridgeWebViewActivity page = open(BridgeWebViewActivity.class, h5);
        // The page hands the member back through the sendMemberInfo handler; the page must then
        // finish and the list reload for member "1".
        js(page, R.id.webView, "sendMemberInfo", "{\"relationId\":\"1\",\"fullName\":\"王小明\"}");
        assertTrue(page.isFinishing());
        await(a, "陈晨");
        assertFalse(shows(a, "李静"));
        // ivMyTestSingle switches back to the signed-in user's own consults.
        a.findViewById(R.id.ivMyTestSingle).performClick(); // back to my own
        await(a, "李静");
    }

    @Test
    public void e4_noConsults_showsNoData() {
        Session.signIn("13800000003");
        MyConsultActivity a = open(MyConsultActivity.class, new Intent());
        // This user has no consults, so the no-data layout must become visible and no group offers
        // 展开.
        assertTrue(Ui.await(() -> a.findViewById(R.id.layout_no_data).isShown()));
        assertFalse(shows(a, "展开"));
    }

    @Test
    public void e5_cancelWithRefundRules() {
        Session.signIn("13800000001");
        // Consult 4 costs 200 and begins five hours ahead, while the 300 consult in the list is
        // the stored consult 1, so the two rows meet different refund terms.
        Backend.put("consults", consult(4, 1, "", 200, "+5h", "+350m"));
        MyConsultActivity a = openMyConsults();
        // Rows are told apart by their price text.
        tapIn(a, "￥ 300.0", "取消预约");
        Dialog d = awaitDialog("100%");
        // The 300 consult gets full refund terms, so the dialog shows 100% and the whole ￥ 300.0.
        assertTrue(dialogShows(d, "￥ 300.0") && dialogShows(d, "全额退款"));
        d.findViewById(R.id.btnDetermine).performClick();
        assertTrue(Ui.await(() -> !d.isShowing()));
        // Confirming sets the stored consult 1 to state 1, the state the list shows as cancelled.
        assertEquals(1, row("consults", "consultId", 1).get("state").getAsInt());
        // a second cancellation shows that consult's own terms
        tapIn(a, "￥ 200.0", "取消预约");
        Dialog d2 = awaitDialog("50%");
        // Worked number: 50% of the 200 price gives the ￥ 100.0 shown.
        assertTrue(dialogShows(d2, "￥ 100.0"));
        d2.findViewById(R.id.btnCancel).performClick(); // 暂不取消
        assertTrue(Ui.await(() -> !d2.isShowing()));
        // 暂不取消 closes the dialog and leaves consult 4 in state 0.
        assertEquals(0, row("consults", "consultId", 4).get("state").getAsInt());
    }

    @Test
    public void e6_changeTime() {
        Session.signIn("13800000001");
        Backend.put("consults", consult(4, 1, "", 200, "+5h", "+350m"));
        MyConsultActivity a = openMyConsults();
        // Consult 4 begins five hours ahead, under a day, so its row offers no 修改时间 and find
        // returns null.
        assertNull("less than a day ahead: no change", find(rowOf(a, "￥ 200.0"), "修改时间"));
        tapIn(a, "￥ 300.0", "修改时间");
        // The URL carries the consult id after h5ModifyConsultTime, then the expert id and the
        // expert's user id, all 1 for consult 1.
        assertEquals(HttpUrl.h5ModifyConsultTime + "1&expertId=1&expertUserId=1",
                started(BridgeWebViewActivity.class).getStringExtra(BridgeWebViewActivity.URL));
    }

    @Test
    public void e7_consultAgain() {
        Session.signIn("13800000001");
        MyConsultActivity a = openMyConsults();
        tapIn(a, "已结束", "再次咨询");
        Intent h5 = started(BridgeWebViewActivity.class);
        assertEquals(HttpUrl.h5ConsultDetail + "1", h5.getStringExtra(BridgeWebViewActivity.URL));
        // the counsellor page books and pays; the pay result page then knows the counsellor
        Backend.put("orders", order("202499990001", 3, "1", 300));
        BridgeWebViewActivity page = open(BridgeWebViewActivity.class, h5);
        js(page, R.id.webView, "toPay", "{\"orderNo\":\"202499990001\",\"payType\":1}");
        // payType 1 is WeChat; the alert dialog that appears is what the test waits for, as no
        // WeChat app is installed under Robolectric.
        assertTrue(Ui.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        wechatPaid("202499990001");
        Intent result = started(PayStateActivity.class);
        assertEquals("1", result.getStringExtra(PayStateActivity.EXPERT_ID));
        // The pay result screen gets expert 1 and order type 6 from the app, not the type 3 stored
        // on the order row.
        assertEquals(6, result.getIntExtra(PayStateActivity.ORDER_TYPE, 0));
    }

    @Test
    public void e8_complain() {
        Session.signIn("13800000001");
        MyConsultActivity a = openMyConsults();
        tapIn(a, "已结束", "投诉");
        Intent intent = started(ConsultComplainActivity.class);
        // The complaint is aimed at the consult's counsellor, whose user id 1 comes as an extra.
        assertEquals("1", intent.getStringExtra("CONSULT_COMPLETE_USER_ID"));
        ConsultComplainActivity c = open(ConsultComplainActivity.class, intent);
        // Committing with empty input must show the prompt toast and store no complaint.
        c.findViewById(R.id.btnCommit).performClick(); // empty
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Backend.db("complaints").getAsJsonArray().size());
        ((EditText) c.findViewById(R.id.etInput)).setText("咨询师迟到了二十分钟");
        // The counter counts the typed characters: 咨询师迟到了二十分钟 has 10, so it reads 10/150.
        await(c, "10/150");
        c.findViewById(R.id.btnCommit).performClick();
        assertTrue(Ui.await(c::isFinishing));
        // The complaint row is keyed by relateId, the id of the ended consult (2), and stored with
        // type 2.
        JsonObject complaint = row("complaints", "relateId", 2);
        assertEquals("咨询师迟到了二十分钟", complaint.get("content").getAsString());
        assertEquals(2, complaint.get("type").getAsInt());
        // the list reloads (event 2008): complained consults offer no second complaint
        await(a, "展开");
        tap(a, "展开");
        await(a, "已结束");
        assertNull(find(rowOf(a, "已结束"), "投诉"));
    }

    @Test
    public void e8_rejectedComplaint_staysWithMessage() {
        Session.signIn("13800000001");
        // The extras name consult 3 and user 4, which are not the signed-in user's; the backend
        // refuses with 咨询不存在.
        ConsultComplainActivity c = open(ConsultComplainActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConsultComplainActivity.class)
                .putExtra("CONSULT_COMPLETE_RELATE_ID", "3").putExtra("CONSULT_COMPLETE_USER_ID", "4").putExtra("CONSULT_COMPLETE_TYPE", 2));
        ((EditText) c.findViewById(R.id.etInput)).setText("不是我的咨询");
        c.findViewById(R.id.btnCommit).performClick();
        assertTrue(Ui.await(() -> "咨询不存在".equals(ShadowToast.getTextOfLatestToast())));
        // On refusal the screen stays open with the input, and no complaint row is stored.
        assertFalse(c.isFinishing());
        assertEquals(0, Backend.db("complaints").getAsJsonArray().size());
    }

    @Test
    public void e9_evaluate() {
        Session.signIn("13800000001");
        MyConsultActivity a = openMyConsults();
        // The in-progress row, marked by its 剩余时间, offers no 评价; only the ended row does.
        assertNull("not yet ended: no evaluation", find(rowOf(a, "剩余时间"), "评价"));
        tapIn(a, "已结束", "评价");
        // Evaluation URL: consult id 2, type 2, then an empty relationId because the consult is
        // the user's own.
        assertEquals(HttpUrl.h5Evaluate + "2&type=2&relationId=",
                started(BridgeWebViewActivity.class).getStringExtra(BridgeWebViewActivity.URL));
    }

    @Test
    public void e10_consultFinished() {
        Session.signIn("13800000001");
        // The stored notice is read when Main opens; type 2 with param "2" makes Main start the
        // completion screen for consult 2.
        SPUtil.setNotificationData("{\"type\":2,\"param\":\"2\"}");
        open(MainActivity.class, new Intent());
        Intent intent = started(ConsultCompleteActivity.class);
        ConsultCompleteActivity done = open(ConsultCompleteActivity.class, intent);
        done.findViewById(R.id.btnToComment).performClick();
        assertEquals(HttpUrl.h5Evaluate + "2&type=2&relationId=",
                started(BridgeWebViewActivity.class).getStringExtra(BridgeWebViewActivity.URL));
        // A fresh completion screen is opened from the same intent, so each button is checked on
        // its own instance.
        done = open(ConsultCompleteActivity.class, intent);
        done.findViewById(R.id.btnToComplain).performClick();
        Intent complain = started(ConsultComplainActivity.class);
        assertEquals("1", complain.getStringExtra("CONSULT_COMPLETE_USER_ID"));
        ConsultComplainActivity c = open(ConsultComplainActivity.class, complain);
        ((EditText) c.findViewById(R.id.etInput)).setText("没有按时开始");
        c.findViewById(R.id.btnCommit).performClick();
        assertTrue(Ui.await(c::isFinishing));
        // The complaint flags consult 2 with complained 1, the flag that hides 投诉 in the list in
        // e8_complain.
        assertEquals(1, row("consults", "consultId", 2).get("complained").getAsInt());
        // the same notice in the system messages
        JsonObject m = new JsonObject();
        m.addProperty("msgId", 9);
        m.addProperty("userId", 1);
        m.addProperty("messageType", 2);
        m.addProperty("title", "咨询已完成");
        m.addProperty("content", "欢迎评价本次咨询");
        // The system message carries the same link payload as the notice, so tapping it must lead
        // to the same completion screen.
        m.addProperty("link", "{\"type\":2,\"param\":\"2\"}");
        m.addProperty("state", 0);
        m.addProperty("createTime", "-1m");
        Backend.put("messages", m);
        SystemInfoActivity notices = open(SystemInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemInfoActivity.class).putExtra("messageType", "2"));
        await(notices, "咨询已完成");
        tap(notices, "咨询已完成");
        assertEquals("1", started(ConsultCompleteActivity.class).getStringExtra("CONSULT_COMPLETE_USER_ID"));
    }

    @Test
    public void e18_clientInfoAfterBuying() {
        Session.signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayStateActivity.class)
                .putExtra(PayStateActivity.ORDER_NO, "202400000003").putExtra(PayStateActivity.EXPERT_ID, "1")
                .putExtra(PayStateActivity.ORDER_TYPE, 6).putExtra(PayStateActivity.IS_SUCCESS, true);
        PayStateActivity pay = open(PayStateActivity.class, intent);
        await(pay, "去咨询");
        pay.findViewById(R.id.btn_pay_state_edit_user_info).performClick();
        Intent h5 = started(BridgeWebViewActivity.class);
        // The edit-info URL ends with the expert id 1, and the pay screen finishes once it has
        // opened the page.
        assertEquals(HttpUrl.EDIT_USER_INFO + "1", h5.getStringExtra(BridgeWebViewActivity.URL));
        assertTrue(Ui.await(pay::isFinishing));
        BridgeWebViewActivity page = open(BridgeWebViewActivity.class, h5);
        // Saving through the saveUserInfo handler closes the page even with an empty object.
        js(page, R.id.webView, "saveUserInfo", "{}");
        assertTrue(page.isFinishing());
    }

    @Test
    public void e18_orderWithoutConsult_staysWithMessage() {
        Session.signIn("13800000001");
        // Order 202400000002 has no consult behind it, so the edit-info button must refuse with a
        // toast instead of leaving.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayStateActivity.class)
                .putExtra(PayStateActivity.ORDER_NO, "202400000002").putExtra(PayStateActivity.EXPERT_ID, "1")
                .putExtra(PayStateActivity.IS_SUCCESS, true);
        PayStateActivity pay = open(PayStateActivity.class, intent);
        await(pay, "去咨询");
        pay.findViewById(R.id.btn_pay_state_edit_user_info).performClick();
        assertTrue(Ui.await(() -> "该订单没有对应的咨询".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void e11_chat() {
        Session.signIn("13800000004"); // the client of consult 3, in progress with 李静 (user 2)
        // This user's list expands to an in-progress consult, whose row offers 立即咨询.
        MyConsultActivity list = openMyConsults("咨询中");
        tapIn(list, "咨询中", "立即咨询");
        Intent intent = started(ChatActivity.class);
        ChatActivity chat = open(ChatActivity.class, intent);
        await(chat, "李静");
        ((EditText) chat.findViewById(R.id.chat_input)).setText("老师您好");
        chat.findViewById(R.id.chat_send).performClick();
        await(chat, "老师您好");
        // The message is stored under the peer's conversation "2" with sender "4", the signed-in
        // user.
        V2TIMMessage sent = last("2");
        assertEquals("4", sent.getSender());
        assertEquals("老师您好", sent.getTextElem().getText());
        TUIKit.sendFrom("2", "4", MessageInfoUtil.buildTextMessage("你好，我们开始吧"));
        await(chat, "你好，我们开始吧");
        // A message that arrives while its chat is open leaves the conversation with no unread
        // count.
        assertEquals(0, V2TIMManager.getInstance().getConversation("2").getUnreadCount());
        // the server's time tip: the chat counts the consult's time down
        String end = DateUtil.formatTimeToDate(String.valueOf(System.currentTimeMillis() + 40 * 60000L), "yyyy-MM-dd HH:mm");
        JsonObject tip = new JsonObject();
        tip.addProperty("endTime", end);
        tip.addProperty("consultId", 3);
        JsonObject timeTip = new JsonObject();
        timeTip.addProperty("businessId", "TimeTip");
        // The TimeTip card nests its payload as a JSON string in text, not as an object.
        timeTip.addProperty("text", tip.toString());
        TUIKit.sendFrom("2", "4", custom(timeTip.toString()));
        await(chat, "剩余咨询时间 00:3");
        // The chat stores the received end time so the countdown can be read back from SPUtil.
        assertEquals(end, SPUtil.getChatEndTime());
    }

    @Test
    public void e12_customCards() {
        Session.signIn("13800000004");
        ChatActivity chat = openChat("2", "李静");
        TUIKit.sendFrom("2", "4", custom("{\"businessId\":\"text_link\",\"array\":[\"亲子沟通\",\"学习压力\"]}"));
        // A text_link card shows a fixed question above its options, one per array entry.
        await(chat, "请问您想咨询哪一方面的内容呢?");
        tap(chat, "学习压力");
        // Tapping an option sends the option's text itself as the next message.
        assertTrue(Ui.await(() -> "学习压力".equals(text(last("2")))));
        TUIKit.sendFrom("2", "4", custom("{\"businessId\":\"get_report\",\"text\":\"请发一份近期的测评报告\"}"));
        await(chat, "请发一份近期的测评报告");
        // ll_true accepts the report request: the client sends a user_report card, which then
        // shows in the chat.
        chat.findViewById(R.id.ll_true).performClick();
        assertTrue(Ui.await(() -> text(last("2")).contains("\"businessId\":\"user_report\"")));
        await(chat, "张先生的心理韧性报告");
        TUIKit.sendFrom("2", "4", custom("{\"businessId\":\"consult_notice\",\"text\":\"咨询已开始\"}"));
        await(chat, "咨询已开始");
        // the counsellor's side: the consult question card and its options
        Session.signIn("13800000002");
        ChatActivity expert = openChat("4", "赵先生");
        TUIKit.sendFrom("4", "2", custom("{\"businessId\":\"ConsultQuestion\",\"text\":\"来访者已进入咨询\",\"options\":["
                + "{\"str\":\"获取基本信息\",\"value\":\"1\"},{\"str\":\"咨询方向\",\"value\":\"2\"},{\"str\":\"测评报告\",\"value\":\"3\"}]}"));
        // Options of a ConsultQuestion card are shown numbered as "n、str", in array order.
        await(expert, "3、测评报告");
        tap(expert, "3、测评报告");
        // Option 3 sends a get_report request to the client; option 1 sends get_userinfor.
        assertTrue(Ui.await(() -> text(last("4")).contains("\"businessId\":\"get_report\"")));
        tap(expert, "1、获取基本信息");
        assertTrue(Ui.await(() -> text(last("4")).contains("\"businessId\":\"get_userinfor\"")));
    }

    @Test
    public void e13_consultTiming() {
        Session.signIn("13800000002"); // the counsellor of consult 3
        // Main is opened so the app's handlers for incoming messages and events are in place.
        open(MainActivity.class, new Intent());
        ChatActivity chat = openChat("4", "赵先生");
        // the client's add-time payment reaches the counsellor: the chat time is fetched again
        AddTimeMessage paid = new AddTimeMessage("15", "90");
        paid.businessId = "add_time_success";
        paid.setMessageType(4);
        paid.setOtherId("4");
        TUIKit.sendFrom("4", "2", MessageInfoUtil.buildCustomMessage(new Gson().toJson(paid)));
        // The add_time_success message makes the app fetch the consult time again; the stored JSON
        // then names consult 3.
        assertTrue(Ui.await(() -> SPUtil.getChatTimeJson().contains("\"consultId\":3")));
        // Chat times are in seconds: more than 35 and at most 40 minutes, 2100 to 2400.
        assertTrue(SPUtil.getChatTimes() > 35 * 60 && SPUtil.getChatTimes() <= 40 * 60);
        assertTrue(SPUtil.getCanAddChatTimes());
        await(chat, "剩余咨询时间 00:");
        // a real-time consult starts (AddTimeMessage type 7): its begin time is recorded
        AddTimeMessage start = new AddTimeMessage("", "");
        start.setMessageType(AddTimeMessage.ADD_TIME_MESSAGE_TYPE_START);
        // For a start message, text holds the consult id, 3.
        start.text = "3";
        String before = row("consults", "consultId", 3).get("beginTime").getAsString();
        EventBus.getDefault().post(start);
        // Posting it on EventBus must update consult 3's stored beginTime.
        assertTrue(Ui.await(() -> !before.equals(row("consults", "consultId", 3).get("beginTime").getAsString())));
    }

    @Test
    public void e13_noLiveConsult_clearsChatTime() {
        Session.signIn("13800000001"); // no consult with 陈晨 (user 5)
        // Main is opened first, so a subscriber to the ConsultStartInfo event exists.
        open(MainActivity.class, new Intent());
        SPUtil.setChatTimes(600);
        // There is no live consult with user 5, so the fetch finds none and the stored chat time
        // must be reset.
        EventBus.getDefault().post(new ConsultStartInfo("5"));
        Ui.settle(2);
        // Both the seconds and the JSON are cleared, not just one.
        assertEquals(0, SPUtil.getChatTimes());
        assertEquals("", SPUtil.getChatTimeJson());
    }

    @Test
    public void e14_voiceCall() {
        Session.signIn("13800000001");
        ActivityController<MainActivity> main = controller(MainActivity.class, new Intent());
        // incoming while the app is in front: Main takes the invite and the call screen opens
        TUIKit.sendFrom("2", "1", custom(callSignal(1)));
        ActivityController<MainActivity> invited = controller(MainActivity.class, started(MainActivity.class));
        Intent ring = started(TRTCAudioCallActivity.class);
        // The ring screen is named by the caller's id, "2", as sent in callSignal.
        assertEquals("2", ring.getStringExtra(TRTCAudioCallActivity.EXTRA_NAME));
        ActivityController<TRTCAudioCallActivity> call = controller(TRTCAudioCallActivity.class, ring);
        assertTrue(shows(call.get(), "邀请你进行语音通话"));
        // in the background the caller's hang-up closes it
        call.pause().stop();
        invited.pause().stop();
        main.pause().stop();
        TUIKit.sendFrom("2", "1", custom(callSignal(2)));
        // Action 2 from the same caller must finish the call screen while it is stopped.
        assertTrue(call.get().isFinishing());
        // outgoing: the counsellor page's voice call
        BridgeWebViewActivity page = open(BridgeWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BridgeWebViewActivity.class).putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultDetail + "1"));
        // The VoiceCall handler of the counsellor page starts an outgoing call to user 2.
        js(page, R.id.webView, "VoiceCall", "{\"userId\":2,\"roomId\":3,\"userName\":\"李静\"}");
        Intent calling = started(TRTCAudioCallActivity.class);
        assertEquals("李静", calling.getStringExtra(TRTCAudioCallActivity.EXTRA_NAME));
        // The default passed is true, so a missing EXTRA_CALLED extra also fails this check.
        assertFalse(calling.getBooleanExtra(TRTCAudioCallActivity.EXTRA_CALLED, true));
    }

    @Test
    public void e15_addTimeClient() {
        Session.signIn("13800000004");
        open(MainActivity.class, new Intent());
        ChatActivity chat = openChat("2", "李静");
        AddTimePayDialog d = askAddTime(chat);
        // The dialog opens at 15 minutes for 90.00; picking 30 minutes doubles it to 180.00.
        await(d, "加时费用：90.00元");
        d.findViewById(R.id.rb_add_time_thirty).performClick();
        await(d, "加时费用：180.00元");
        d.findViewById(R.id.tv_add_time_ok).performClick();
        // ok sends the request as an AddTimeMessage of type 1 to the counsellor, user "4" being
        // the client's own id here.
        AddTimeMessage request = addTime(last("2"));
        assertEquals(1, request.getMessageType());
        assertEquals("30", request.getAddTime());
        assertEquals("4", request.getOtherId());
        await(d, "去支付");
        // the counsellor accepts; the pay page opens
        TUIKit.sendFrom("2", "4", addTimeAnswer(2));
        d.findViewById(R.id.tv_add_time_ok).performClick();
        WebView pay = d.findViewById(R.id.wv_add_time_pay);
        assertTrue(pay.isShown());
        assertTrue(shadowOf(pay).getLastLoadedUrl().startsWith(HttpUrl.addTimePay));
        // The order holds 30 as productCount for the 30 added minutes, and 180 as the amount.
        Backend.put("orders", order("202499990002", 6, "3", 180, 30));
        js(d, R.id.wv_add_time_pay, "toPay", "{\"orderNo\":\"202499990002\",\"payType\":1}");
        assertTrue(Ui.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null)); // no WeChat app here
        // Read before the payment, so the check further on can see the added time.
        int before = SPUtil.getChatTimes();
        wechatPaid("202499990002");
        // After the payment the dialog finishes and the client sends add_time_success, type 4.
        assertTrue(d.isFinishing());
        AddTimeMessage success = addTime(last("2"));
        assertEquals("add_time_success", success.businessId);
        assertEquals(4, success.getMessageType());
        // The stored seconds must grow by more than 25 minutes, 1500 seconds, and a second
        // extension is then refused.
        assertTrue(Ui.await(() -> SPUtil.getChatTimes() > before + 25 * 60));
        assertFalse(SPUtil.getCanAddChatTimes());
        assertFalse(row("consults", "consultId", 3).get("delayEndTime").getAsString().isEmpty());
        // With the added time over an hour is left, so the countdown starts with 01:.
        await(chat, "剩余咨询时间 01:");
        // Pausing and resuming the chat redraws its messages, which brings up the add-time cards.
        for (ActivityController<?> c : screens) if (c.get() == chat) c.pause().resume(); // back in the chat
        await(chat, "用户申请加时30分钟"); // the add-time cards
        await(chat, "加时支付成功");
    }

    @Test
    public void e15_addTimeRules() {
        Session.signIn("13800000004");
        open(MainActivity.class, new Intent());
        ChatActivity chat = openChat("2", "李静");
        // the counsellor refuses: the dialog closes
        AddTimePayDialog d = askAddTime(chat);
        d.findViewById(R.id.tv_add_time_ok).performClick();
        // A type 3 answer is a refusal and must close the dialog.
        TUIKit.sendFrom("2", "4", addTimeAnswer(3));
        assertTrue(d.isFinishing());
        // the pay page's class test link names the class
        d = askAddTime(chat);
        js(d, R.id.wv_add_time_pay, "classEvalation", "{\"classId\":\"1469845730808702900\",\"historyId\":\"9\"}");
        // The class id must reach the class screen as a long, unrounded.
        assertEquals(1469845730808702900L, started(TestClassDetailsActivity.class).getLongExtra("class_id", 0));
        // once extended, the server allows no second extension: no dialog
        JsonObject c = row("consults", "consultId", 3);
        // Giving consult 3 a delayEndTime marks it as already extended.
        c.addProperty("delayEndTime", "+70m");
        Backend.put("consults", c);
        chat.findViewById(R.id.tv_chat_add_time).performClick();
        Ui.settle(2);
        // Nothing may start after the tap: started() above already consumed the class screen's
        // start, so any queued start would come from this tap.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // without stored chat time the dialog still opens, with no price
        SPUtil.setChatTimeJson("");
        AddTimePayDialog empty = open(AddTimePayDialog.class, new Intent(RuntimeEnvironment.getApplication(), AddTimePayDialog.class)
                .putExtra(AddTimePayDialog.EXTRA_ADD_TIME_MESSAGE, new Gson().toJson(addTimeAsk())));
        assertFalse(empty.isFinishing());
        assertFalse(shows(empty, "加时费用"));
    }

    @Test
    public void e16_addTimeCounsellor() {
        Session.signIn("13800000002");
        open(MainActivity.class, new Intent());
        // The counsellor receives a 15-minute request, type 1, with its price text and the client
        // as otherId.
        AddTimeMessage request = new AddTimeMessage("15", "加时费用：90.00元");
        request.setMessageType(1);
        request.setOtherId("4");
        request.text = "用户申请加时15分钟";
        TUIKit.sendFrom("4", "2", MessageInfoUtil.buildCustomMessage(new Gson().toJson(request)));
        AddTimePayDialog d = open(AddTimePayDialog.class, started(AddTimePayDialog.class));
        await(d, "用户申请延长本次咨询，是否同意？");
        await(d, "加时时长：15分钟");
        // On the counsellor's side ok reads 同意, and tapping it sends type 2.
        assertEquals("同意", ((TextView) d.findViewById(R.id.tv_add_time_ok)).getText().toString());
        d.findViewById(R.id.tv_add_time_ok).performClick();
        assertTrue(d.isFinishing());
        assertEquals(2, addTime(last("4")).getMessageType());
        // A second request opens a new dialog; 拒绝 sends type 3.
        TUIKit.sendFrom("4", "2", MessageInfoUtil.buildCustomMessage(new Gson().toJson(request)));
        d = open(AddTimePayDialog.class, started(AddTimePayDialog.class));
        tap(d, "拒绝"); // tv_add_time_cancel
        assertTrue(d.isFinishing());
        assertEquals(3, addTime(last("4")).getMessageType());
    }

    @Test
    public void e17_addTimeRequestPanel() {
        Session.signIn("13800000004");
        ChatActivity chat = openChat("2", "李静");
        // The panel is given consult 3's JSON and shows the same 15 and 30 minute prices as the
        // dialog.
        AddTimeRequestFragment panel = AddTimeRequestFragment.getInstance("{\"consultId\":3,\"price\":\"300\"}");
        // Added with the platform fragment manager and commitNow, so its views exist before the
        // awaits.
        chat.getFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        await(chat, "加时费用：90.00元");
        chat.findViewById(R.id.rb_add_time_dialog_user_thirty).performClick();
        await(chat, "加时费用：180.00元");
        chat.findViewById(R.id.rb_add_time_dialog_request_fifteen).performClick();
        await(chat, "加时费用：90.00元");
        // ok sends a type 1 request for the duration last picked, 15 minutes.
        chat.findViewById(R.id.tv_add_time_ok).performClick();
        AddTimeMessage request = addTime(last("2"));
        assertEquals(1, request.getMessageType());
        assertEquals("15", request.getAddTime());
        // Cancel finishes the chat screen itself.
        chat.findViewById(R.id.tv_add_time_cancel).performClick();
        assertTrue(chat.isFinishing());
    }

    private static String callSignal(int action) {
        // av_call signal from user 2 to user 1 with call id c1; the tests use action 1 to invite
        // and 2 to hang up.
        return "{\"businessId\":\"av_call\",\"action\":" + action + ",\"callId\":\"c1\",\"sender\":\"2\",\"invitedList\":[\"1\"],\"data\":\"\"}";
    }

    /** The client's chat: opening it fetched the consult's time (ConsultStartInfo); its 加时 asks to add time (type 0). */
    private static AddTimePayDialog askAddTime(ChatActivity chat) {
        // Preconditions of the add-time button: the chat time has been fetched and another
        // extension is allowed.
        assertTrue(Ui.await(() -> !SPUtil.getChatTimeJson().isEmpty()));
        assertTrue(SPUtil.getCanAddChatTimes());
        chat.findViewById(R.id.tv_chat_add_time).performClick();
        return open(AddTimePayDialog.class, started(AddTimePayDialog.class));
    }

    private static AddTimeMessage addTimeAsk() {
        // No message type is set, so the dialog sees a plain 15-minute request.
        AddTimeMessage ask = new AddTimeMessage("15", "");
        ask.setOtherId("2");
        return ask;
    }

    private static MessageInfo addTimeAnswer(int type) {
        // A 30-minute answer with its price text; the tests pass type 2 to accept and 3 to refuse.
        AddTimeMessage answer = new AddTimeMessage("30", "加时费用：180.00元");
        answer.setMessageType(type);
        return MessageInfoUtil.buildCustomMessage(new Gson().toJson(answer));
    }

    private static AddTimeMessage addTime(V2TIMMessage m) {
        // Parses the message body, whether text or custom data, as an AddTimeMessage.
        return new Gson().fromJson(text(m), AddTimeMessage.class);
    }

    // ---- helpers of the consult jobs ----

    private static JsonObject consult(int id, int expertId, String member, int price, String begin, String end) {
        JsonObject c = new JsonObject();
        c.addProperty("consultId", id);
        // The order number is a fixed prefix followed by the consult id, so each id gets its own
        // order.
        c.addProperty("orderNo", "2024888800" + id);
        c.addProperty("expertId", expertId);
        // Every consult built here belongs to user 1.
        c.addProperty("userId", 1);
        c.addProperty("userRelationId", member);
        c.addProperty("type", 2);
        c.addProperty("price", price);
        // begin and end are passed as given, relative offsets or empty strings, for the backend to
        // read.
        c.addProperty("beginTime", begin);
        c.addProperty("endTime", end);
        c.addProperty("state", 0);
        return c;
    }

    private static JsonObject order(String orderNo, int type, String productNo, int amount) {
        // Defaults productCount to 1.
        return order(orderNo, type, productNo, amount, 1);
    }

    private static JsonObject order(String orderNo, int type, String productNo, int amount, int count) {
        JsonObject x = new JsonObject();
        // orderId is the digits after the first eight: "202499990001" gives "0001", so 1; a
        // remainder that is not digits or too big for an int makes parseInt throw.
        x.addProperty("orderId", Integer.parseInt(orderNo.substring(8)));
        x.addProperty("orderNo", orderNo);
        // Uses the signed-in user, so the order must be built after Session.signIn.
        x.addProperty("userId", SPUtil.getUserId());
        x.addProperty("orderType", type);
        x.addProperty("productNo", productNo);
        x.addProperty("productName", "咨询");
        x.addProperty("productCount", count);
        x.addProperty("orderAmount", amount);
        x.addProperty("state", 0);
        x.addProperty("createTime", "-1m");
        return x;
    }

    /** My consults with the first counsellor's consults open. */
    private static MyConsultActivity openMyConsults() {
        // Waits for the ended consult, which the default fixtures list in that group.
        return openMyConsults("已结束");
    }

    private static MyConsultActivity openMyConsults(String shown) {
        MyConsultActivity a = open(MyConsultActivity.class, new Intent());
        // Waits for the group, expands it, then waits for a row with the given text to prove the
        // consults loaded.
        await(a, "展开");
        tap(a, "展开");
        await(a, shown);
        return a;
    }

    private static ChatActivity openChat(String peer, String name) {
        ChatInfo info = new ChatInfo();
        // Type 1 is the chat type the chat tests open with, and the peer id is what the history is
        // stored under.
        info.setType(1);
        info.setId(peer);
        info.setChatName(name);
        return open(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info));
    }

    private static MessageInfo custom(String json) {
        return MessageInfoUtil.buildCustomMessage(json);
    }

    /** The last message of the signed-in user's chat with the peer. */
    private static V2TIMMessage last(String peer) {
        // The history is read for the peer's conversation id, as given.
        List<V2TIMMessage> l = V2TIMManager.getInstance().getHistoryMessages(peer);
        // An empty history makes the index -1 and throws.
        return l.get(l.size() - 1);
    }

    private static String text(V2TIMMessage m) {
        // Custom data is decoded as UTF-8 so cards with Chinese text compare equal.
        return m.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? m.getTextElem().getText()
                : new String(m.getCustomElem().getData(), StandardCharsets.UTF_8);
    }

    /** A page of the H5 container calls one of the app's handlers. */
    private static void js(Activity a, int webViewId, String handler, String data) {
        ((BridgeWebView) a.findViewById(webViewId)).onJsCall(handler, data);
        // onJsCall is invoked directly, so no page script runs; settle lets the handler's posted
        // work happen.
        Ui.settle(0);
    }

    /** The WeChat app reports the payment: the server's pay notice, then WXPayEntryActivity's answer. */
    private static void wechatPaid(String orderNo) {
        // The backend marks the order paid first, so by the time the app checks after onResp it
        // finds it paid.
        Backend.pay(orderNo);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // errCode 0 is WeChat's success code; the activity is only created and is not added to the
        // screens list.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        Ui.settle(0);
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    private static View rowOf(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("no row shows " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static void tapIn(Activity a, String rowText, String button) {
        View b = find(rowOf(a, rowText), button);
        assertNotNull(button + " in row " + rowText, b);
        // Clicks the found view itself without climbing, so the button must have its own listener.
        assertTrue(b.performClick());
        Ui.settle(0);
    }

    private static Dialog awaitDialog(String text) {
        // Waits until the latest dialog is showing and holds the text, so an earlier dialog left
        // open is never returned.
        assertTrue(text, Ui.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogShows(ShadowDialog.getLatestDialog(), text)));
        return ShadowDialog.getLatestDialog();
    }

    private static boolean dialogShows(Dialog d, String text) {
        // Searches the dialog's own window, which is separate from any activity's view tree.
        return find(d.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void e4_consultWithoutBeginTime_listShows() {
        Session.signIn("13800000001");
        JsonObject c = consult(5, 1, "", 200, "", "");
        // With empty begin and end times the row must still be listed, under 已取消.
        c.addProperty("state", 1); // cancelled before a time was set
        Backend.put("consults", c);
        openMyConsults("已取消");
    }

    @Test
    public void e15_addTimeThirty_payPageEndTimeFollows() {
        Session.signIn("13800000004");
        open(MainActivity.class, new Intent());
        AddTimePayDialog d = askAddTime(openChat("2", "李静"));
        d.findViewById(R.id.rb_add_time_thirty).performClick();
        // Picking 30 minutes reloads the pay page; its URL carries the order details.
        String url = shadowOf((WebView) d.findViewById(R.id.wv_add_time_pay)).getLastLoadedUrl();
        // Between the addTimePay prefix and ?avatar= the URL holds a JSON object, parsed here.
        JsonObject p = new Gson().fromJson(url.substring(HttpUrl.addTimePay.length(), url.indexOf("?avatar=")), JsonObject.class);
        assertEquals("30", p.get("overTime").getAsString());
        // The end time must be exactly 30 minutes, 1,800,000 ms, after the begin time, both parsed
        // at minute precision.
        assertEquals(30 * 60000L, Long.parseLong(DateUtil.formatDateToLong(p.get("endTime").getAsString(), "yyyy-MM-dd HH:mm"))
                - Long.parseLong(DateUtil.formatDateToLong(p.get("beginTime").getAsString(), "yyyy-MM-dd HH:mm")));
    }
}
