/*
 * Drives the app's psychological-test screens under Robolectric, from the Test tab through
 * answering to the report, and checks both what appears on screen and the rows `Backend` stores.
 * Before each test `Backend.reset` restores the same seeded data. Each screen is opened with
 * `open`, which also records its controller in the static `opened` list so `closeAll` can end it
 * afterwards. Robolectric only queues the activities the app starts, so a test reads that queue
 * with `started` or `startedNames` and reopens the captured `Intent` itself. Screen contents are
 * read through `text` and `find`, which walk only visible views. Asynchronous loads are waited on
 * with `await`. The helpers are package-visible because `DJobsTest` reuses them and the same
 * `opened` list.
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
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.AuthorizeActivity;
import com.BelviRix.activity.BindPhoneActivity;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.EvaluateTestActivity;
import com.BelviRix.activity.EvaluationActivity;
import com.BelviRix.activity.HeartTestActivity;
import com.BelviRix.activity.MainActivity;
import com.BelviRix.activity.MoreTestActivity;
import com.BelviRix.activity.MyTestActivity;
import com.BelviRix.activity.TestCompleteActivity;
import com.BelviRix.bean.MyTestBean;
import com.BelviRix.dialog.ExportDialog;
import com.BelviRix.dialog.SwitchTestMemberDialog;
import com.BelviRix.fragment.MineFragment;
import com.BelviRix.fragment.TestFragment;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.support.Backend;
import com.BelviRix.support.Session;
import com.BelviRix.support.Ui;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.haozhang.lib.SlantedTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs C (jobs.md C1-C13): the tests (gauges), from the Test tab to the report, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CJobsTest {
    /**
     * Shared by every test class in the package: `open` here and `DJobsTest.controller` both add
     * to it, and `closeAll` empties it after each test.
     */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Each test starts from the same seeded tables, so counts such as the 22 rows in `c7` hold
        // only if nothing from an earlier test remains.
        Backend.reset();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /** Ends the screens a test opened, so they leave EventBus (its default instance outlives the test). */
    static void closeAll() {
        for (ActivityController<?> c : opened) {
            try {
                // Pause, stop and destroy follow the activity lifecycle order. A controller whose
                // activity is already finished may throw, and the throw is swallowed so the
                // remaining controllers still get closed.
                c.pause().stop().destroy();
            } catch (Throwable ignored) {
                // already finished
            }
        }
        // Cleared so the next test does not try to destroy these controllers a second time.
        opened.clear();
    }

    @Test
    public void c1_testTab() {
        // Signing in first is what lets My tests open `MyTestActivity`; `c1_myTestsNeedSignIn`
        // runs the same click without a session.
        Session.signIn("13800000001");
        MainActivity main = open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNV)).setSelectedItemId(R.id.testPage);
        View tab = fragment(main, TestFragment.class).getView();
        // The tab's lists fill asynchronously from `Backend`, so the test waits for a known title
        // before reading the whole text.
        assertTrue(await(() -> text(tab).contains("学习压力自评")));
        String shown = text(tab);
        // `text` puts one newline after each visible, non-empty text, in tree order. This
        // therefore checks that the four type labels appear next to each other in this order.
        assertTrue(shown, shown.contains("情绪\n亲子\n学习\n性格"));
        assertTrue(shown.contains("亲子关系评估") && shown.contains("￥9.9") && shown.contains("免费"));
        // a recommended test opens its H5 detail page; my tests needs the sign-in it has
        clickRow(tab, "亲子关系评估");
        // `started` empties the start queue, so the `MyTestActivity` check below sees only the
        // start caused by its own click.
        Intent detail = started(BridgeWebViewActivity.class);
        assertEquals(HttpUrl.h5TestDetail + "2", detail.getStringExtra(BridgeWebViewActivity.URL));
        // Test pages are opened with `pay_from` 1, while lesson payment in `DJobsTest` uses 2.
        assertEquals(1, detail.getIntExtra("pay_from", -1));
        assertEquals("2", detail.getStringExtra("test_id"));
        tab.findViewById(R.id.llMyTest).performClick();
        assertNotNull(started(MyTestActivity.class));
    }

    @Test
    public void c1_myTestsNeedSignIn() {
        MainActivity main = open(MainActivity.class, null);
        View tab = fragment(main, TestFragment.class).getView();
        assertTrue(await(() -> text(tab).contains("学习压力自评")));
        tab.findViewById(R.id.llMyTest).performClick();
        // `startedNames` returns every start queued since the last drain. Exactly one entry means
        // the click went only to phone binding and never to `MyTestActivity`.
        List<String> next = startedNames();
        assertEquals(List.of(BindPhoneActivity.class.getName()), next);
    }

    @Test
    public void c2_testsByType() {
        MainActivity main = open(MainActivity.class, null);
        View tab = fragment(main, TestFragment.class).getView();
        assertTrue(await(() -> text(tab).contains("亲子")));
        // Limiting the search to `rvTestType` clicks the type strip's entry rather than a matching
        // text elsewhere on the tab.
        clickRow(tab.findViewById(R.id.rvTestType), "亲子");
        Intent byType = started(MoreTestActivity.class);
        assertEquals("亲子", byType.getStringExtra("type_name"));
        // Robolectric does not launch started activities, so the captured intent is opened by
        // hand.
        MoreTestActivity more = open(MoreTestActivity.class, byType);
        RecyclerView left = more.findViewById(R.id.rvLeftMenu), right = more.findViewById(R.id.rvRightContent);
        assertTrue(await(() -> text(right).contains("亲子关系评估")));
        // every type is listed, the last one included (gaps 4.2 item 10)
        assertEquals("情绪\n亲子\n学习\n性格\n", text(left));
        assertFalse(text(right).contains("儿童情绪自评量表"));
        clickText(left, "情绪");
        assertTrue(await(() -> text(right).contains("儿童情绪自评量表") && !text(right).contains("亲子关系评估")));
        clickText(left, "性格");
        // An empty type has no text to search for, so the adapter count is checked instead.
        assertTrue(await(() -> right.getAdapter().getItemCount() == 0));
        clickText(left, "学习");
        assertTrue(await(() -> text(right).contains("学习压力自评")));
        clickRow(right, "学习压力自评");
        Intent detail = started(BridgeWebViewActivity.class);
        assertEquals(HttpUrl.h5TestDetail + "3", detail.getStringExtra(BridgeWebViewActivity.URL));
        assertEquals("3", detail.getStringExtra("test_id"));
    }

    @Test
    public void c2_emptyTypeListShowsNothing() {
        // Builds `{"value":{"gauge_type":[]}}` and stores it under `dicts`, so the type dictionary
        // the screen reads is an empty list.
        JsonObject dicts = new JsonObject();
        dicts.add("gauge_type", new JsonArray());
        JsonObject value = new JsonObject();
        value.add("value", dicts);
        Backend.put("dicts", value);
        MoreTestActivity more = open(MoreTestActivity.class, new Intent().putExtra("type_name", "亲子"));
        // Nothing is expected to appear, so there is no condition to wait for and the test settles
        // the UI instead.
        Ui.settle(2);
        assertEquals(0, ((RecyclerView) more.findViewById(R.id.rvLeftMenu)).getAdapter().getItemCount());
        // An empty string means no visible text at all in the right-hand list.
        assertEquals("", text(more.findViewById(R.id.rvRightContent)));
    }

    @Test
    public void c3_testDetailH5() {
        Session.signIn("13800000001");
        BridgeWebViewActivity page = open(BridgeWebViewActivity.class, new Intent()
                .putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail + "1").putExtra("pay_from", 1).putExtra("test_id", "1"));
        BridgeWebView web = page.findViewById(R.id.webView);
        // The shadow's last loaded URL shows that the page loaded the URL passed in the intent
        // extra.
        assertEquals(HttpUrl.h5TestDetail + "1", shadowOf(web).getLastLoadedUrl());
        // `onJsCall` plays the page calling a bridge handler. The reply is evaluated as
        // JavaScript, with the user JSON embedded in a string literal, which is why the expected
        // quotes are backslash-escaped.
        web.onJsCall("getUserInfo", "");
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\\\"userId\\\":\\\"1\\\""));
        web.onJsCall("moreEvalation", "");
        assertNotNull(started(MoreTestActivity.class));
        // the page's free start opens the test and closes the page
        web.onJsCall("FreeGauge", "{\"gaugeId\":\"1\",\"orderNo\":\"\"}");
        Intent test = started(HeartTestActivity.class);
        assertEquals("1", test.getStringExtra("test_id"));
        // An empty `orderNo` is passed through unchanged for the free test.
        assertEquals("", test.getStringExtra("order_no"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void c3_buyGoesToWeChatPayAndStaysUnpaid() {
        Session.signIn("13800000001");
        BridgeWebViewActivity page = open(BridgeWebViewActivity.class, new Intent()
                .putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail + "2").putExtra("pay_from", 1).putExtra("test_id", "2"));
        ((BridgeWebView) page.findViewById(R.id.webView)).onJsCall("toPay", "{\"payType\":1,\"orderNo\":\"202400000001\"}");
        assertTrue(await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("未安装微信"));
        // State 0 shows the order was not marked paid by the failed attempt.
        assertEquals(0, row("orders", "orderNo", "202400000001").get("state").getAsInt());
        // without a paid order the paid test does not start
        HeartTestActivity test = open(HeartTestActivity.class, new Intent().putExtra("test_id", "2").putExtra("order_no", "202400000001"));
        // Without a paid order the questions never load, so the page counter stays empty.
        assertTrue(await(() -> "获取测评数据失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", ((TextView) test.findViewById(R.id.tvPage)).getText().toString());
    }

    @Test
    public void c4_takeTest() {
        Session.signIn("13800000001");
        HeartTestActivity test = open(HeartTestActivity.class, new Intent().putExtra("test_id", "1").putExtra("order_no", ""));
        TextView page = test.findViewById(R.id.tvPage);
        RecyclerView options = test.findViewById(R.id.rvTestOption);
        // `getText` returns a `CharSequence`, hence `contentEquals` for the `n/total` counter;
        // gauge 1 has three questions.
        assertTrue(await(() -> "1/3".contentEquals(page.getText())));
        assertEquals("1、最近我常常感到开心", ((TextView) test.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("指导语：请根据最近两周的实际情况作答", ((TextView) test.findViewById(R.id.tvGuideWord)).getText().toString());
        // The previous button is hidden on the first question.
        assertEquals(View.GONE, test.findViewById(R.id.btnLast).getVisibility());
        // who takes it: the signed-in user unless a member is chosen
        Dialog who = ShadowDialog.getLatestDialog();
        assertTrue(text(who.getWindow().getDecorView()).contains("测评人：小明妈妈"));
        who.findViewById(R.id.btnStartTest).performClick();
        // Starting closes the who-takes-it dialog before any answering.
        assertFalse(who.isShowing());

        test.findViewById(R.id.btnNext).performClick();
        // Next without a choice only shows a toast and stays on question 1.
        assertEquals("请先做出选择", ShadowToast.getTextOfLatestToast());
        answer(options, "有时");
        test.findViewById(R.id.btnNext).performClick();
        assertTrue(await(() -> "2/3".contentEquals(page.getText())));
        // previous shows the stored answer, and next takes it on
        test.findViewById(R.id.btnLast).performClick();
        assertTrue(await(() -> "1/3".contentEquals(page.getText()) && checked(options, "有时")));
        test.findViewById(R.id.btnNext).performClick();
        assertTrue(await(() -> "2/3".contentEquals(page.getText())));
        answer(options, "有时");
        test.findViewById(R.id.btnNext).performClick();
        assertTrue(await(() -> "3/3".contentEquals(page.getText())));
        assertEquals(View.VISIBLE, test.findViewById(R.id.btnCommit).getVisibility());
        // multiple choice
        clickRow(options, "学习");
        clickRow(options, "家庭");
        test.findViewById(R.id.btnCommit).performClick();
        // Committing finishes the activity once the result has been stored.
        assertTrue(await(test::isFinishing));

        JsonObject rel = last("testRels");
        assertEquals(4, rel.get("score").getAsInt());
        assertEquals("轻度困扰", rel.get("ratingName").getAsString());
        // Answers are keyed by question id. The multiple-choice question `103` keeps both picks as
        // a two-element array.
        assertEquals(2, rel.getAsJsonObject("answers").getAsJsonArray("103").size());
        Intent report = started(BridgeWebViewActivity.class);
        // The report URL is `h5TestReport`, then the gauge id `1`, then `&relationId=` and the id
        // of the row just written.
        assertEquals(HttpUrl.h5TestReport + "1&relationId=" + rel.get("relationId").getAsString(), report.getStringExtra(BridgeWebViewActivity.URL));
    }

    @Test
    public void c4_consentDialogOfAPaidTest() {
        Session.signIn("13800000001");
        // Paying the order first is what lets gauge 2 load here, in contrast to
        // `c3_buyGoesToWeChatPayAndStaysUnpaid`.
        Backend.pay("202400000001");
        HeartTestActivity test = open(HeartTestActivity.class, new Intent().putExtra("test_id", "2").putExtra("order_no", "202400000001"));
        assertTrue(await(() -> "1/2".contentEquals(((TextView) test.findViewById(R.id.tvPage)).getText())));
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent.findViewById(R.id.btnAgree));
        consent.findViewById(R.id.btnDisagree).performClick();
        // The consent answer is written asynchronously, so the test waits until the newest row has
        // `allowAuth` before reading it.
        assertTrue(await(() -> last("testRels").has("allowAuth")));
        JsonObject rel = last("testRels");
        assertEquals(0, rel.get("allowAuth").getAsInt());
        assertEquals("202400000001", rel.get("orderNo").getAsString());
    }

    @Test
    public void c5_switchTestedMember() {
        Session.signIn("13800000001");
        HeartTestActivity test = open(HeartTestActivity.class, new Intent().putExtra("test_id", "1").putExtra("order_no", ""));
        assertTrue(await(() -> "1/3".contentEquals(((TextView) test.findViewById(R.id.tvPage)).getText())));
        // Switch sends the user to the member picker page instead of starting the test.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSwitch).performClick();
        Intent pick = started(BridgeWebViewActivity.class);
        assertEquals(HttpUrl.h5SwitchMember, pick.getStringExtra(BridgeWebViewActivity.URL));
        BridgeWebViewActivity page = open(BridgeWebViewActivity.class, pick);
        ((BridgeWebView) page.findViewById(R.id.webView)).onJsCall("sendMemberInfo",
                "{\"relationId\":\"1\",\"fullName\":\"王小明\",\"avatar\":\"\",\"dictItemLabel\":\"母亲\"}");
        assertTrue(page.isFinishing());
        Dialog who = ShadowDialog.getLatestDialog();
        String shown = text(who.getWindow().getDecorView());
        assertTrue(shown, shown.contains("测评人：王小明") && shown.contains("关系：母亲"));
        who.findViewById(R.id.btnStartTest).performClick();
        // Starting after the switch stores the chosen member's `relationId` on the new row.
        assertTrue(await(() -> "1".equals(last("testRels").get("sysUserRelationId").getAsString())));
        assertEquals(1, last("testRels").get("gaugeId").getAsInt());
    }

    @Test
    public void c6_reportPage() {
        Session.signIn("13800000001");
        MyTestActivity mine = open(MyTestActivity.class, new Intent());
        RecyclerView list = mine.findViewById(R.id.rvList);
        assertTrue(await(() -> text(list).contains("儿童情绪自评量表")));
        // finished and not yet rated: rate or read the report
        assertFalse(text(list).contains("去测评"));
        clickText(list, "查看报告");
        Intent report = started(BridgeWebViewActivity.class);
        assertEquals(HttpUrl.h5TestReport + "1&relationId=1", report.getStringExtra(BridgeWebViewActivity.URL));
        BridgeWebViewActivity page = open(BridgeWebViewActivity.class, report);
        // The cast picks `shadowOf`'s `WebView` overload for the bridge view.
        assertEquals(HttpUrl.h5TestReport + "1&relationId=1", shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        clickText(list, "评价");
        // The rating link uses `h5Evaluate` with the gauge id, `type=1` and the same `relationId`.
        assertEquals(HttpUrl.h5Evaluate + "1&type=1&relationId=1", started(BridgeWebViewActivity.class).getStringExtra(BridgeWebViewActivity.URL));
    }

    @Test
    public void c7_myTestsPagedAndByMember() {
        Session.signIn("13800000001");
        // Adds 21 unfinished rows of gauge 3: twenty for the user and one, the last, for member
        // `1`.
        for (int i = 0; i < 21; i++) Backend.put("testRels", rel(i < 20 ? "" : "1"));
        MainActivity main = open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNV)).setSelectedItemId(R.id.minePage);
        fragment(main, MineFragment.class).getView().findViewById(R.id.llMineTest).performClick();
        MyTestActivity mine = open(MyTestActivity.class, started(MyTestActivity.class));
        RecyclerView list = mine.findViewById(R.id.rvList);
        // The first page holds 20 rows, so the extra own rows wait for load-more.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 20));
        assertTrue(text(list).contains("去测评"));
        ((SmartRefreshLayout) mine.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        // the seeded test, the 20 put here and the school's test Mine asked for
        assertTrue(await(() -> list.getAdapter().getItemCount() == 22));
        // a family member's tests, through the member picker, then back to one's own
        mine.findViewById(R.id.ivMyTestAll).performClick();
        BridgeWebViewActivity pick = open(BridgeWebViewActivity.class, started(BridgeWebViewActivity.class));
        ((BridgeWebView) pick.findViewById(R.id.webView)).onJsCall("sendMemberInfo", "{\"relationId\":\"1\",\"fullName\":\"王小明\"}");
        // Member `1` has exactly the one row put for them above.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1 && text(list).contains("王小明")));
        mine.findViewById(R.id.ivMyTestSingle).performClick();
        // Going back to one's own tests reloads from the first page, giving 20 rows again.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 20));
        clickText(list, "去测评");
        Intent test = started(HeartTestActivity.class);
        // `rel` always uses gauge 3, so any 去测评 row starts that gauge.
        assertEquals("3", test.getStringExtra("test_id"));
        assertNotNull(test.getStringExtra("relation_id"));
    }

    @Test
    public void c7_noTestsShowsEmptyView() {
        // This account has no tests, which is what makes the empty view show.
        Session.signIn("13800000004");
        MyTestActivity mine = open(MyTestActivity.class, new Intent());
        assertTrue(await(() -> mine.noData.getVisibility() == View.VISIBLE));
        assertEquals(0, ((RecyclerView) mine.findViewById(R.id.rvList)).getAdapter().getItemCount());
    }

    @Test
    public void c8_schoolTestsOnMine() {
        Session.signIn("13800000001");
        MainActivity main = open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNV)).setSelectedItemId(R.id.minePage);
        View mine = fragment(main, MineFragment.class).getView();
        // The banner loads asynchronously, so the test waits for the school test's title.
        assertTrue(await(() -> text(mine.findViewById(R.id.banner)).contains("学习压力自评")));
        String shown = text(mine.findViewById(R.id.banner));
        assertTrue(shown, shown.contains("老师给您发送了测评作业") && shown.contains("王小明"));
        clickText(mine.findViewById(R.id.banner), "去测评");
        Intent start = started(HeartTestActivity.class);
        assertEquals("3", start.getStringExtra("test_id"));
        JsonObject rel = last("testRels");
        // Clicking creates a `testRels` row and passes its `relationId` to the test screen.
        assertEquals(rel.get("relationId").getAsString(), start.getStringExtra("relation_id"));
        // the school's test is tied to the grant: no member prompt
        HeartTestActivity test = open(HeartTestActivity.class, start);
        assertTrue(await(() -> "1/2".contentEquals(((TextView) test.findViewById(R.id.tvPage)).getText())));
        assertFalse(ShadowDialog.getLatestDialog() instanceof SwitchTestMemberDialog);
    }

    @Test
    public void c9_testCompletePage() {
        TestCompleteActivity done = open(TestCompleteActivity.class, new Intent());
        done.findViewById(R.id.ivShare).performClick();
        // Share leaves the page open; only back finishes it.
        assertFalse(done.isFinishing());
        done.findViewById(R.id.ivBack).performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void c10_rateATest() {
        EvaluateTestActivity rate = open(EvaluateTestActivity.class, new Intent());
        ((RatingBar) rate.findViewById(R.id.rbAccurate)).setRating(4);
        // Setting the rating to 4 updates the label beside the bar.
        assertEquals("很好", ((TextView) rate.findViewById(R.id.tvAccurate)).getText().toString());
        rate.findViewById(R.id.llEvaluate).performClick();
        rate.findViewById(R.id.btnPush).performClick();
        assertEquals("发布评价", ShadowToast.getTextOfLatestToast());
        rate.findViewById(R.id.llProblem).performClick();
        // Choosing the problem tab hides the star rows.
        assertEquals(View.GONE, rate.findViewById(R.id.llStar).getVisibility());
        ((TextView) rate.findViewById(R.id.etInput)).setText("题目太多");
        // The counter is characters typed over the 150 limit; the four-character input gives
        // `4/150`.
        assertEquals("4/150", ((TextView) rate.findViewById(R.id.tvInputCount)).getText().toString());
        rate.findViewById(R.id.btnPush).performClick();
        assertEquals("发布问题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void c11_c12_statusListAndAuthorisationAsWritten() {
        EvaluationActivity status = open(EvaluationActivity.class, new Intent());
        assertTrue(Ui.visibleText(status).contains("测评情况"));
        ((SmartRefreshLayout) status.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // After the refresh the list still has no child views.
        assertEquals(0, ((RecyclerView) status.findViewById(R.id.rvList)).getChildCount());
        AuthorizeActivity auth = open(AuthorizeActivity.class, new Intent());
        assertTrue(Ui.visibleText(auth).contains("报告授权"));
        auth.findViewById(R.id.ivCheck).performClick();
        auth.findViewById(R.id.tvCloseAll).performClick();
        // Neither checking a box nor closing all finishes the screen.
        assertFalse(auth.isFinishing());
    }

    @Test
    public void c13_pickAReportToSend() {
        // The report list is fetched straight from `Backend` with a fresh token, with no app
        // screen involved.
        String token = Backend.login("13800000001").get("access_token").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("pageNum", 1);
        JsonElement results = Backend.call("POST", "/gauge/evaluation/gaugeUserRelation/list", body, token).getAsJsonObject("data").get("results");
        List<MyTestBean.MyTestData.ResultBean> reports = new ArrayList<>();
        // Each result is turned into the bean type the dialog takes, using Gson.
        for (JsonElement e : results.getAsJsonArray()) reports.add(new Gson().fromJson(e, MyTestBean.MyTestData.ResultBean.class));
        Activity host = open(TestCompleteActivity.class, new Intent());
        ExportDialog dialog = new ExportDialog(host, reports);
        List<String> sent = new ArrayList<>();
        dialog.setOnclick(new ExportDialog.ClickInterface() {
            @Override
            public void onItemSendClick(MyTestBean.MyTestData.ResultBean bean) {
                sent.add(bean.relationId);
            }

            @Override
            public void onItemCancelClick() {
                sent.add("cancel");
            }
        });
        dialog.show();
        Ui.settle(0);
        View root = dialog.getWindow().getDecorView();
        root.findViewById(R.id.btnSend).performClick();
        // Sending with nothing selected only shows a toast and reports nothing.
        assertEquals("请选择报告", ShadowToast.getTextOfLatestToast());
        clickText(root, "儿童情绪自评量表");
        root.findViewById(R.id.btnSend).performClick();
        root.findViewById(R.id.btnCancel).performClick();
        // Only the selected report's `relationId` and then the cancel reach the listener, in click
        // order. The first, unselected send added nothing.
        assertEquals(List.of("1", "cancel"), sent);
        assertFalse(dialog.isShowing());
        // nothing to pick: it says so and closes
        ExportDialog empty = new ExportDialog(host, new ArrayList<>());
        empty.show();
        // With an empty list, send shows a toast and closes the dialog.
        empty.findViewById(R.id.btnSend).performClick();
        assertEquals("暂无报告", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isShowing());
    }

    // ---- helpers ----

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // A null intent makes Robolectric build the activity with its default intent.
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        opened.add(c);
        // `setup` takes the activity through create, start and resume, so its views exist when the
        // caller gets it.
        return c.setup().get();
    }

    /** Ui.await with room for the first calls of a JVM (TLS set-up, class loading). */
    static boolean await(java.util.function.BooleanSupplier condition) {
        // Calls `Ui.await` up to three times, so the wait can be up to three times `Ui.await`'s
        // own limit. It returns true at the first round that succeeds.
        for (int i = 0; i < 3; i++) if (Ui.await(condition)) return true;
        return false;
    }

    static List<String> startedNames() {
        List<String> names = new ArrayList<>();
        // Reads the application's start queue until it returns null, so the queue is empty
        // afterwards. Callers also use this only to discard earlier starts.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) names.add(i.getComponent().getClassName());
        return names;
    }

    /** The last activity of that class the app started since the previous look (the queue is drained). */
    static Intent started(Class<? extends Activity> cls) {
        Intent found = null;
        // Every queued intent is consumed, including ones of other classes. A later call cannot
        // see them, and the last match wins if there are several.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found = i;
        }
        return found;
    }

    static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> cls) {
        // Only fragments currently held by the support manager are searched. If none matches, the
        // test fails with an `AssertionError`.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static JsonObject last(String table) {
        JsonArray rows = Backend.db(table).getAsJsonArray();
        // Picks the newest row. An empty table makes `get(-1)` throw.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    static JsonObject row(String table, String key, String value) {
        for (JsonElement e : Backend.db(table).getAsJsonArray())
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) return e.getAsJsonObject();
        return null;
    }

    /** A started, unfinished test of gauge 3 for user 1, optionally for a family member. */
    private static JsonObject rel(String member) {
        // The row belongs to user 1 and gauge 3, has no order, `cur` 0 and no answers. An empty
        // `member` means the user's own test.
        return JsonParser.parseString("{\"gaugeId\":3,\"userId\":1,\"historyId\":0,\"studentId\":0,\"sysUserRelationId\":\"" + member
                + "\",\"orderNo\":\"\",\"cur\":0,\"answers\":{},\"analysisId\":\"\",\"commented\":0,\"createTime\":\"-1d\",\"updateTime\":\"-1d\"}").getAsJsonObject();
    }

    private static void answer(RecyclerView options, String option) {
        clickRow(options, option);
        // Waits until the click has shown up as a checked box.
        assertTrue(await(() -> checked(options, option)));
    }

    private static boolean checked(RecyclerView options, String option) {
        // Climbs from the option's text to its list row and reads that row's `cbSelect`.
        View row = rowOf(find(options, option));
        return ((CheckBox) row.findViewById(R.id.cbSelect)).isChecked();
    }

    static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // Hidden and gone views end the walk for their whole subtree, so text only reports what is
        // visible.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) sb.append(((TextView) view).getText()).append('\n');
        // `SlantedTextView` texts are added through their own check, using the view's `getText`.
        if (view instanceof SlantedTextView && ((SlantedTextView) view).getText() != null) sb.append(((SlantedTextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Only an exact match of the whole text counts. The search is depth-first in child order
        // and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        // `performClick` returns true only when a click listener ran, so a view with no listener
        // fails the test.
        assertTrue(v.performClick());
    }

    /** Clicks the list row (the item view of the innermost RecyclerView) that shows the text. */
    static void clickRow(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        assertTrue(rowOf(v).performClick());
    }

    private static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
