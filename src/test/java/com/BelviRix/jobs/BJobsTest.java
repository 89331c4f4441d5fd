package com.BelviRix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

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
import com.BelviRix.event.FirstPageClickEvent;
import com.BelviRix.fragment.MineFragment;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.support.Backend;
import com.BelviRix.support.Session;
import com.BelviRix.support.Ui;
import com.BelviRix.dialog.ShareDialog;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.BelviRix.tencent.chat.ChatActivity;
import com.BelviRix.util.SPUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.google.android.material.tabs.TabLayout;

import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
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

/** Jobs B1–B15 (jobs.md): home, search, articles, messages, ads, update, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BJobsTest {

    @Before
    public void setUp() {
        Backend.reset();
    }

    // ---- helpers ----

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.await(() -> Ui.visibleText(main).contains("关注孩子心理健康"));
        return main;
    }

    /** The next screen the activity started, waiting for background replies to land. */
    private static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        Ui.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void assertOpens(Activity activity, Class<?> screen, String url) {
        Intent intent = started(activity);
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (url != null) assertEquals(url, intent.getStringExtra(BridgeWebViewActivity.URL));
    }

    /** The row at the position, scrolled into view and laid out. */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        Ui.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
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
        click(main, R.id.testPage);
        assertEquals(1, pager.getCurrentItem());
        EventBus.getDefault().post(new FirstPageClickEvent(2));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.consultPage).isSelected());
        // back once warns, a second back within a second goes to the device home screen
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onBackPressed();
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void b1_mineTabWhenSignedIn() {
        Session.signIn("13800000001");
        MainActivity main = main();
        click(main, R.id.minePage);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    // ---- B2 the home page ----

    @Test
    public void b2_homePage() {
        MainActivity main = main();
        RecyclerView home = main.findViewById(R.id.rvFirstPage);
        String shown = Ui.visibleText(main);
        assertTrue(shown, shown.contains("情绪"));
        click(row(home, 0), R.id.tvTitle);
        assertOpens(main, BridgeWebViewActivity.class, HttpUrl.h5Slogan);
        click(row(home, 0), R.id.ivSearch);
        assertOpens(main, SearchActivity.class, null);
        click(row(home, 0), R.id.ivMessage);
        assertOpens(main, BindPhoneActivity.class, null);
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
        banner.stop();
        banner.setCurrentItem(1, false);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        Ui.await(() -> pages.findViewHolderForAdapterPosition(1) != null);
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertOpens(main, BridgeWebViewActivity.class, HttpUrl.h5TestDetail + "1");
        // every jump type, through the adapter the banners use
        @SuppressWarnings("rawtypes") com.youth.banner.adapter.BannerAdapter adapter = new BannerAdapter(main, new ArrayList<>());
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
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) adapter.onCreateHolder(pages, 0);
            adapter.onBindView(holder, b, 0, 1);
            holder.itemView.performClick();
            if (r[2] != null) {
                Intent intent = shadowOf(main).getNextStartedActivity();
                assertEquals(((Class<?>) r[2]).getName(), intent.getComponent().getClassName());
                if (r[3] != null) assertEquals(r[3], intent.getStringExtra(BridgeWebViewActivity.URL));
                if (b.secondJumpType == 10) assertEquals("2", intent.getStringExtra("lesson_id"));
            } else {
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
        row(results, 2); // the lessons section
        assertTrue(Ui.visibleText(search).contains("专家说：别把焦虑传给孩子"));
        assertEquals(Arrays.asList("焦虑"), SearchActivity.getSearchHistory());
        // 全部/咨询/测评/课程/问答/文章 ask for their own type
        TabLayout tabs = search.findViewById(R.id.tabLayout);
        assertEquals(6, tabs.getTabCount());
        Class<?>[] lists = {RVSearchResultAllAdapter.class, RVSearchResultConsultAdapter.class, RVSearchResultTestAdapter.class,
                RVSearchResultClassAdapter.class, RVSearchResultAnswerAdapter.class, RVSearchResultArticleAdapter.class};
        for (int i = lists.length - 1; i >= 0; i--) {
            Class<?> list = lists[i];
            tabs.getTabAt(i).select();
            assertTrue(list.getSimpleName(), Ui.await(() -> results.getAdapter().getClass() == list));
        }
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
        click(search, R.id.tvSearch);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SearchActivity.getSearchHistory().size());
        for (int i = 1; i <= 9; i++) {
            input.setText("词" + i);
            click(search, R.id.tvSearch);
        }
        input.setText("词5");
        click(search, R.id.tvSearch);
        assertEquals(Arrays.asList("词5", "词9", "词8", "词7", "词6", "词4", "词3", "词2"), SearchActivity.getSearchHistory());
        // a new search page shows the history; a tap on an entry searches it again
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup flow = again.findViewById(R.id.flowLayout);
        assertEquals(8, flow.getChildCount());
        flow.getChildAt(7).performClick();
        assertEquals("词2", ((EditText) again.findViewById(R.id.etSearch)).getText().toString());
        assertEquals("词2", SearchActivity.getSearchHistory().get(0));
        click(again, R.id.ivClear);
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvNoSearchHistory).getVisibility());
        assertEquals(0, SearchActivity.getSearchHistory().size());
    }

    // ---- B5 article list, B6 an article's page, B7 share ----

    @Test
    public void b5_articleListPaged() {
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
        refresh.autoLoadMore();
        assertTrue(Ui.await(() -> rv.getAdapter().getItemCount() == 12));
        row(rv, 11);
        assertTrue(Ui.visibleText(list).contains("作者：作者12"));
        refresh.autoLoadMore(); // an empty page 3 leaves the list as it is
        Ui.settle(1);
        assertEquals(12, rv.getAdapter().getItemCount());
        refresh.autoRefresh();
        assertTrue(Ui.await(() -> rv.getAdapter().getItemCount() == 10));
        row(rv, 1).performClick();
        assertOpens(list, BridgeWebViewActivity.class, HttpUrl.h5Article + "2");
    }

    @Test
    public void b6_articlePage() {
        Session.signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BridgeWebViewActivity.class);
        intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5Article + "1");
        BridgeWebViewActivity page = Robolectric.buildActivity(BridgeWebViewActivity.class, intent).setup().get();
        BridgeWebView web = page.findViewById(R.id.webView);
        assertEquals(HttpUrl.h5Article + "1", shadowOf(web).getLastLoadedUrl());
        // the page asks for the signed-in user
        web.onJsCall("getUserInfo", "");
        String reply = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(reply, reply.contains(SPUtil.getToken()) && reply.contains("userId") && reply.contains("loginState"));
        web.onJsCall("webviewBack", "");
        assertTrue(page.isFinishing());
    }

    @Test
    public void b7_shareToWechat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BridgeWebViewActivity.class);
        intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5Article + "1");
        BridgeWebViewActivity page = Robolectric.buildActivity(BridgeWebViewActivity.class, intent).setup().get();
        BridgeWebView web = page.findViewById(R.id.webView);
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
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.llWechatMoment);
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
    }

    // ---- B8 conversations, B9 unread badge ----

    /** Signs the user in with nothing unread in the IM (the in-process IM keeps messages for the whole run). */
    private static void signInFresh(String phone) {
        Session.signIn(phone);
        for (V2TIMConversation c : V2TIMManager.getInstance().getConversationList()) {
            V2TIMManager.getInstance().markC2CMessageAsRead(c.getUserID());
        }
    }

    private static TextView mineBadge(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView().findViewById(R.id.conversation_unread);
        }
        throw new AssertionError("no Mine tab");
    }

    @Test
    public void b8_conversations() {
        signInFresh("13800000001");
        TUIKit.sendFrom("2", "1", MessageInfoUtil.buildTextMessage("您好，我是王老师"));
        MainActivity main = main();
        click(row(main.findViewById(R.id.rvFirstPage), 0), R.id.ivMessage);
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, started(main)).setup().get();
        RecyclerView list = messages.findViewById(R.id.conversation_layout);
        View item = row(list, 0);
        assertEquals("2", ((TextView) item.findViewById(R.id.conversation_title)).getText().toString());
        assertEquals("您好，我是王老师", ((TextView) item.findViewById(R.id.conversation_last_msg)).getText().toString());
        assertEquals("1", ((TextView) item.findViewById(R.id.conversation_unread)).getText().toString());
        item.performClick();
        Intent chat = started(messages);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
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
        assertEquals(View.GONE, homeBadge.getVisibility());
        signInFresh("13800000001");
        TUIKit.sendFrom("2", "1", MessageInfoUtil.buildTextMessage("在吗"));
        // server: two unread system notices of user 1; IM: one unread chat message
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TextView badge = row(main.findViewById(R.id.rvFirstPage), 0).findViewById(R.id.conversation_unread);
        assertTrue(Ui.await(() -> "3".contentEquals(badge.getText())));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", mineBadge(main).getText().toString());
        assertEquals(3, SPUtil.getBadgeNum());
        // a new chat message counts on the next resume
        TUIKit.sendFrom("3", "1", MessageInfoUtil.buildTextMessage("老师好"));
        controller.pause().resume();
        assertTrue(Ui.await(() -> "4".contentEquals(badge.getText())));
    }

    // ---- B10 message centre, B11 system messages ----

    @Test
    public void b10_messageCentre() {
        InfoCenterActivity centre = Robolectric.buildActivity(InfoCenterActivity.class).setup().get();
        assertTrue(Ui.visibleText(centre).contains("消息中心"));
        click(centre, R.id.rlInfo);
        click(centre, R.id.rlActivityInfo);
        assertNull(shadowOf(centre).getNextStartedActivity());
        click(centre, R.id.rlSystemInfo);
        Intent intent = started(centre);
        assertEquals(SystemInfoActivity.class.getName(), intent.getComponent().getClassName());
        SystemInfoActivity system = Robolectric.buildActivity(SystemInfoActivity.class, intent).setup().get();
        assertTrue(Ui.visibleText(system).contains("系统消息"));
    }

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemInfoActivity.class).putExtra("messageType", "0");
        return Robolectric.buildActivity(SystemInfoActivity.class, intent).setup().get();
    }

    @Test
    public void b11_systemMessagesPagedAndRouted() throws Exception {
        int me = Session.signIn("13800000004");
        String[] params = {"", "7", "https://x.example/notice", "15,42", "1", "2", "3", "1", "2", "3,2024-05-01 10:00", ""};
        for (int type = 1; type <= 11; type++) {
            int t = type == 11 ? 99 : type;
            message(me, 0, "通知" + t, "{\"type\":" + t + ",\"param\":\"" + params[type - 1] + "\"}");
        }
        message(me, 1, "活动", null); // an activity notice is not a system message
        SystemInfoActivity system = systemMessages();
        RecyclerView rv = system.findViewById(R.id.rvList);
        assertTrue(Ui.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10));
        ((SmartRefreshLayout) system.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        Ui.settle(1);
        assertEquals(11, rv.getAdapter().getItemCount()); // page 2 once, not twice
        row(rv, 0);
        assertTrue(Ui.visibleText(system).contains("通知99的内容"));
        // listed messages are read on the server
        for (JsonElement m : Backend.db("messages").getAsJsonArray()) {
            JsonObject o = m.getAsJsonObject();
            if (o.get("userId").getAsInt() == me) assertEquals(o.get("title").getAsString(), o.get("messageType").getAsInt() == 0 ? 1 : 0, o.get("state").getAsInt());
        }
        // newest first: row 0 is type 99, row 10 type 1
        String date = String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse("2024-05-01 10:00").getTime());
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
            row(rv, 11 - type).performClick();
            Intent intent = shadowOf(system).getNextStartedActivity();
            assertNotNull("type " + type, intent);
            assertEquals(((Class<?>) routes[type - 1][0]).getName(), intent.getComponent().getClassName());
            assertEquals("type " + type, routes[type - 1][1], intent.getStringExtra(BridgeWebViewActivity.URL));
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
                    assertEquals(6, intent.getIntExtra("pay_from", 0));
                    break;
            }
        }
    }

    @Test
    public void b11_systemMessagesEmptyAndMalformedLinks() {
        int me = Session.signIn("13800000005");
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
        assertTrue(Ui.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4));
        for (int i = 0; i < 4; i++) row(rv, i).performClick();
        assertNull(shadowOf(system).getNextStartedActivity());
    }
}
