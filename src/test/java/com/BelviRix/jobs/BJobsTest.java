/*
 * Runs the home, search, article, message, advert and update journeys under Robolectric, with
 * Backend answering requests and reset before each test. Tests build screens, click views found by
 * id or by text, and follow started intents through the shadows. started() and row() wait with
 * Ui.await for background replies and RecyclerView layout before any check. Jumps with many cases
 * are table driven: banner types, system message types, stored notifications and ad links. In each
 * table, every row holds an input and the screen and URL extra it must open. ShadowDownloads
 * replaces DownloadManager only in the update tests that name it, and its static fields pass the
 * download's size and progress from the test to the dialog.
 */
package com.BelviRix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.BelviRix.R;
import com.BelviRix.activity.BindPhoneActivity;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.ClassActivity;
import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.activity.ConsultCompleteActivity;
import com.BelviRix.activity.InfoCenterActivity;
import com.BelviRix.activity.MainActivity;
import com.BelviRix.activity.MessageActivity;
import com.BelviRix.activity.MoreArticleActivity;
import com.BelviRix.activity.MoreCounselorActivity;
import com.BelviRix.activity.MyOrderActivity;
import com.BelviRix.activity.QAActivity;
import com.BelviRix.activity.QADetailActivity;
import com.BelviRix.activity.RequestBindActivity;
import com.BelviRix.activity.SearchActivity;
import com.BelviRix.activity.SystemInfoActivity;
import com.BelviRix.adapter.BannerAdapter;
import com.BelviRix.adapter.RVSearchResultAllAdapter;
import com.BelviRix.adapter.RVSearchResultAnswerAdapter;
import com.BelviRix.adapter.RVSearchResultArticleAdapter;
import com.BelviRix.adapter.RVSearchResultClassAdapter;
import com.BelviRix.adapter.RVSearchResultConsultAdapter;
import com.BelviRix.adapter.RVSearchResultTestAdapter;
import com.BelviRix.bean.BannerBean;
import com.BelviRix.dialog.FirstPageAdDialog;
import com.BelviRix.dialog.NewMsgDialog;
import com.BelviRix.dialog.ShareDialog;
import com.BelviRix.dialog.UpdataApkDialog;
import com.BelviRix.event.FirstPageClickEvent;
import com.BelviRix.fragment.MineFragment;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.support.Backend;
import com.BelviRix.support.Session;
import com.BelviRix.support.Ui;
import com.BelviRix.tencent.chat.ChatActivity;
import com.BelviRix.util.AppUtils;
import com.BelviRix.util.SPUtil;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Jobs B1–B15 (jobs.md): home, search, articles, messages, ads, update, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BJobsTest {

    @Before
    public void setUp() {
        // Every test starts from Backend's initial tables. The tests that add rows depend on that.
        Backend.reset();
    }

    // ---- helpers ----

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for a text from the home content, so the page's first load is in before a test
        // looks at the screen.
        Ui.await(() -> Ui.visibleText(main).contains("关注孩子心理健康"));
        return main;
    }

    /** The next screen the activity started, waiting for background replies to land. */
    private static Intent started(Activity activity) {
        // A one-element array lets the lambda store the intent it polled, because locals captured
        // by a lambda must be effectively final. Each poll takes the intent it finds off the
        // queue.
        Intent[] next = new Intent[1];
        Ui.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void assertOpens(Activity activity, Class<?> screen, String url) {
        Intent intent = started(activity);
        // started() gives null when the wait runs out, so this reports the expected screen instead
        // of failing with a NullPointerException.
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Passing null skips the URL check, for screens that take no URL.
        if (url != null) assertEquals(url, intent.getStringExtra(BridgeWebViewActivity.URL));
    }

    /** The row at the position, scrolled into view and laid out. */
    private static View row(RecyclerView rv, int position) {
        // RecyclerView only creates holders for rows near the view, so the row is scrolled to and
        // the wait lasts until layout has bound it.
        rv.scrollToPosition(position);
        Ui.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(Activity activity, int id) {
        // Searching from the decor view covers the whole window, including fragment views and the
        // bottom menu items.
        click(activity.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        // performClick returns true only if a click listener ran, so this also fails for a view
        // that has none.
        assertTrue(view.performClick());
    }

    // ---- B1 the four-tab shell ----

    @Test
    public void b1_mainShell() {
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        // Mine needs sign-in: the sign-in page opens and the pager stays on Home
        click(main, R.id.minePage);
        assertOpens(main, BindPhoneActivity.class, null);
        assertEquals(0, pager.getCurrentItem());
        // The test page needs no sign-in, so the pager moves to page 1.
        click(main, R.id.testPage);
        assertEquals(1, pager.getCurrentItem());
        // A FirstPageClickEvent posted on the default bus switches the pager as well, and the
        // bottom menu marks the matching item.
        EventBus.getDefault().post(new FirstPageClickEvent(2));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.consultPage).isSelected());
        // back once warns, a second back within a second goes to the device home screen
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onBackPressed();
        // The second press starts an intent with the home category.
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void b1_mineTabWhenSignedIn() {
        // Signed in, the Mine tab goes straight to page 3.
        Session.signIn("13800000001");
        MainActivity main = main();
        click(main, R.id.minePage);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    // ---- B2 the home page ----

    @Test
    public void b2_homePage() {
        MainActivity main = main();
        // The home list is a single RecyclerView whose rows are sections. Row 0 is the header, 1
        // holds rvTestType and the banner, 2 rvRecommendTest, 3 rvMicroClass, 4 rvOnline, 5 a
        // ViewPager2 of questions and 6 rvChoose.
        RecyclerView home = main.findViewById(R.id.rvFirstPage);
        String shown = Ui.visibleText(main);
        assertTrue(shown, shown.contains("情绪"));
        click(row(home, 0), R.id.tvTitle);
        assertOpens(main, BridgeWebViewActivity.class, HttpUrl.h5Slogan);
        click(row(home, 0), R.id.ivSearch);
        assertOpens(main, SearchActivity.class, null);
        click(row(home, 0), R.id.ivMessage);
        assertOpens(main, BindPhoneActivity.class, null);
        // each section's rows
        click(row(row(home, 1).findViewById(R.id.rvTestType), 0), R.id.llItem);
        assertEquals("情绪", started(main).getStringExtra("type_name"));
        row(row(home, 2).findViewById(R.id.rvRecommendTest), 0).performClick();
        // Detail pages open as web pages whose URL is an HttpUrl base with the item's id appended,
        // here id 1.
        assertOpens(main, BridgeWebViewActivity.class, HttpUrl.h5TestDetail + "1");
        row(row(home, 3).findViewById(R.id.rvMicroClass), 0).performClick();
        // String.valueOf on the raw extra accepts the id whether it was put as a string or as a
        // number.
        assertEquals("1", String.valueOf(started(main).getExtras().get("lesson_id")));
        row(row(home, 4).findViewById(R.id.rvOnline), 0).performClick();
        assertOpens(main, BridgeWebViewActivity.class, HttpUrl.h5ConsultDetail + "1");
        ViewPager2 qa = row(home, 5).findViewById(R.id.viewPager);
        // ViewPager2 holds its pages in an internal RecyclerView, its first child, so the question
        // row is reached through that.
        row((RecyclerView) qa.getChildAt(0), 0).performClick();
        Intent question = started(main);
        assertEquals(QADetailActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("1", String.valueOf(question.getExtras().get("question_id")));
        // and its 'more' links
        click(row(home, 3), R.id.llMicroClass);
        assertOpens(main, ClassActivity.class, null);
        click(row(home, 4), R.id.llOnline);
        assertOpens(main, MoreCounselorActivity.class, null);
        click(row(home, 5), R.id.llQA);
        assertOpens(main, QAActivity.class, null);
        View choose = row(home, 6);
        click(choose, R.id.llChoose);
        assertOpens(main, MoreArticleActivity.class, null);
        RecyclerView articles = choose.findViewById(R.id.rvChoose);
        View first = row(articles, 0);
        // The first chosen article's title must be visible once its row is laid out.
        assertTrue(Ui.visibleText(main).contains("如何和青春期的孩子好好说话"));
        first.performClick();
        assertOpens(main, BridgeWebViewActivity.class, HttpUrl.h5Article + "1");
    }

    // ---- B3 banners ----

    @Test
    public void b3_bannersByJumpType() {
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // the home banner from firstPage: its first page (type 6, test 1) opens the test's H5 page
        Banner<?, ?> banner = row(main.findViewById(R.id.rvFirstPage), 1).findViewById(R.id.banner);
        // Stopping auto-play keeps the page from moving between setCurrentItem and the click.
        banner.stop();
        // Index 1 rather than 0: in the banner's looping list the first real page sits at position
        // 1.
        banner.setCurrentItem(1, false);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        Ui.await(() -> pages.findViewHolderForAdapterPosition(1) != null);
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertOpens(main, BridgeWebViewActivity.class, HttpUrl.h5TestDetail + "1");
        // every jump type, through the adapter the banners use
        @SuppressWarnings("rawtypes") com.youth.banner.adapter.BannerAdapter adapter = new BannerAdapter(main, new ArrayList<>());
        // Each row holds secondJumpType, jumpSrc, the screen expected (or null when none starts),
        // and either the expected URL extra or, when no screen starts, the pager page expected.
        // Types 1 and 2 switch Main's pager to pages 1 and 2. Types 4 and 9 start nothing and
        // leave the pager unchecked. Type 10 opens ClassDetailActivity with jumpSrc as lesson_id.
        Object[][] routes = {{0, "https://x.example/a", BridgeWebViewActivity.class, "https://x.example/a"},
                {3, "", MoreArticleActivity.class, null}, {5, "", ClassActivity.class, null},
                {6, "2", BridgeWebViewActivity.class, HttpUrl.h5TestDetail + "2"},
                {7, "1", BridgeWebViewActivity.class, HttpUrl.h5ConsultDetail + "1"},
                {8, "3", BridgeWebViewActivity.class, HttpUrl.h5Article + "3"}, {10, "2", ClassDetailActivity.class, null},
                {1, "", null, 1}, {2, "", null, 2}, {4, "", null, null}, {9, "", null, null}};
        for (Object[] r : routes) {
            BannerBean b = new BannerBean();
            b.secondJumpType = (int) r[0];
            b.jumpSrc = (String) r[1];
            // Holders are created and bound through the adapter directly, with the banner's inner
            // list as parent, so any jump type can be tried without banner data from Backend.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) adapter.onCreateHolder(pages, 0);
            adapter.onBindView(holder, b, 0, 1);
            holder.itemView.performClick();
            if (r[2] != null) {
                Intent intent = shadowOf(main).getNextStartedActivity();
                assertEquals(((Class<?>) r[2]).getName(), intent.getComponent().getClassName());
                if (r[3] != null) assertEquals(r[3], intent.getStringExtra(BridgeWebViewActivity.URL));
                if (b.secondJumpType == 10) assertEquals("2", intent.getStringExtra("lesson_id"));
            } else {
                // The assert message names the type, so a failing row is identified.
                assertNull("type " + b.secondJumpType, shadowOf(main).getNextStartedActivity());
                if (r[3] != null) assertEquals(r[3], pager.getCurrentItem());
            }
        }
    }

    // ---- B4 search ----

    @Test
    public void b4_search() {
        MainActivity main = main();
        click(row(main.findViewById(R.id.rvFirstPage), 0), R.id.ivSearch);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started(main)).setup().get();
        assertTrue(Ui.visibleText(search).contains("暂无搜索历史"));
        EditText input = search.findViewById(R.id.etSearch);
        input.setText("焦虑");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key: no KeyEvent
        RecyclerView results = search.findViewById(R.id.rvSearchResult);
        Ui.await(() -> results.getAdapter() != null);
        assertEquals(RVSearchResultAllAdapter.class, results.getAdapter().getClass());
        // Scrolling to row 2 brings that part of the mixed result list into the visible text
        // checked next.
        row(results, 2); // the lessons section
        assertTrue(Ui.visibleText(search).contains("专家说：别把焦虑传给孩子"));
        // The searched word enters the history as soon as the search runs.
        assertEquals(Arrays.asList("焦虑"), SearchActivity.getSearchHistory());
        // 全部/咨询/测评/课程/问答/文章 ask for their own type
        TabLayout tabs = search.findViewById(R.id.tabLayout);
        assertEquals(6, tabs.getTabCount());
        Class<?>[] lists = {RVSearchResultAllAdapter.class, RVSearchResultConsultAdapter.class, RVSearchResultTestAdapter.class,
                RVSearchResultClassAdapter.class, RVSearchResultAnswerAdapter.class, RVSearchResultArticleAdapter.class};
        // Tabs are selected from last to first, so each selection is a real change. That includes
        // tab 0, which was already selected at the start and would not fire if chosen first.
        for (int i = lists.length - 1; i >= 0; i--) {
            Class<?> list = lists[i];
            tabs.getTabAt(i).select();
            assertTrue(list.getSimpleName(), Ui.await(() -> results.getAdapter().getClass() == list));
        }
        // Tab 5 lists articles only, and the search word matches a single one, with id 2.
        tabs.getTabAt(5).select();
        Ui.await(() -> results.getAdapter() instanceof RVSearchResultArticleAdapter);
        View hit = row(results, 0);
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(Ui.visibleText(search).contains("考试焦虑的五个信号"));
        hit.performClick();
        assertOpens(search, BridgeWebViewActivity.class, HttpUrl.h5Article + "2");
    }

    @Test
    public void b4_searchHistoryRules() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.etSearch);
        // An empty search is refused with a toast and adds nothing to the history.
        click(search, R.id.tvSearch);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SearchActivity.getSearchHistory().size());
        // Nine distinct words are searched, then 词5 is searched again. It must move to the front
        // instead of being added a second time.
        for (int i = 1; i <= 9; i++) {
            input.setText("词" + i);
            click(search, R.id.tvSearch);
        }
        input.setText("词5");
        click(search, R.id.tvSearch);
        // The history keeps at most eight entries, newest first: 词1, the oldest, has dropped out,
        // and 词5 appears only once.
        assertEquals(Arrays.asList("词5", "词9", "词8", "词7", "词6", "词4", "词3", "词2"), SearchActivity.getSearchHistory());
        // a new search page shows the history; a tap on an entry searches it again
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup flow = again.findViewById(R.id.flowLayout);
        assertEquals(8, flow.getChildCount());
        // Child 7 is the last of the eight entries, 词2. Tapping it fills the box and searches
        // again, which moves it to the front.
        flow.getChildAt(7).performClick();
        assertEquals("词2", ((EditText) again.findViewById(R.id.etSearch)).getText().toString());
        assertEquals("词2", SearchActivity.getSearchHistory().get(0));
        // Clearing empties the stored history and shows the no-history text.
        click(again, R.id.ivClear);
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvNoSearchHistory).getVisibility());
        assertEquals(0, SearchActivity.getSearchHistory().size());
    }

    // ---- B5 article list, B6 an article's page, B7 share ----

    @Test
    public void b5_articleListPaged() {
        // Adding nine articles leaves twelve in Backend's table, which the later assertions
        // expect: a first page of ten, then two more.
        for (int i = 4; i <= 12; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("title", "文章" + i);
            a.addProperty("author", "作者" + i);
            Backend.put("articles", a);
        }
        MainActivity main = main();
        click(row(main.findViewById(R.id.rvFirstPage), 6), R.id.llChoose);
        MoreArticleActivity list = Robolectric.buildActivity(MoreArticleActivity.class, started(main)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvList);
        assertTrue(Ui.await(() -> rv.getAdapter().getItemCount() == 10));
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefreshLayout);
        // autoLoadMore asks for the next page, and the adapter grows from 10 to 12.
        refresh.autoLoadMore();
        assertTrue(Ui.await(() -> rv.getAdapter().getItemCount() == 12));
        // Row 11, the twelfth article, is scrolled in so its author line becomes visible text.
        row(rv, 11);
        assertTrue(Ui.visibleText(list).contains("作者：作者12"));
        refresh.autoLoadMore(); // an empty page 3 leaves the list as it is
        Ui.settle(1);
        assertEquals(12, rv.getAdapter().getItemCount());
        // A refresh reloads page 1 only, so the list drops back to ten.
        refresh.autoRefresh();
        assertTrue(Ui.await(() -> rv.getAdapter().getItemCount() == 10));
        row(rv, 1).performClick();
        // Row 1 is the article with id 2.
        assertOpens(list, BridgeWebViewActivity.class, HttpUrl.h5Article + "2");
    }

    @Test
    public void b6_articlePage() {
        Session.signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BridgeWebViewActivity.class);
        intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5Article + "1");
        BridgeWebViewActivity page = Robolectric.buildActivity(BridgeWebViewActivity.class, intent).setup().get();
        BridgeWebView web = page.findViewById(R.id.webView);
        // The page loads exactly the URL given in its intent extra.
        assertEquals(HttpUrl.h5Article + "1", shadowOf(web).getLastLoadedUrl());
        // the page asks for the signed-in user
        web.onJsCall("getUserInfo", "");
        // The reply to the JS call goes back as evaluated JavaScript, so the last evaluated script
        // must hold the token and the user fields.
        String reply = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(reply, reply.contains(SPUtil.getToken()) && reply.contains("userId") && reply.contains("loginState"));
        // webviewBack from the page closes the screen.
        web.onJsCall("webviewBack", "");
        assertTrue(page.isFinishing());
    }

    @Test
    public void b7_shareToWechat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BridgeWebViewActivity.class);
        intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5Article + "1");
        BridgeWebViewActivity page = Robolectric.buildActivity(BridgeWebViewActivity.class, intent).setup().get();
        BridgeWebView web = page.findViewById(R.id.webView);
        // The share data is a JSON string with title, subtitle and url, in the form the page sends
        // it.
        web.onJsCall("onShareWechat", "{\"title\":\"如何和青春期的孩子好好说话\",\"subtitle\":\"李静\",\"url\":\""
                + HttpUrl.h5Article + "1\"}");
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        click(share.getWindow().getDecorView(), R.id.llWechat);
        // no WeChat on this device: the app says so and shares nothing
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("检测到您的手机未安装微信，\n请先安装微信！", shadowOf(alert).getMessage().toString());
        assertTrue(share.isShowing());
        // a page that sends no share data gets the app's error
        web.onJsCall("onShareWechat", "");
        // With empty share data, tapping a share target shows the data error toast.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.llWechatMoment);
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
    }

    // ---- B8 conversations, B9 unread badge ----

    /** Signs the user in with nothing unread in the IM (the in-process IM keeps messages for the whole run). */
    private static void signInFresh(String phone) {
        // Each conversation in the IM's list is marked read by its peer's user id, leaving no
        // unread count from earlier sends.
        Session.signIn(phone);
        for (V2TIMConversation c : V2TIMManager.getInstance().getConversationList()) {
            V2TIMManager.getInstance().markC2CMessageAsRead(c.getUserID());
        }
    }

    private static TextView mineBadge(MainActivity main) {
        // Walks the fragments held by Main's fragment manager. The badge lives in the Mine
        // fragment's own view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView().findViewById(R.id.conversation_unread);
        }
        throw new AssertionError("no Mine tab");
    }

    @Test
    public void b8_conversations() {
        signInFresh("13800000001");
        // sendFrom delivers a text from user 2 to user 1 through the IM, giving that conversation
        // one unread message.
        TUIKit.sendFrom("2", "1", MessageInfoUtil.buildTextMessage("您好，我是王老师"));
        MainActivity main = main();
        click(row(main.findViewById(R.id.rvFirstPage), 0), R.id.ivMessage);
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, started(main)).setup().get();
        RecyclerView list = messages.findViewById(R.id.conversation_layout);
        View item = row(list, 0);
        // The conversation row shows the sender id as its title, the last text, and an unread
        // count of 1.
        assertEquals("2", ((TextView) item.findViewById(R.id.conversation_title)).getText().toString());
        assertEquals("您好，我是王老师", ((TextView) item.findViewById(R.id.conversation_last_msg)).getText().toString());
        assertEquals("1", ((TextView) item.findViewById(R.id.conversation_unread)).getText().toString());
        item.performClick();
        Intent chat = started(messages);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen receives a ChatInfo whose id is the peer's.
        assertEquals("2", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
        // the Mine tab's message icon opens the same list
        click(main, R.id.minePage);
        click(main, R.id.ivNews);
        assertOpens(main, MessageActivity.class, null);
    }

    @Test
    public void b9_unreadBadge() {
        MainActivity guest = main();
        TextView homeBadge = row(guest.findViewById(R.id.rvFirstPage), 0).findViewById(R.id.conversation_unread);
        // Signed out, the home badge stays hidden.
        assertEquals(View.GONE, homeBadge.getVisibility());
        signInFresh("13800000001");
        TUIKit.sendFrom("2", "1", MessageInfoUtil.buildTextMessage("在吗"));
        // server: two unread system notices of user 1; IM: one unread chat message
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The count arrives after background replies, so the test waits for the badge text.
        TextView badge = row(main.findViewById(R.id.rvFirstPage), 0).findViewById(R.id.conversation_unread);
        assertTrue(Ui.await(() -> "3".contentEquals(badge.getText())));
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The Mine badge shows the same total, and the total is stored as well.
        assertEquals("3", mineBadge(main).getText().toString());
        assertEquals(3, SPUtil.getBadgeNum());
        // a new chat message counts on the next resume
        TUIKit.sendFrom("3", "1", MessageInfoUtil.buildTextMessage("老师好"));
        // pause then resume runs onResume, which counts again: one more chat message makes 4.
        controller.pause().resume();
        assertTrue(Ui.await(() -> "4".contentEquals(badge.getText())));
    }

    @Test
    public void b9_badgeWithRefusedToken() {
        signInFresh("13800000001");
        SPUtil.setToken("expired");
        MainActivity main = main();
        TextView badge = row(main.findViewById(R.id.rvFirstPage), 0).findViewById(R.id.conversation_unread);
        // The check is that the badge stays hidden once the replies are in, so queued work is run
        // before looking.
        Ui.settle(1);
        // the server refuses the counts: no badge, nothing stored
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(0, SPUtil.getBadgeNum());
    }

    // ---- B10 message centre, B11 system messages ----

    @Test
    public void b10_messageCentre() {
        InfoCenterActivity centre = Robolectric.buildActivity(InfoCenterActivity.class).setup().get();
        assertTrue(Ui.visibleText(centre).contains("消息中心"));
        // The first two rows start no screen; only the system row opens one.
        click(centre, R.id.rlInfo);
        click(centre, R.id.rlActivityInfo);
        assertNull(shadowOf(centre).getNextStartedActivity());
        click(centre, R.id.rlSystemInfo);
        Intent intent = started(centre);
        assertEquals(SystemInfoActivity.class.getName(), intent.getComponent().getClassName());
        SystemInfoActivity system = Robolectric.buildActivity(SystemInfoActivity.class, intent).setup().get();
        assertTrue(Ui.visibleText(system).contains("系统消息"));
    }

    /**
     * Adds an unread message row for the user, with content built from the title. messageType 0 is
     * the kind SystemInfoActivity lists when given the messageType extra "0", as b11 shows.
     */
    private static void message(int userId, int messageType, String title, String link) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("messageType", messageType);
        m.addProperty("title", title);
        m.addProperty("content", title + "的内容");
        m.addProperty("link", link);
        m.addProperty("state", 0);
        m.addProperty("createTime", "-1h");
        Backend.put("messages", m);
    }

    private static SystemInfoActivity systemMessages() {
        // The messageType extra is passed as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemInfoActivity.class).putExtra("messageType", "0");
        return Robolectric.buildActivity(SystemInfoActivity.class, intent).setup().get();
    }

    @Test
    public void b11_systemMessagesPagedAndRouted() throws Exception {
        // Eleven system messages are added: one each for types 1 to 10 and one for type 99, each
        // with the param that type needs. params is indexed by type minus one.
        int me = Session.signIn("13800000004");
        String[] params = {"", "7", "https://x.example/notice", "15,42", "1", "2", "3", "1", "2", "3,2024-05-01 10:00", ""};
        for (int type = 1; type <= 11; type++) {
            // The eleventh message uses type 99, which has no route of its own.
            int t = type == 11 ? 99 : type;
            message(me, 0, "通知" + t, "{\"type\":" + t + ",\"param\":\"" + params[type - 1] + "\"}");
        }
        message(me, 1, "活动", null); // an activity notice is not a system message
        SystemInfoActivity system = systemMessages();
        RecyclerView rv = system.findViewById(R.id.rvList);
        // Ten rows make the first page; the eleventh arrives only with load more.
        assertTrue(Ui.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10));
        ((SmartRefreshLayout) system.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        Ui.settle(1);
        assertEquals(11, rv.getAdapter().getItemCount()); // page 2 once, not twice
        row(rv, 0);
        assertTrue(Ui.visibleText(system).contains("通知99的内容"));
        // listed messages are read on the server
        for (JsonElement m : Backend.db("messages").getAsJsonArray()) {
            JsonObject o = m.getAsJsonObject();
            // Listed system messages now hold state 1 on the server. The activity message, never
            // listed, keeps state 0.
            if (o.get("userId").getAsInt() == me) assertEquals(o.get("title").getAsString(), o.get("messageType").getAsInt() == 0 ? 1 : 0, o.get("state").getAsInt());
        }
        // newest first: row 0 is type 99, row 10 type 1
        String date = String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse("2024-05-01 10:00").getTime());
        // Expected screen and URL extra for types 1 to 10 and then 99. Type 4's param "15,42"
        // splits into the report id and relationId. Type 10's param splits into an id and a time,
        // which the URL carries as epoch milliseconds, parsed above in the JVM's default time
        // zone. Type 99 opens a web page whose URL is the raw link.
        Object[][] routes = {
                {MyOrderActivity.class, null}, {ConsultCompleteActivity.class, null},
                {BridgeWebViewActivity.class, "https://x.example/notice"},
                {BridgeWebViewActivity.class, HttpUrl.editReport + "15&relationId=42"},
                {BridgeWebViewActivity.class, HttpUrl.h5ConsultDetail + "1"}, {ClassDetailActivity.class, null},
                {BridgeWebViewActivity.class, HttpUrl.h5TestDetail + "3"}, {BridgeWebViewActivity.class, HttpUrl.h5Article + "1"},
                {RequestBindActivity.class, null},
                {BridgeWebViewActivity.class, HttpUrl.CONSULT_RESULT_BY_EXPERT + "3/" + date + "?at=app&p=saveConsultResult"},
                {BridgeWebViewActivity.class, "{\"type\":99,\"param\":\"\"}"}};
        for (int type = 1; type <= 11; type++) {
            // Type 1 is the oldest and sits at row 10, so type t sits at row 11 − t.
            row(rv, 11 - type).performClick();
            Intent intent = shadowOf(system).getNextStartedActivity();
            assertNotNull("type " + type, intent);
            assertEquals(((Class<?>) routes[type - 1][0]).getName(), intent.getComponent().getClassName());
            assertEquals("type " + type, routes[type - 1][1], intent.getStringExtra(BridgeWebViewActivity.URL));
            // Routes that also carry ids in extras other than the URL are checked per type.
            switch (type) {
                case 2:
                    assertEquals("7", intent.getStringExtra("CONSULT_COMPLETE_RELATE_ID"));
                    assertEquals(2, intent.getIntExtra("CONSULT_COMPLETE_TYPE", 0));
                    break;
                case 5:
                    assertEquals("1", intent.getStringExtra("expert_id"));
                    break;
                case 6:
                    assertEquals("2", intent.getStringExtra("lesson_id"));
                    break;
                case 9:
                    assertEquals("2", intent.getStringExtra("RELATION_ID"));
                    break;
                case 11:
                    // The row for type 11 is the type 99 message, whose intent carries pay_from 6.
                    assertEquals(6, intent.getIntExtra("pay_from", 0));
                    break;
            }
        }
    }

    @Test
    public void b11_systemMessagesEmptyAndMalformedLinks() {
        int me = Session.signIn("13800000005");
        // A user with no messages sees the no-data layout.
        SystemInfoActivity empty = systemMessages();
        View noData = empty.findViewById(R.id.layout_no_data);
        assertTrue(Ui.await(() -> noData.isShown()));
        assertTrue(Ui.visibleText(empty).contains("暂无数据"));
        // a type 4 or 10 link without its two parts, and a message without a link, open nothing
        message(me, 0, "a", "{\"type\":4,\"param\":\"15\"}");
        message(me, 0, "b", "{\"type\":10,\"param\":\"\"}");
        message(me, 0, "c", "{\"type\":10,\"param\":\"3,\"}");
        message(me, 0, "d", null);
        SystemInfoActivity system = systemMessages();
        RecyclerView rv = system.findViewById(R.id.rvList);
        // All four rows are listed even though none opens anything, and clicking each one must
        // start nothing.
        assertTrue(Ui.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4));
        for (int i = 0; i < 4; i++) row(rv, i).performClick();
        assertNull(shadowOf(system).getNextStartedActivity());
    }

    // ---- B12 a stored notification's route ----

    @Test
    public void b12_storedNotificationRoute() {
        // A notification stored before Main starts is routed when Main is set up, and is then
        // cleared.
        SPUtil.setNotificationData("{\"type\":8,\"param\":\"2\"}");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertOpens(main, BridgeWebViewActivity.class, HttpUrl.h5Article + "2");
        assertNull(SPUtil.getNotificationData());
        // Each row holds the notification type, its param, the screen expected (or null) and the
        // URL extra expected. Type 9, and type 10 with or without a param, start nothing.
        String[][] notices = {{"1", "", MyOrderActivity.class.getName(), null}, {"6", "3", ClassDetailActivity.class.getName(), null},
                {"7", "1", BridgeWebViewActivity.class.getName(), HttpUrl.h5TestDetail + "1"},
                {"5", "2", BridgeWebViewActivity.class.getName(), HttpUrl.h5ConsultDetail + "2"},
                {"3", "https://x.example/n", BridgeWebViewActivity.class.getName(), "https://x.example/n"},
                {"9", "2", null, null}, {"10", "3", null, null}, {"10", "", null, null}};
        for (String[] n : notices) {
            SPUtil.setNotificationData("{\"type\":" + n[0] + ",\"param\":\"" + n[1] + "\"}");
            // pause then resume makes Main read the stored notification again.
            controller.pause().resume();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals("type " + n[0], n[2], intent == null ? null : intent.getComponent().getClassName());
            if (n[3] != null) assertEquals(n[3], intent.getStringExtra(BridgeWebViewActivity.URL));
            // The consult detail route also passes the param as expert_user_id.
            if (n[0].equals("5")) assertEquals("2", intent.getStringExtra("expert_user_id"));
            // handled or not, the notification is read once
            assertNull("type " + n[0], SPUtil.getNotificationData());
        }
    }

    // ---- B13 the GlobalTip popup ----

    private static final String TIP = "{\"businessId\":\"GlobalTip\",\"text\":\"张女士向您发起了咨询\",\"link\":\"1\","
            + "\"options\":[{\"str\":\"nickname\",\"value\":\"张女士\"},{\"str\":\"avatar\",\"value\":\"https://x.example/a.png\"}]}";

    /** The popup the app opens from its application context when the tip arrives, started and shown. */
    private static ActivityController<NewMsgDialog> tipFrom(String from, String to) {
        // The custom GlobalTip message makes the app start NewMsgDialog from the application
        // context, so its intent is queued on the application's shadow rather than on an
        // activity's.
        TUIKit.sendFrom(from, to, MessageInfoUtil.buildCustomMessage(TIP));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(NewMsgDialog.class.getName(), intent.getComponent().getClassName());
        ActivityController<NewMsgDialog> tip = Robolectric.buildActivity(NewMsgDialog.class, intent).setup();
        assertTrue(Ui.visibleText(tip.get()).contains("张女士向您发起了咨询"));
        return tip;
    }

    @Test
    public void b13_globalTipPopup() {
        Session.signIn("13800000002"); // a counsellor
        // Main is built and left in the foreground. The second half of the test shows that with
        // Main stopped, no popup starts.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<NewMsgDialog> tip = tipFrom("1", "2");
        click(tip.get(), R.id.btn_new_msg_start);
        assertTrue(tip.get().isFinishing());
        // For a counsellor, the start button opens a chat with the tip's sender, named by the
        // tip's nickname option.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("1", info.getId());
        assertEquals("张女士", info.getChatName());
        // in the background the tip opens no popup
        tip.pause().stop().destroy();
        // Pausing and stopping Main puts the app in the background before the next tip arrives.
        controller.pause().stop();
        TUIKit.sendFrom("1", "2", MessageInfoUtil.buildCustomMessage(TIP));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void b13_globalTipForParentOnlyCloses() {
        // For a parent's account, the start button only closes the popup.
        Session.signIn("13800000001");
        Robolectric.buildActivity(MainActivity.class).setup();
        NewMsgDialog tip = tipFrom("2", "1").get();
        click(tip, R.id.btn_new_msg_start);
        assertTrue(tip.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- B14 the home ad popup ----

    private static FirstPageAdDialog adPopup() {
        // Returns the first ad popup still showing among every dialog shown so far, or null.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof FirstPageAdDialog && d.isShowing()) return (FirstPageAdDialog) d;
        }
        return null;
    }

    private static int clicks(int advertId) {
        // Reads the clickCount Backend keeps for the advert with this id, or fails if there is
        // none.
        for (JsonElement a : Backend.db("adverts").getAsJsonArray()) {
            if (a.getAsJsonObject().get("advertId").getAsInt() == advertId) return a.getAsJsonObject().get("clickCount").getAsInt();
        }
        throw new AssertionError("no advert " + advertId);
    }

    @Test
    public void b14_homeAdPopup() {
        MainActivity main = main();
        // A fresh Main shows the home ad popup once its reply is in.
        assertTrue(Ui.await(() -> adPopup() != null));
        FirstPageAdDialog ad = adPopup();
        click(ad.getWindow().getDecorView(), R.id.ivAd);
        assertTrue(!ad.isShowing());
        // the click is reported, then the ad's target opens (link type 3: a test's page)
        assertOpens(main, BridgeWebViewActivity.class, HttpUrl.h5TestDetail + "1");
        // Exactly one click was reported for advert 1.
        assertEquals(1, clicks(1));
        // closing it reports nothing
        MainActivity again = main();
        assertTrue(Ui.await(() -> adPopup() != null));
        // Closing reports no click, so the count is still 1 afterwards.
        click(adPopup().getWindow().getDecorView(), R.id.btnClose);
        Ui.settle(1);
        assertNull(adPopup());
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(1, clicks(1));
    }

    @Test
    public void b14_adScopeAndLinkExtras() {
        // Advert row 0 is changed to scope 2 and stored back. The first account then gets no
        // popup, while the second one does.
        JsonObject ad = Backend.db("adverts").getAsJsonArray().get(0).getAsJsonObject();
        ad.addProperty("scope", 2); // for counsellors only
        Backend.put("adverts", ad);
        Session.signIn("13800000001");
        main();
        Ui.settle(1);
        assertNull(adPopup());
        Session.signIn("13800000002");
        main();
        assertTrue(Ui.await(() -> adPopup() != null));
        // a tapped start ad hands its link to Main, which opens it without fetching the popup
        String[][] links = {{"0", "https://x.example/ad", BridgeWebViewActivity.class.getName(), "https://x.example/ad"},
                {"1", "2", BridgeWebViewActivity.class.getName(), HttpUrl.h5ConsultDetail + "2"},
                {"2", "1", ClassDetailActivity.class.getName(), null},
                {"3", "1", BridgeWebViewActivity.class.getName(), HttpUrl.h5TestDetail + "1"},
                {"4", "3", BridgeWebViewActivity.class.getName(), HttpUrl.h5Article + "3"}};
        for (String[] l : links) {
            // Forgets the dialogs of earlier rounds, so adPopup only sees this round's.
            ShadowDialog.reset();
            // These extras are what the splash passes after a tapped start ad, as in AJobsTest's
            // a1 test.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra(MainActivity.AD_LINK_TYPE, Integer.parseInt(l[0])).putExtra(MainActivity.AD_LINK, l[1]);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(l[2], opened.getComponent().getClassName());
            assertEquals(l[3], opened.getStringExtra(BridgeWebViewActivity.URL));
            if (l[0].equals("2")) assertEquals("1", opened.getStringExtra("lesson_id"));
            Ui.settle(1);
            // With an ad link given, Main opens it and shows no ad popup.
            assertNull(adPopup());
        }
    }

    // ---- B15 the update dialog ----

    private static UpdataApkDialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UpdataApkDialog && d.isShowing()) return (UpdataApkDialog) d;
        }
        return null;
    }

    private static void newVersion(int force) {
        // Raises the server's version to 1.2.0 with forceUpdate 0 (optional) or 1 (forced).
        JsonObject v = Backend.db("version").getAsJsonObject();
        v.addProperty("version", "1.2.0");
        v.addProperty("forceUpdate", force);
        Backend.put("version", v);
    }

    /** The system download service as a device has it (Robolectric's numbers the first download 0 and answers sizes only by getLong). */
    @Implements(DownloadManager.class)
    public static class ShadowDownloads {
        /**
         * Shared by the shadow and the tests: queued holds each enqueued request, and total and
         * done are the sizes query reports.
         */
        static final List<DownloadManager.Request> queued = new ArrayList<>();
        static long total;
        static long done;

        @Implementation
        protected long enqueue(DownloadManager.Request request) {
            queued.add(request);
            // Ids start at 1, because the id is the queue's length after adding.
            return queued.size();
        }

        @Implementation
        protected int remove(long... ids) {
            // Removal changes nothing and reports 0 removed.
            return 0;
        }

        @Implementation
        protected Cursor query(DownloadManager.Query query) {
            // One row for the latest download, with the three columns queried. An empty queue
            // gives an empty cursor.
            MatrixCursor cursor = new MatrixCursor(new String[]{DownloadManager.COLUMN_ID, DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
                    DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR});
            if (!queued.isEmpty()) cursor.addRow(new Object[]{queued.size(), total, done});
            return cursor;
        }
    }

    /** Taps the update button and lets the download run to its end. */
    private static void download(UpdataApkDialog dialog) {
        // The static queue may hold requests from earlier tests, so it is cleared before the size
        // check counts this tap's request.
        ShadowDownloads.queued.clear();
        click(dialog.getWindow().getDecorView(), R.id.bt_new_updata);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_download_buttom).getVisibility());
        assertEquals(1, ShadowDownloads.queued.size());
        // Robolectric's ShadowRequest exposes the URI and destination the app set on the request.
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(ShadowDownloads.queued.get(0));
        assertEquals("https://gateway.service.example/file/apk/app-1.1.3.apk", request.getUri().toString());
        assertEquals(Uri.fromFile(AppUtils.getDownloadApkFile()), request.getDestination());
        // Half done, 1024 of 2048 bytes. The bar is expected at 1024 and the size text at 2048
        // bytes shown in kilobytes.
        ShadowDownloads.total = 2048;
        ShadowDownloads.done = 1024;
        ProgressBar bar = dialog.findViewById(R.id.progressBarHorizontal);
        assertTrue(Ui.await(() -> bar.getProgress() == 1024));
        assertEquals("2.00KB", ((TextView) dialog.findViewById(R.id.tv_apk_size)).getText().toString());
        ShadowDownloads.done = 2048;
        // With all bytes reported, the dialog can act on completion, which the calling tests then
        // check.
        Ui.await(() -> bar.getProgress() == 2048);
    }

    @Test
    @Config(shadows = ShadowDownloads.class)
    public void b15_optionalUpdate() {
        // With Backend's initial version no dialog shows. After the version is raised, the next
        // Main shows one.
        main();
        assertNull(updateDialog()); // the sample server has this version
        newVersion(0);
        main();
        assertTrue(Ui.await(() -> updateDialog() != null));
        UpdataApkDialog dialog = updateDialog();
        assertEquals("版本号: 1.2.0", ((TextView) dialog.findViewById(R.id.tv_version_number)).getText().toString());
        RecyclerView notes = dialog.findViewById(R.id.version_recyclerview);
        // An optional update shows two release-note rows, a visible close icon and the update
        // button's text.
        assertEquals(2, notes.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_apk_diss).getVisibility());
        assertEquals("立即更新", ((TextView) dialog.findViewById(R.id.bt_new_updata)).getText().toString());
        download(dialog);
        assertTrue(Ui.await(() -> !dialog.isShowing())); // an optional update closes once downloaded
    }

    @Test
    @Config(shadows = ShadowDownloads.class)
    public void b15_forcedUpdate() {
        newVersion(1);
        MainActivity main = main();
        assertTrue(Ui.await(() -> updateDialog() != null));
        UpdataApkDialog dialog = updateDialog();
        // A forced update hides the close icon and cannot be cancelled.
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_apk_diss).getVisibility());
        assertTrue(!shadowOf(dialog).isCancelable());
        download(dialog);
        Ui.settle(1);
        // a forced update stays, offering to install what was downloaded
        assertTrue(dialog.isShowing());
        TextView button = dialog.findViewById(R.id.bt_new_updata);
        assertEquals("立即安装", button.getText().toString());
        // The button now installs by starting ACTION_VIEW with the APK MIME type.
        button.performClick();
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void b15_optionalUpdateCanBeClosed() {
        newVersion(0);
        main();
        assertTrue(Ui.await(() -> updateDialog() != null));
        UpdataApkDialog dialog = updateDialog();
        // The close icon dismisses an optional update.
        click(dialog.getWindow().getDecorView(), R.id.iv_apk_diss);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void b11_systemMessageWithEmptyLink_opensNothing() {
        int me = Session.signIn("13800000005");
        // An empty link starts nothing, just as a missing one does.
        message(me, 0, "e", "");
        SystemInfoActivity system = systemMessages();
        RecyclerView rv = system.findViewById(R.id.rvList);
        assertTrue(Ui.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1));
        row(rv, 0).performClick();
        assertNull(shadowOf(system).getNextStartedActivity());
    }
}
