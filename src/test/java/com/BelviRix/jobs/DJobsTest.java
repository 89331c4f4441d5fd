/*
 * Drives the lesson screens under Robolectric: the lesson home, lessons by type, lesson detail
 * with its video player, like, collect and share, buying, and My lessons. It reuses `CJobsTest`'s
 * helpers and its shared `opened` list, so `CJobsTest.closeAll` ends these screens after each
 * test, and `Backend.reset` restores the seeded tables before each one. Playback progress is
 * checked through `studies` rows keyed by `periodId`, and likes and collects through `ops` rows.
 * The `h1200dp` qualifier gives a tall screen, so more list rows are laid out and can be found.
 */
package com.BelviRix.jobs;

import static com.BelviRix.jobs.CJobsTest.await;
import static com.BelviRix.jobs.CJobsTest.clickRow;
import static com.BelviRix.jobs.CJobsTest.clickText;
import static com.BelviRix.jobs.CJobsTest.find;
import static com.BelviRix.jobs.CJobsTest.fragment;
import static com.BelviRix.jobs.CJobsTest.open;
import static com.BelviRix.jobs.CJobsTest.row;
import static com.BelviRix.jobs.CJobsTest.started;
import static com.BelviRix.jobs.CJobsTest.startedNames;
import static com.BelviRix.jobs.CJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.BindPhoneActivity;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.ClassActivity;
import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.activity.MainActivity;
import com.BelviRix.activity.MoreLessonActivity;
import com.BelviRix.activity.MyLessonActivity;
import com.BelviRix.application.MyApplication;
import com.BelviRix.bean.LessonDetailBean;
import com.BelviRix.dialog.ClassDetailPayDialog;
import com.BelviRix.dialog.ShareDialog;
import com.BelviRix.fragment.FirstPageFragment;
import com.BelviRix.fragment.MineFragment;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.support.Backend;
import com.BelviRix.support.Session;
import com.BelviRix.support.Ui;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs D (jobs.md D1-D6): lessons and their video, against the backend stand-in and the player stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DJobsTest {

    @Before
    public void setUp() {
        Backend.reset();
    }

    @After
    public void tearDown() {
        CJobsTest.closeAll();
    }

    @Test
    public void d1_lessonHome() {
        // `lessonPage` goes from the home page to the lesson list and returns that list.
        View list = lessonPage();
        assertTrue(await(() -> text(list).contains("家长如何做好时间管理示范")));
        String shown = text(list);
        // the type strip, short videos, parents' column, free and chosen lessons
        assertTrue(shown, shown.contains("家庭教育") && shown.contains("三分钟读懂孩子的情绪") && shown.contains("专家说：别把焦虑传给孩子"));
        // The search is limited to the chosen-lessons row because the same title also appears in
        // other sections.
        clickRow(list.findViewById(R.id.rvClassChoose), "专家说：别把焦虑传给孩子");
        assertEquals("3", started(ClassDetailActivity.class).getStringExtra("lesson_id"));
        clickRow(list, "家庭教育");
        assertEquals("家庭教育", started(MoreLessonActivity.class).getStringExtra("type_name"));
    }

    @Test
    public void d2_lessonsByType() {
        MoreLessonActivity more = open(MoreLessonActivity.class, new Intent().putExtra("type_name", "情绪管理"));
        RecyclerView left = more.findViewById(R.id.rvLeftMenu), right = more.findViewById(R.id.rvRightContent);
        assertTrue(await(() -> text(right).contains("三分钟读懂孩子的情绪")));
        // Every lesson type appears on the left, in this order.
        assertEquals("家庭教育\n情绪管理\n学习方法\n", text(left));
        assertTrue(text(right).contains("专家说：别把焦虑传给孩子") && text(right).contains("免费"));
        assertFalse(text(right).contains("高效学习的三个习惯"));
        clickText(left, "家庭教育");
        // Switching types replaces the right-hand list, so the other type's lesson must disappear.
        assertTrue(await(() -> text(right).contains("家长如何做好时间管理示范") && text(right).contains("￥49")
                && !text(right).contains("三分钟读懂孩子的情绪")));
        clickRow(right, "家长如何做好时间管理示范");
        assertEquals("2", started(ClassDetailActivity.class).getStringExtra("lesson_id"));
    }

    @Test
    public void d3_lessonDetailAndVideo() {
        Session.signIn("13800000001");
        // Adds one more lesson, so that one lesson is neither this one nor a hot lesson.
        Backend.put("lessons", lesson());
        // The controller is kept so that the test can pause and stop the screen at the end.
        ActivityController<ClassDetailActivity> c = controller(new Intent().putExtra("lesson_id", "2"));
        ClassDetailActivity detail = c.get();
        View rows = detail.findViewById(R.id.rvClassDetail);
        AliyunVodPlayerView player = detail.findViewById(R.id.player);
        // detail, hot lessons (by plays) and one other lesson (neither this one nor a hot one)
        assertTrue(await(() -> text(rows).contains("亲子沟通练习") && text(rows).contains("人学习")));
        String shown = text(rows);
        assertTrue(shown, shown.contains("家长如何做好时间管理示范") && shown.contains("陈晨") && shown.contains("三分钟读懂孩子的情绪")
                && shown.contains("先管好自己的时间"));
        // the last watched period resumes where it stopped (300 s)
        assertTrue(await(() -> player.getCurrentPosition() >= 300_000));
        // Playback may already have started on its own; if not, the test presses play.
        if (!player.isPlaying()) clickText(player, "播放");
        Ui.settle(2);
        assertTrue(player.isPlaying());
        clickText(player, "暂停");
        assertFalse(player.isPlaying());
        // The position is in milliseconds and the stored duration is in seconds.
        long paused = player.getCurrentPosition() / 1000;
        // Pausing writes the paused second as period 21's duration.
        assertTrue(await(() -> row("studies", "periodId", "21").get("duration").getAsLong() == paused));
        // Above 300 means playback went on past the resume point.
        assertTrue(paused > 300);
        // switching period reports the one that was playing
        clickText(player, "播放");
        Ui.settle(1);
        RecyclerView periods = rows.findViewById(R.id.rvVideoBranch);
        // Scrolling lays out the second period's row, which `find` needs because it only sees
        // laid-out, visible views.
        periods.scrollToPosition(1);
        assertTrue(await(() -> find(periods, "和孩子一起做计划") != null));
        clickRow(periods, "和孩子一起做计划");
        // Leaving period 21 while it plays writes a duration larger than the paused value.
        assertTrue(await(() -> row("studies", "periodId", "21").get("duration").getAsLong() > paused));
        // the new period plays from its start; leaving the screen reports it
        assertTrue(await(() -> player.isPlaying() || player.getCurrentPosition() == 0));
        if (!player.isPlaying()) clickText(player, "播放");
        Ui.settle(2);
        // Pausing and stopping the screen writes a study row for period 22.
        c.pause().stop();
        assertTrue(await(() -> row("studies", "periodId", "22") != null));
        assertTrue(row("studies", "periodId", "22").get("duration").getAsInt() >= 1);
    }

    @Test
    public void d3_videoPlaysToItsEndAndMovesOn() {
        Session.signIn("13800000001");
        JsonObject lesson = JsonParser.parseString("{\"lessonId\":3,\"title\":\"专家说：别把焦虑传给孩子\",\"author\":\"李静\",\"type\":\"2\","
                + "\"price\":0,\"discountPrice\":0,\"playCount\":430,\"categories\":[\"精选课程\"],\"labels\":[],\"periods\":["
                + "{\"periodId\":31,\"title\":\"焦虑从哪里来\",\"videoId\":\"vod-31\",\"duration\":\"3\"},"
                + "{\"periodId\":32,\"title\":\"和焦虑相处\",\"videoId\":\"vod-32\",\"duration\":\"300\"}]}").getAsJsonObject();
        Backend.put("lessons", lesson);
        View list = lessonPage();
        assertTrue(await(() -> find(list, "专家说：别把焦虑传给孩子") != null));
        clickRow(list.findViewById(R.id.rvClassChoose), "专家说：别把焦虑传给孩子");
        ClassDetailActivity detail = open(ClassDetailActivity.class, started(ClassDetailActivity.class));
        AliyunVodPlayerView player = detail.findViewById(R.id.player);
        // The first period's `"3"` seconds shows up as 3000 ms in the player.
        assertTrue(await(() -> player.isPlaying() && player.getDuration() == 3000));
        // the first period plays to its end (3 s), then the second one opens and plays
        assertTrue(await(() -> player.getDuration() == 300_000 && player.isPlaying()));
        assertEquals("vod-32", MyApplication.getInstance().videoId);
    }

    @Test
    public void d3_fullScreenInLandscape() {
        ClassDetailActivity detail = open(ClassDetailActivity.class, new Intent().putExtra("lesson_id", "1"));
        View player = detail.findViewById(R.id.player);
        assertTrue(player.getLayoutParams().height > 0);
        // Adds the landscape qualifier; the activity is then told of the change by hand.
        RuntimeEnvironment.setQualifiers("+land");
        detail.onConfigurationChanged(detail.getResources().getConfiguration());
        // In landscape the player's height changes from a fixed positive value to `MATCH_PARENT`.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);
    }

    @Test
    public void d4_likeCollectShare() {
        Session.signIn("13800000001");
        ClassDetailActivity detail = open(ClassDetailActivity.class, new Intent().putExtra("lesson_id", "3"));
        View rows = detail.findViewById(R.id.rvClassDetail);
        // the play count shows once the detail itself is in (the title alone may be a hot lesson's)
        assertTrue(await(() -> text(rows).contains("人学习")));
        ImageView like = rows.findViewById(R.id.ivLike);
        like.performClick();
        // Type 1 is a like; the row appears once the request has reached `Backend`.
        assertTrue(await(() -> op(1, "3") != null));
        // the app flips its like state when the reply lands, which shows in the icon
        assertTrue(await(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.icon_lesson_like));
        rows.findViewById(R.id.ivCollect).performClick();
        // Type 2 is a collect.
        assertTrue(await(() -> op(2, "3") != null));
        rows.findViewById(R.id.ivLike).performClick();
        // A second like removes the like row.
        assertTrue(await(() -> op(1, "3") == null));
        rows.findViewById(R.id.ivShare).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        share.findViewById(R.id.llWechat).performClick();
        // Sharing to WeChat ends at the missing-app alert.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("未安装微信"));
    }

    @Test
    public void d4_likeAndCollectNeedSignIn() {
        ClassDetailActivity detail = open(ClassDetailActivity.class, new Intent().putExtra("lesson_id", "3"));
        View rows = detail.findViewById(R.id.rvClassDetail);
        assertTrue(await(() -> text(rows).contains("人学习")));
        // Drains the starts made while loading, so only the clicks' starts are counted.
        startedNames();
        rows.findViewById(R.id.ivLike).performClick();
        rows.findViewById(R.id.ivCollect).performClick();
        Ui.settle(1);
        // Each click without a session starts phone binding once.
        assertEquals(2, startedNames().stream().filter(BindPhoneActivity.class.getName()::equals).count());
        // The `ops` table keeps its 5 rows after reset; neither click wrote a row.
        assertEquals(5, Backend.db("ops").getAsJsonArray().size());
    }

    @Test
    public void d5_buyALesson() {
        // User 4 has not bought lesson 2, so the buy bar shows.
        Session.signIn("13800000004");
        ClassDetailActivity detail = open(ClassDetailActivity.class, new Intent().putExtra("lesson_id", "2"));
        AliyunVodPlayerView player = detail.findViewById(R.id.player);
        assertTrue(await(() -> detail.findViewById(R.id.llStudy).getVisibility() == View.VISIBLE));
        // The discount price is shown with one decimal place.
        assertEquals("￥49.0", ((android.widget.TextView) detail.findViewById(R.id.llStudy).findViewById(R.id.tvNowPrice)).getText().toString());
        // unpaid: no play auth, so nothing plays
        Ui.settle(2);
        assertFalse(player.isPlaying());
        assertEquals(0, player.getCurrentPosition());
        detail.findViewById(R.id.btnStudy).performClick();
        Intent pay = started(BridgeWebViewActivity.class);
        assertEquals(HttpUrl.h5LessonPay + "2", pay.getStringExtra(BridgeWebViewActivity.URL));
        assertEquals(2, pay.getIntExtra("pay_from", -1));
        assertEquals("2", pay.getStringExtra("lesson_id"));
        // Going to pay also finishes the detail screen.
        assertTrue(detail.isFinishing());
        // the page made an order; paying goes to WeChat, which is not here: the order stays unpaid
        Backend.put("orders", JsonParser.parseString("{\"orderNo\":\"202400000099\",\"userId\":4,\"orderType\":2,\"productNo\":\"2\","
                + "\"productName\":\"家长如何做好时间管理示范\",\"orderAmount\":49,\"state\":0,\"createTime\":\"-1m\"}").getAsJsonObject());
        BridgeWebViewActivity page = open(BridgeWebViewActivity.class, pay);
        ((BridgeWebView) page.findViewById(R.id.webView)).onJsCall("toPay", "{\"payType\":1,\"orderNo\":\"202400000099\"}");
        assertTrue(await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        // The order stays at state 0, because the WeChat step never completes.
        assertEquals(0, row("orders", "orderNo", "202400000099").get("state").getAsInt());
        // once paid (the test's own call), the lesson plays
        Backend.pay("202400000099");
        ClassDetailActivity again = open(ClassDetailActivity.class, new Intent().putExtra("lesson_id", "2"));
        AliyunVodPlayerView player2 = again.findViewById(R.id.player);
        assertTrue(await(() -> text(again.findViewById(R.id.rvClassDetail)).contains("先管好自己的时间") && player2.isPlaying()));
        // Once the lesson is paid, the buy bar is gone.
        assertEquals(View.GONE, again.findViewById(R.id.llStudy).getVisibility());
    }

    @Test
    public void d5_buyNeedsSignInAndThePayDialog() {
        ClassDetailActivity detail = open(ClassDetailActivity.class, new Intent().putExtra("lesson_id", "2"));
        assertTrue(await(() -> detail.findViewById(R.id.llStudy).getVisibility() == View.VISIBLE));
        startedNames();
        detail.findViewById(R.id.btnStudy).performClick();
        // Without a session, buying starts only phone binding and the detail screen stays open.
        assertEquals(java.util.List.of(BindPhoneActivity.class.getName()), startedNames());
        assertFalse(detail.isFinishing());
        // ClassDetailPayDialog (nothing constructs it) builds the same page
        LessonDetailBean.LessonDetailData data = new LessonDetailBean.LessonDetailData();
        data.lessonId = "2";
        data.title = "家长如何做好时间管理示范";
        // The dialog shows both prices in the `¥n.0` form checked below.
        data.price = 99;
        data.discountPrice = 49;
        ClassDetailPayDialog dialog = new ClassDetailPayDialog(detail, R.style.DialogTheme, data);
        dialog.show();
        String shown = text(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("家长如何做好时间管理示范") && shown.contains("¥99.0") && shown.contains("¥49.0"));
        dialog.findViewById(R.id.btnPay).performClick();
        Intent pay = started(BridgeWebViewActivity.class);
        assertEquals(HttpUrl.h5LessonPay + "2", pay.getStringExtra(BridgeWebViewActivity.URL));
        assertEquals(2, pay.getIntExtra("pay_from", -1));
    }

    @Test
    public void d6_myLessonsPaged() {
        Session.signIn("13800000001");
        for (int i = 0; i < 10; i++) {
            // `Backend.put` answers with the stored row under `data`, including the `lessonId` it
            // was given.
            String id = Backend.put("lessons", lesson()).getAsJsonObject("data").get("lessonId").getAsString();
            // Each new lesson gets a study row for user 1 on period 51.
            Backend.put("studies", JsonParser.parseString("{\"userId\":1,\"lessonId\":" + id + ",\"periodId\":\"51\",\"duration\":120,\"updateTime\":\"-1h\"}").getAsJsonObject());
        }
        MainActivity main = open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNV)).setSelectedItemId(R.id.minePage);
        fragment(main, MineFragment.class).getView().findViewById(R.id.llMineProject).performClick();
        MyLessonActivity mine = open(MyLessonActivity.class, started(MyLessonActivity.class));
        RecyclerView list = mine.findViewById(R.id.rvList);
        // The first page holds 10 rows.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 10));
        String shown = text(list);
        assertTrue(shown, shown.contains("家长如何做好时间管理示范") && shown.contains("已观看5分钟") && shown.contains("继续学习"));
        ((SmartRefreshLayout) mine.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        // Load-more adds one row, which comes from the reset data beyond the ten lessons added
        // here.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 11));
        clickText(list, "继续学习");
        // The first 继续学习 row shown belongs to lesson 2.
        assertEquals("2", started(ClassDetailActivity.class).getStringExtra("lesson_id"));
    }

    @Test
    public void d6_noLessonsShowsEmptyView() {
        Session.signIn("13800000004");
        MyLessonActivity mine = open(MyLessonActivity.class, new Intent());
        assertTrue(await(() -> mine.noData.getVisibility() == View.VISIBLE));
        // No row offers to continue, because this account has no studies.
        assertNull(find(mine.findViewById(R.id.rvList), "继续学习"));
    }

    // ---- helpers ----

    private static ActivityController<ClassDetailActivity> controller(Intent intent) {
        // Works like `open`, but returns the controller so the test can drive the lifecycle
        // itself; it is still registered for `closeAll`.
        ActivityController<ClassDetailActivity> c = org.robolectric.Robolectric.buildActivity(ClassDetailActivity.class, intent);
        CJobsTest.opened.add(c);
        return c.setup();
    }

    /** User 1's like (1) or collect (2) of a lesson, or null. */
    private static JsonObject op(int type, String lessonId) {
        for (JsonElement e : Backend.db("ops").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            // `relationType` 2 marks an operation on a lesson, and only rows of user 1 are
            // considered.
            if (o.get("userId").getAsInt() == 1 && o.get("type").getAsInt() == type && o.get("relationType").getAsInt() == 2
                    && lessonId.equals(o.get("relationId").getAsString())) return o;
        }
        return null;
    }

    /** A free one-period lesson the sample lacks, so that lists have more than the four sample lessons. */
    /** From the app's home: 微课 opens the lesson page; its list. */
    private static View lessonPage() {
        MainActivity main = open(MainActivity.class, null);
        View home = fragment(main, FirstPageFragment.class).getView();
        RecyclerView rows = home.findViewById(R.id.rvFirstPage);
        // Waits until the home list has more than three rows and shows some text, so that position
        // 3 exists.
        assertTrue(await(() -> rows.getAdapter().getItemCount() > 3 && text(home).length() > 0));
        // Scrolling to position 3 binds the row that holds the 微课 entry.
        rows.scrollToPosition(3);
        assertTrue(await(() -> home.findViewById(R.id.llMicroClass) != null));
        home.findViewById(R.id.llMicroClass).performClick();
        return open(ClassActivity.class, started(ClassActivity.class)).findViewById(R.id.rvClass);
    }

    private static JsonObject lesson() {
        // The lesson has no `lessonId`; `d6` reads the id back from `Backend.put`'s answer. Its
        // only period is 51, of `"300"` seconds.
        return JsonParser.parseString("{\"title\":\"亲子沟通练习\",\"author\":\"李静\",\"introduction\":\"每天十分钟\",\"type\":\"1\",\"coverFileUrl\":\"\","
                + "\"price\":0,\"discountPrice\":0,\"playCount\":10,\"categories\":[],\"labels\":[],"
                + "\"periods\":[{\"periodId\":51,\"title\":\"开始练习\",\"videoId\":\"vod-51\",\"duration\":\"300\"}]}").getAsJsonObject();
    }
}
