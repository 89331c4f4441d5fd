package com.BelviRix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.BindPhoneActivity;
import com.BelviRix.activity.MainActivity;
import com.BelviRix.activity.PushQAActivity;
import com.BelviRix.activity.QAActivity;
import com.BelviRix.activity.QADetailActivity;
import com.BelviRix.support.Backend;
import com.BelviRix.support.Session;
import com.BelviRix.support.Ui;
import com.BelviRix.util.SPUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs I: questions and answers, from Home's Q&A entry against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IJobsTest {
    /**
     * Rows and detail screens are located by these exact titles, so they must match the seeded
     * data character for character.
     */
    private static final String Q1 = "孩子沉迷手机怎么办？", Q2 = "考试前失眠正常吗？";

    @Before
    public void setUp() {
        // This runs before every test, so each starts from the seeded data with no token stored;
        // tests that need a user call Session.signIn after it.
        Backend.reset();
        // SPUtil keeps the preferences of the first test's application in a static field
        ReflectionHelpers.setStaticField(SPUtil.class, "sharedPreferences", null);
    }

    @Test
    public void i1_qaList_recommendedAndFollowedTabs() {
        // Together with the seeded questions this gives 3 rows on the recommended tab, and Q2 is
        // expected above Q1 there.
        Backend.put("questions", question("问题"));
        Session.signIn("13800000001");
        QAActivity qa = qaList();
        assertEquals(3, rows(qa));
        assertTrue(Ui.visibleText(qa).indexOf(Q2) < Ui.visibleText(qa).indexOf(Q1));
        // followed: the question she follows and her own
        assertTrue(Ui.clickText(qa, "关注"));
        // Switching tabs reloads from the server, so the count is awaited rather than read at
        // once.
        assertTrue(Ui.await(() -> rows(qa) == 2));
        assertTrue(Ui.visibleText(qa).contains(Q1) && Ui.visibleText(qa).contains(Q2));
        assertTrue(Ui.clickText(qa, "推荐"));
        assertTrue(Ui.await(() -> rows(qa) == 3));
    }

    @Test
    public void i1_qaList_pagesAndEmptyFollowedTab() {
        // With the seeded questions there are 13 in all: the first page shows 10, load-more adds
        // the other 3, and refresh drops back to one page of 10.
        for (int i = 0; i < 11; i++) Backend.put("questions", question("问题" + i));
        Session.signIn("13800000003");
        QAActivity qa = qaList();
        assertEquals(10, rows(qa));
        ((SmartRefreshLayout) qa.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        assertTrue(Ui.await(() -> rows(qa) == 13));
        ((SmartRefreshLayout) qa.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        assertTrue(Ui.await(() -> rows(qa) == 10));
        // User 3 follows nothing in the seeded data, so the followed tab ends with 0 rows.
        Ui.clickText(qa, "关注");
        assertTrue(Ui.await(() -> rows(qa) == 0));
    }

    @Test
    public void i2_questionDetail_showsQuestionAndAnswers() {
        // No user is signed in, which shows that the detail, its answer count and the follow
        // button are readable while signed out.
        QADetailActivity detail = detail(qaList(), Q1);
        String shown = Ui.visibleText(detail);
        assertTrue(shown, shown.contains("初二男孩") && shown.contains("1回答") && shown.contains("先和孩子一起约定使用时间")
                && shown.contains("关注问题"));
    }

    @Test
    public void i3_answer_postsAndReloads() {
        Session.signIn("13800000003");
        QADetailActivity detail = detail(qaList(), Q2);
        detail.findViewById(R.id.btnSend).performClick();
        assertEquals("请输入答案", ShadowToast.getTextOfLatestToast());
        ((TextView) detail.findViewById(R.id.etAnswer)).setText("  规律作息，睡前少看手机。 ");
        detail.findViewById(R.id.btnSend).performClick();
        // Q2 starts with one answer, so a successful post lifts the count to 2.
        assertTrue(Ui.await(() -> Ui.visibleText(detail).contains("2回答")));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.visibleText(detail).contains("规律作息，睡前少看手机。"));
        assertEquals("", ((TextView) detail.findViewById(R.id.etAnswer)).getText().toString());
        // The newest row is last in the answers table; questionId 2 ties it to Q2.
        JsonObject last = last(Backend.db("answers").getAsJsonArray());
        assertEquals(3, last.get("userId").getAsInt());
        assertEquals(2, last.get("questionId").getAsInt());
    }

    @Test
    public void i4_likeAnswer_togglesAndReloads() {
        Session.signIn("13800000003");
        QADetailActivity detail = detail(qaList(), Q1);
        // Position 0 holds the answer whose like count starts at 1.
        View row = answerRow(detail);
        assertEquals("1", ((TextView) row.findViewById(R.id.tvLikeNum)).getText().toString());
        row.findViewById(R.id.llLike).performClick();
        // The row is looked up again because the list reloads after the tap and the old holder may
        // no longer be bound.
        assertTrue(Ui.await(() -> "2".contentEquals(((TextView) answerRow(detail).findViewById(R.id.tvLikeNum)).getText())));
        // One like record after the first tap and none after the second shows that unliking
        // deletes the record rather than adding another.
        assertEquals(1, ops(3, 1, 6, "1"));
        answerRow(detail).findViewById(R.id.llLike).performClick();
        assertTrue(Ui.await(() -> "1".contentEquals(((TextView) answerRow(detail).findViewById(R.id.tvLikeNum)).getText())));
        assertEquals(0, ops(3, 1, 6, "1"));
    }

    @Test
    public void i5_followQuestion_togglesButOwnIsBlocked() {
        Session.signIn("13800000003");
        QADetailActivity detail = detail(qaList(), Q1);
        Ui.clickText(detail, "关注问题");
        assertTrue(Ui.await(() -> Ui.visibleText(detail).contains("已关注")));
        // Type 4 per the ops helper is follow; the record disappears again on the second tap.
        assertEquals(1, ops(3, 4, 4, "1"));
        Ui.clickText(detail, "已关注");
        assertTrue(Ui.await(() -> Ui.visibleText(detail).contains("关注问题")));
        assertEquals(0, ops(3, 4, 4, "1"));

        // Signing in another phone overwrites the stored session with no reset. User 4 asked Q1,
        // so the follow tap only toasts and stores nothing.
        Session.signIn("13800000004");
        QADetailActivity own = detail(qaList(), Q1);
        Ui.clickText(own, "关注问题");
        assertEquals("该问题由您个人所提，暂不可关注", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ops(4, 4, 4, "1"));
    }

    @Test
    public void i2to5_signedOut_tapsOpenSignIn() {
        // Signed out, every action that needs a user is expected to open BindPhoneActivity instead
        // of calling the server.
        QAActivity qa = qaList();
        Ui.clickText(qa, "我要提问");
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(qa).getNextStartedActivity().getComponent().getClassName());
        QADetailActivity detail = detail(qa, Q1);
        // Each getNextStartedActivity call takes one intent off the queue, so every tap is checked
        // right after it.
        for (int id : new int[]{R.id.btnSend, R.id.btnAttention}) {
            detail.findViewById(id).performClick();
            assertEquals(BindPhoneActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
        answerRow(detail).findViewById(R.id.llLike).performClick();
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Still the two seeded answers: no tap posted anything.
        assertEquals(2, Backend.db("answers").getAsJsonArray().size());
    }

    @Test
    public void i6_ask_withSystemAndOwnLabels() {
        Session.signIn("13800000001");
        QAActivity qa = qaList();
        Ui.clickText(qa, "我要提问");
        Intent intent = shadowOf(qa).getNextStartedActivity();
        assertEquals(PushQAActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent hands over whatever extras the list passed.
        PushQAActivity push = Robolectric.buildActivity(PushQAActivity.class, intent).setup().get();
        // System labels come from the server, so they are awaited; the custom label 青春期 must be
        // absent until it is added.
        assertTrue(Ui.await(() -> Ui.visibleText(push).contains("学习")));
        assertTrue(Ui.visibleText(push).contains("亲子沟通"));
        assertFalse(Ui.visibleText(push).contains("青春期"));

        Ui.clickText(push, "+ 添加标签");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnSure).performClick();
        assertEquals("请输入问题标签", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.etTag)).setText(" 青春期 ");
        dialog.findViewById(R.id.btnSure).performClick();
        assertFalse(dialog.isShowing());
        // the delete icon beside 学习
        ((View) Ui.find(push.findViewById(R.id.tagLayout), "学习").getParent()).findViewById(R.id.ivDelete).performClick();
        assertFalse(Ui.visibleText(push).contains("学习"));

        Ui.clickText(push, "发布");
        assertEquals("请输入问题标题", ShadowToast.getTextOfLatestToast());
        ((TextView) push.findViewById(R.id.etTitle)).setText("孩子不愿上学怎么办？");
        Ui.clickText(push, "发布");
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        ((TextView) push.findViewById(R.id.etDetail)).setText("高一女生，开学后总说头疼。");
        // The description has 13 characters, punctuation included, out of the 300 allowed.
        assertTrue(Ui.visibleText(push).contains("13/300"));
        Ui.clickText(push, "发布");
        assertTrue(Ui.await(push::isFinishing));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject q = last(Backend.db("questions").getAsJsonArray());
        assertEquals("孩子不愿上学怎么办？", q.get("question").getAsString());
        assertEquals(1, q.get("userId").getAsInt());
        // The saved labels keep their shown order: the remaining system label, then the added one;
        // 学习 was deleted.
        assertEquals("[{\"dictItemName\":\"亲子沟通\"},{\"dictItemName\":\"青春期\"}]", q.get("labels").toString());
    }

    // ---- helpers ----

    /** Main → Home → the Q&A block's "more": the list, loaded. */
    private static QAActivity qaList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.rvFirstPage);
        assertTrue(Ui.await(() -> home.getAdapter().getItemCount() > 5));
        // The Q&A block is a later home item; scrolling binds it, and only then does llQA exist to
        // click.
        home.scrollToPosition(5);
        assertTrue(Ui.await(() -> main.findViewById(R.id.llQA) != null));
        main.findViewById(R.id.llQA).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QAActivity.class.getName(), intent.getComponent().getClassName());
        QAActivity qa = Robolectric.buildActivity(QAActivity.class, intent).setup().get();
        // Waiting for a non-empty first page means callers get a loaded list.
        assertTrue(Ui.await(() -> rows(qa) > 0));
        return qa;
    }

    /** Taps the list row of the question: its detail, loaded. */
    private static QADetailActivity detail(QAActivity qa, String question) {
        // The search is scoped to rvList so the same text elsewhere on screen cannot match; the
        // climb below mirrors Ui.clickText.
        View title = Ui.find(qa.findViewById(R.id.rvList), question);
        assertNotNull(question, title);
        while (!title.isClickable()) title = (View) title.getParent();
        title.performClick();
        Intent intent = shadowOf(qa).getNextStartedActivity();
        QADetailActivity detail = Robolectric.buildActivity(QADetailActivity.class, intent).setup().get();
        // Both the title and a bound first answer are awaited, so answerRow is non-null for
        // callers.
        assertTrue(Ui.await(() -> Ui.visibleText(detail).contains(question) && answerRow(detail) != null));
        return detail;
    }

    private static int rows(QAActivity qa) {
        return ((RecyclerView) qa.findViewById(R.id.rvList)).getAdapter().getItemCount();
    }

    private static View answerRow(QADetailActivity detail) {
        // This returns null until the row is laid out, which is why callers poll it through
        // Ui.await.
        RecyclerView.ViewHolder h = ((RecyclerView) detail.findViewById(R.id.rvAnswer)).findViewHolderForAdapterPosition(0);
        return h == null ? null : h.itemView;
    }



    /** The server's operations of a user (type 1 like, 4 follow) on a relation. */
    private static int ops(int userId, int type, int relationType, String relationId) {
        int n = 0;
        for (JsonElement e : Backend.db("ops").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsInt() == userId && o.get("type").getAsInt() == type
                    && o.get("relationType").getAsInt() == relationType && o.get("relationId").getAsString().equals(relationId)) n++;
        }
        return n;
    }

    private static JsonObject last(JsonArray rows) {
        // This expects at least one row; callers use it only after an insert.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    private static JsonObject question(String title) {
        JsonObject q = new JsonObject();
        // User 5 is neither of the users the tests sign in, so the question counts as someone
        // else's.
        q.addProperty("userId", 5);
        q.addProperty("question", title);
        q.addProperty("description", "");
        q.add("labels", new JsonArray());
        q.addProperty("anonymous", 0);
        q.addProperty("createTime", "-3d");
        return q;
    }
}
