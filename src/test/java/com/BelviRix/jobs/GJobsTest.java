/*
 * Robolectric tests that drive the app's screens as a user would. Each test signs in through
 * Session, starts an activity, then clicks, types and picks. It checks the shown text, the next
 * Intent the screen started, the latest toast or dialog, and the rows in Backend's JSON tables.
 * The helpers chain screens together: follow reads the Intent an activity queued and starts its
 * target with that Intent, row and tap find views by visible text, pick answers AlertDialog item
 * pickers, and pickImage hands a file to PictureSelectionConfig.listener as the picker would.
 * setUp resets Backend before every test, so each test can add rows and change states without
 * affecting the others.
 */
package com.BelviRix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.BindMemberActivity;
import com.BelviRix.activity.BindStudentActivity;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.FeedbackActivity;
import com.BelviRix.activity.MainActivity;
import com.BelviRix.activity.MemberDetailActivity;
import com.BelviRix.activity.MyAttentionActivity;
import com.BelviRix.activity.MyClassActivity;
import com.BelviRix.activity.MyClassDetailsActivity;
import com.BelviRix.activity.MyClassTestDetailsActivity;
import com.BelviRix.activity.MyCollectActivity;
import com.BelviRix.activity.PersonCenterActivity;
import com.BelviRix.activity.PersonInfoActivity;
import com.BelviRix.activity.RequestBindActivity;
import com.BelviRix.bean.TestClassDetailsActivity;
import com.BelviRix.dialog.CallServiceDialog;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.support.Backend;
import com.BelviRix.support.Session;
import com.BelviRix.support.Ui;
import com.BelviRix.util.SPUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GJobsTest {

    @Before
    public void setUp() {
        // Tests insert relations, complaints and classes and change relation states, and later
        // assertions count rows, so each test needs the tables reset first.
        Backend.reset();
    }

    // ---- helpers ----

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs the activity through create, start, resume and visible before returning, so
        // its views exist and its first loads have been started.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the screen the activity just asked for, as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the Intent it returns, so each start can be read once;
        // two calls expect two separate starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        // Comparing class names makes a wrong target fail here, with a clear message, instead of
        // later when the wrong screen is driven.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Reusing the same Intent carries its extras (ids, names) into the new screen, as a real
        // start would.
        return start(cls, next);
    }

    /**
     * Like follow, but it only returns the Intent; it is used where the test checks extras or a
     * URL without opening the target.
     */
    private static Intent next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        return next;
    }

    private static String url(Intent i) {
        // Every web page the app opens goes through BridgeWebViewActivity, so tests compare this
        // extra with an HttpUrl constant plus an id.
        assertEquals(BridgeWebViewActivity.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra(BridgeWebViewActivity.URL);
    }

    private static boolean shows(Activity a, String text) {
        // Returns the polled result instead of asserting, so callers wrap it in assertTrue or
        // combine it with other checks.
        return Ui.await(() -> Ui.visibleText(a).contains(text));
    }

    /** Main started by a signed-in user, on the Mine tab. */
    private static MainActivity mine(String phone) {
        // Signing in comes before the start so the new MainActivity is built for this user; the
        // minePage click then switches to the Mine tab.
        Session.signIn(phone);
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.minePage).performClick();
        Ui.settle(1);
        return main;
    }

    /** A class whose class and grade ids are as long as those of the class list's sample. */
    private static final String LONG_ID_CLASS = "{\"classId\":1469845730808702900,\"schoolId\":1,\"gradeId\":1469844888339242504,"
            + "\"gradeName\":\"一年级\",\"className\":\"6班\",\"teacherUserId\":3}";

    /**
     * Scans the table linearly and compares values as strings, so a numeric id such as 1 matches
     * "1". It returns the first match, or null; callers chain .get on the result, so a missing row
     * fails the test there.
     */
    private static JsonObject row(String table, String key, String value) {
        for (JsonElement e : Backend.db(table).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** What PictureSelector hands back to the picker's caller: one compressed image (an empty file if asked). */
    private static void pickImage(boolean empty) throws Exception {
        // A fresh temp file per call, so a later pick never sees bytes from an earlier one.
        File f = File.createTempFile("avatar", ".png");
        // With empty set, the file stays zero bytes long; g3_failedSaves relies on that to make
        // the save fail.
        if (!empty) Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setCompressPath(f.getPath());
        m.setCompressed(true);
        // The result goes to whatever listener PictureSelectionConfig holds when this runs, so
        // callers click the screen's picture button first.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(m));
    }

    private static void pickImage() throws Exception {
        pickImage(false);
    }

    /**
     * Collects the text of every TextView depth-first, in child order, each followed by a newline.
     * Views that are neither text nor groups add nothing, so a row's text can be searched without
     * knowing its layout.
     */
    private static String textOf(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(textOf(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The shown row of a list that holds the text, scrolled to. */
    private static View row(View root, int listId, String text) {
        RecyclerView rv = root.findViewById(listId);
        // One-element arrays give the lambda below state it can change across polls, since
        // captured locals must be effectively final.
        View[] found = new View[1];
        int[] pos = {0};
        Ui.await(() -> {
            // Every shown child is checked and a later match overwrites an earlier one, so with
            // two matching rows the lower one is returned.
            for (int i = 0; i < rv.getChildCount(); i++)
                if (textOf(rv.getChildAt(i)).contains(text)) found[0] = rv.getChildAt(i);
            // Each failed poll scrolls one position further and wraps at the item count. For
            // example, with 12 items the 13th poll scrolls back to position 0, so rows beyond the
            // first screen are reached in turn.
            if (found[0] == null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0)
                rv.scrollToPosition(pos[0]++ % rv.getAdapter().getItemCount()); // as a user scrolls
            return found[0] != null;
        });
        // The failure message gives the list's height, the shown and total row counts (-1 when
        // there is no adapter) and the shown text, to tell an empty list from a row that was never
        // laid out.
        assertNotNull("no row with " + text + " in " + rv.getHeight() + "px, " + rv.getChildCount() + " of "
                + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + " shown: " + textOf(rv), found[0]);
        return found[0];
    }


    /** Taps the shown entry labelled with the text (the label or the row holding it). */
    private static void tap(Activity a, String label) {
        // Searches the whole decor view, so entries inside included layouts or pages of the
        // activity are found too.
        View v = Ui.find(a.getWindow().getDecorView(), label);
        assertNotNull("no " + label + " shown", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // performClick returns true only when a listener ran, so this fails if nothing up the
        // chain handled the tap.
        assertTrue(v.performClick());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Typing can start further work, such as the student-number lookup in the g7 and g10
        // tests, so the helper lets pending work run before the caller checks results.
        Ui.settle(1);
    }

    /** Types "阳光" in the school box and picks the given school from the list it shows. */
    private static void school(Activity a, String name) {
        // Every school these tests pick contains this prefix, so one fixed query serves both picks
        // in g7_newSchoolDropsTheOldClass.
        type(a, R.id.etSchool, "阳光");
        row(a.getWindow().getDecorView(), R.id.rvSchool, name).findViewById(R.id.tv_school_name).performClick();
        Ui.settle(1);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks an entry of the PickerUtil dialog the tap opened. */
    private static void pick(String item) {
        // Settles first so the dialog the tap opens has been shown before it is looked up.
        Ui.settle(1);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no picker", d);
        // Items are CharSequences, so they are mapped with String.valueOf before indexOf; indexOf
        // gives -1 for a missing entry, which the next assertion reports.
        int i = Arrays.asList(shadowOf(d).getItems()).stream().map(String::valueOf).toList().indexOf(item);
        assertTrue("picker lacks " + item, i >= 0);
        shadowOf(d).clickOnItem(i);
    }

    private static int count(String table) {
        // Used to check that a rejected form left a table's size unchanged.
        return Backend.db(table).getAsJsonArray().size();
    }

    // ---- jobs ----

    @Test
    public void g1_mineTabByRole() {
        // With the seeded data, this user's Mine tab has a family list and none of the class,
        // customer or data-board entries the other roles get.
        MainActivity main = mine("13800000001");
        assertTrue(shows(main, "小明妈妈"));
        assertTrue(Ui.visibleText(main).contains("138****0001"));
        // one counsellor followed; two collected; one question of her own and one followed
        assertTrue(Ui.await(() -> text(main, R.id.tvAttentionCount).equals("1") && text(main, R.id.tvCollectCount).equals("2")
                && text(main, R.id.tvQACount).equals("2")));
        // The test entry appears only after the page has loaded, so it is polled rather than read
        // at once.
        assertTrue(Ui.await(() -> main.findViewById(R.id.llNeedTest).getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rvFamily).getVisibility());
        View root = main.getWindow().getDecorView();
        assertTrue(Ui.find(root, "我的家人") != null && Ui.find(root, "我的班级") == null && Ui.find(root, "我的客户") == null
                && Ui.find(root, "数据看板") == null);
    }

    @Test
    public void g1_workTablesFollowTheStoredRole() {
        // mine signs in before each start, so the teacher page and the counsellor page are each
        // built for their own account.
        View teacher = mine("13800000003").getWindow().getDecorView();
        assertTrue(Ui.find(teacher, "我的班级") != null && Ui.find(teacher, "班级统计") == null && Ui.find(teacher, "我的客户") == null);
        View counsellor = mine("13800000002").getWindow().getDecorView();
        assertTrue(Ui.find(counsellor, "我的客户") != null && Ui.find(counsellor, "记账本") != null && Ui.find(counsellor, "我的班级") == null);
        // The stored role is changed in SPUtil without signing in again, so the new MainActivity
        // shows that its Mine tab follows what SPUtil holds.
        SPUtil.setTeacher(12);
        MainActivity other = start(MainActivity.class, new Intent());
        other.findViewById(R.id.minePage).performClick();
        assertEquals(View.GONE, other.findViewById(R.id.rvFamily).getVisibility());
        assertTrue(Ui.find(other.getWindow().getDecorView(), "我的家人") == null);
    }

    @Test
    public void g2_personCentre() {
        MainActivity main = mine("13800000001");
        // The collect counter on the Mine tab opens the person centre.
        tap(main, "收藏");
        PersonCenterActivity pc = follow(main, PersonCenterActivity.class);
        // The first collected article is only checked to be present; the second one is
        // un-collected next.
        row(pc.getWindow().getDecorView(), R.id.rvList, "如何和青春期的孩子好好说话");
        row(pc.getWindow().getDecorView(), R.id.rvList, "三分钟读懂孩子的情绪").findViewById(R.id.llCollect).performClick();
        assertTrue(Ui.await(() -> !Ui.visibleText(pc).contains("三分钟读懂孩子的情绪")));
        // After un-collecting, the user's type-2 rows in ops come down to exactly one, the article
        // still collected.
        assertEquals(1, Backend.db("ops").getAsJsonArray().asList().stream()
                .filter(e -> e.getAsJsonObject().get("userId").getAsInt() == 1 && e.getAsJsonObject().get("type").getAsInt() == 2).count());
        // Switching tabs on the same screen changes the list's contents, so rows are looked up
        // again after each switch.
        pc.findViewById(R.id.rlAttention).performClick();
        row(pc.getWindow().getDecorView(), R.id.rvList, "李静").performClick();
        assertEquals(HttpUrl.h5ConsultDetail + "1", url(next(pc)));
        pc.findViewById(R.id.rlQA).performClick();
        // The list mixes questions the user asked with ones they follow, and only their own are
        // labelled.
        assertTrue(textOf(row(pc.getWindow().getDecorView(), R.id.rvList, "考试前失眠正常吗？")).contains("我的问题"));
        row(pc.getWindow().getDecorView(), R.id.rvList, "孩子沉迷手机怎么办？").performClick();
        // The question id travels as a String extra, not an int.
        assertEquals("1", next(pc).getStringExtra("question_id"));
        pc.findViewById(R.id.btnModify).performClick();
        assertEquals(PersonInfoActivity.class.getName(), next(pc).getComponent().getClassName());
    }

    @Test
    public void g3_editProfileWithAvatar() throws Exception {
        Session.signIn("13800000001");
        JsonObject u = row("users", "userId", "1");
        u.addProperty("fullName", "王芳华");
        JsonElement likes = JsonParser.parseString("[{\"dictType\":\"user_like_tags\",\"dictItemId\":\"7\",\"dictItemName\":\"阅读\"},"
                + "{\"dictType\":\"user_like_tags\",\"dictItemId\":\"8\",\"dictItemName\":\"运动\"}]");
        u.add("userLikeTags", likes);
        Backend.put("users", u);
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.minePage).performClick();
        tap(main, "个人主页");
        PersonCenterActivity pc = follow(main, PersonCenterActivity.class);
        pc.findViewById(R.id.btnModify).performClick();
        PersonInfoActivity info = follow(pc, PersonInfoActivity.class);
        assertTrue(Ui.await(() -> text(info, R.id.etName).equals("王芳华")));
        assertEquals("小明妈妈", text(info, R.id.etNickName));
        info.findViewById(R.id.llPic).performClick();
        // The picker screen's Intent is consumed here; pickImage then returns a result as if the
        // user picked a file.
        assertTrue(next(info).getComponent().getClassName().contains("PictureSelector"));
        pickImage();
        ((EditText) info.findViewById(R.id.etNickName)).setText("小明的妈妈");
        info.findViewById(R.id.btnSave).performClick();
        assertTrue(Ui.await(info::isFinishing));
        u = row("users", "userId", "1");
        assertEquals("王芳华", u.get("fullName").getAsString());
        assertEquals("小明的妈妈", u.get("nickname").getAsString());
        assertEquals(likes, u.get("userLikeTags"));
        // The saved avatar path holds the user's id, and SPUtil keeps the same value for later
        // screens.
        assertTrue(u.get("avatar").getAsString().contains("/u1-"));
        assertEquals(u.get("avatar").getAsString(), SPUtil.getAvatar());
    }

    @Test
    public void g3_failedSavesStayOpenAndNoNewAvatarKeepsIt() throws Exception {
        Session.signIn("13800000001");
        // Kept so the final check can show that a save without a new image leaves the avatar
        // unchanged.
        String avatar = row("users", "userId", "1").get("avatar").getAsString();
        PersonInfoActivity info = start(PersonInfoActivity.class, new Intent());
        assertTrue(Ui.await(() -> text(info, R.id.etName).equals("王芳")));
        type(info, R.id.etName, "王芳芳");
        info.findViewById(R.id.llPic).performClick();
        // A zero-byte image makes this save fail with a toast, and the screen stays open.
        pickImage(true);
        info.findViewById(R.id.btnSave).performClick();
        assertTrue(Ui.await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast())));
        PersonInfoActivity again = start(PersonInfoActivity.class, new Intent());
        assertTrue(Ui.await(() -> text(again, R.id.etName).equals("王芳")));
        type(again, R.id.etName, "王芳芳");
        String token = SPUtil.getToken();
        // With the token replaced, the save is refused as a lost login, and the stored name stays
        // as before.
        SPUtil.setToken("expired");
        again.findViewById(R.id.btnSave).performClick();
        assertTrue(Ui.await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(info.isFinishing() || again.isFinishing());
        assertEquals("王芳", row("users", "userId", "1").get("fullName").getAsString());
        // With the real token back, the same screen saves. Only the full name changes: avatar,
        // username and nickname keep their earlier values.
        SPUtil.setToken(token);
        again.findViewById(R.id.btnSave).performClick();
        assertTrue(Ui.await(again::isFinishing));
        JsonObject u = row("users", "userId", "1");
        assertEquals(avatar, u.get("avatar").getAsString());
        assertEquals("王芳芳", u.get("fullName").getAsString());
        assertEquals("王芳", u.get("username").getAsString());
        assertEquals("小明妈妈", u.get("nickname").getAsString());
    }

    @Test
    public void g4_myFollows() {
        Session.signIn("13800000001");
        MyAttentionActivity a = start(MyAttentionActivity.class, new Intent());
        View r = row(a.getWindow().getDecorView(), R.id.rvList, "李静");
        assertTrue(textOf(r).contains("98%好评"));
        r.performClick();
        Intent web = next(a);
        assertEquals(HttpUrl.h5ConsultDetail + "1", url(web));
        // Opening a counsellor from the follow list sets pay_from to 6 as well as the consult URL.
        assertEquals(6, web.getIntExtra("pay_from", 0));
    }

    @Test
    public void g5_myCollects() {
        Session.signIn("13800000001");
        MyCollectActivity a = start(MyCollectActivity.class, new Intent());
        row(a.getWindow().getDecorView(), R.id.rvList, "三分钟读懂孩子的情绪");
        row(a.getWindow().getDecorView(), R.id.rvList, "如何和青春期的孩子好好说话").performClick();
        assertEquals(HttpUrl.h5Article + "1", url(next(a)));
        // Un-collecting removes the row from the list while the other collected article stays.
        row(a.getWindow().getDecorView(), R.id.rvList, "如何和青春期的孩子好好说话").findViewById(R.id.llCollect).performClick();
        assertTrue(Ui.await(() -> !Ui.visibleText(a).contains("如何和青春期的孩子好好说话")));
        assertTrue(Ui.visibleText(a).contains("三分钟读懂孩子的情绪"));
        // The un-collect writes an ops row with relationType 2 and none with 3.
        assertTrue(Backend.db("ops").toString().contains("\"relationType\":2"));
        assertFalse(Backend.db("ops").toString().contains("\"relationType\":3"));
    }

    @Test
    public void g5_emptyCollectsShowNoRows() {
        // This account has no collects in the seeded data, so the adapter is expected to stay
        // empty after the load settles.
        Session.signIn("13800000004");
        MyCollectActivity a = start(MyCollectActivity.class, new Intent());
        Ui.settle(2);
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rvList)).getAdapter().getItemCount());
    }

    @Test
    public void g6_familyOnMine() {
        MainActivity main = mine("13800000001");
        View root = main.getWindow().getDecorView();
        // The list ends with an add entry labelled for binding, which opens BindMemberActivity
        // instead of a detail page.
        row(root, R.id.rvFamily, "绑定学生").findViewById(R.id.ivHead).performClick();
        assertEquals(BindMemberActivity.class.getName(), next(main).getComponent().getClassName());
        row(root, R.id.rvFamily, "王小明").findViewById(R.id.ivHead).performClick();
        Intent detail = next(main);
        assertEquals(MemberDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Both extras are Strings, including the numeric id.
        assertEquals("王小明", detail.getStringExtra("NAME"));
        assertEquals("1", detail.getStringExtra("ID"));
    }

    @Test
    public void g7_bindStudentMember() throws Exception {
        MainActivity main = mine("13800000001");
        row(main.getWindow().getDecorView(), R.id.rvFamily, "绑定学生").findViewById(R.id.ivHead).performClick();
        BindMemberActivity a = follow(main, BindMemberActivity.class);
        Ui.settle(1);
        // The steps follow the form's order: role, avatar, identity, school, class, then student
        // number, which fills in the student's name.
        a.findViewById(R.id.cbStudent).performClick();
        a.findViewById(R.id.ivPickHead).performClick();
        pickImage();
        a.findViewById(R.id.llIdentity).performClick();
        pick("我是孩子的父亲");
        // The picker entry is a full sentence, but the form shows only the relation word.
        assertEquals("父亲", text(a, R.id.tvIdentity));
        school(a, "阳光实验小学");
        a.findViewById(R.id.llClass).performClick();
        pick("三年级2班");
        type(a, R.id.etStudentNum, "20230201");
        assertTrue(Ui.await(() -> text(a, R.id.etStudentName).equals("孙小美")));
        a.findViewById(R.id.btnCommit).performClick();
        assertTrue(Ui.await(a::isFinishing));
        // After a successful bind the screen finishes and opens the member-switch web page.
        assertEquals(HttpUrl.h5SwitchMember, url(next(a)));
        JsonObject rel = row("relations", "fullName", "孙小美");
        assertEquals(1, rel.get("userId").getAsInt());
        assertEquals(4, rel.get("studentId").getAsInt());
        // Picking the father entry stores dictItemValue "1", as g10_bindStudent also checks.
        assertEquals("1", rel.get("dictItemValue").getAsString());
        assertTrue(rel.get("avatar").getAsString().contains("/file/img/u"));
    }

    @Test
    public void g7_bindAnotherPersonSendsARequest() throws Exception {
        Session.signIn("13800000001");
        BindMemberActivity a = start(BindMemberActivity.class, new Intent());
        Ui.settle(1);
        // Binding another person takes a phone number; this one belongs to the account with userId
        // 4, so the request goes to that user.
        a.findViewById(R.id.cbOther).performClick();
        a.findViewById(R.id.ivPickHead).performClick();
        pickImage();
        a.findViewById(R.id.llIdentity).performClick();
        pick("其他亲属");
        type(a, R.id.etName, "赵强");
        a.findViewById(R.id.llSex).performClick();
        pick("男");
        type(a, R.id.etAge, "40");
        type(a, R.id.etPhone, "13800000004");
        a.findViewById(R.id.btnCommit).performClick();
        assertTrue(Ui.await(a::isFinishing));
        assertEquals("已向对方发送绑定申请，等待对方同意", ShadowToast.getTextOfLatestToast());
        JsonObject rel = row("relations", "fullName", "赵强");
        assertEquals(4, rel.get("relationUserId").getAsInt());
        // The relation starts in state 0, pending, until the other user answers.
        assertEquals(0, rel.get("state").getAsInt());
        JsonObject msg = row("messages", "userId", "4");
        // The message sent to user 4 carries the new relation's id as the param inside its link
        // JSON; request() reads that param the same way.
        assertTrue(msg.get("link").getAsString().contains("\"param\":\"" + rel.get("relationId").getAsString() + "\""));
    }

    @Test
    public void g7_incompleteFormSendsNothing() throws Exception {
        Session.signIn("13800000001");
        int relations = count("relations");
        BindMemberActivity a = start(BindMemberActivity.class, new Intent());
        Ui.settle(1);
        // Each tap shows only the first missing field's toast, in this order: avatar, identity,
        // role, school. The toasts are checked right away because the checks run before any
        // request.
        a.findViewById(R.id.btnCommit).performClick();
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ivPickHead).performClick();
        pickImage();
        a.findViewById(R.id.btnCommit).performClick();
        assertEquals("请选择身份", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.llIdentity).performClick();
        pick("我是孩子的母亲");
        a.findViewById(R.id.btnCommit).performClick();
        assertEquals("请选择角色", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.cbStudent).performClick();
        type(a, R.id.etStudentNum, "20230101"); // no school picked: no lookup
        a.findViewById(R.id.btnCommit).performClick();
        assertEquals("请输入学校", ShadowToast.getTextOfLatestToast());
        // No school was picked, so typing a student number fills nothing in.
        assertEquals("", text(a, R.id.etStudentName));
        assertFalse(a.isFinishing());
        assertEquals(relations, count("relations"));
    }

    @Test
    public void g8_memberDetailAndUnbind() {
        MainActivity main = mine("13800000001");
        row(main.getWindow().getDecorView(), R.id.rvFamily, "王小明").findViewById(R.id.ivHead).performClick();
        MemberDetailActivity a = follow(main, MemberDetailActivity.class);
        assertTrue(shows(a, "阳光实验小学"));
        String t = Ui.visibleText(a);
        assertTrue(t, t.contains("三年级") && t.contains("1班") && t.contains("20230101") && t.contains("王小明") && t.contains("母亲"));
        a.findViewById(R.id.btnUnbind).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(textOf(d.getWindow().getDecorView()).contains("您确定解除与王小明的关系绑定吗？"));
        // The dialog's right button confirms the unbind, after which the relation's state is 2 and
        // the screen closes.
        d.findViewById(R.id.btnRight).performClick();
        assertTrue(Ui.await(a::isFinishing));
        assertEquals(2, row("relations", "relationId", "1").get("state").getAsInt());
    }

    @Test
    public void g8_unbindRefusedStaysOpen() {
        Session.signIn("13800000001");
        // Relation 2 is still pending (state 0), so unbinding it is refused with a toast and its
        // state stays 0.
        Intent i = new Intent().putExtra("NAME", "王芳").putExtra("ID", "2");
        MemberDetailActivity a = start(MemberDetailActivity.class, i);
        assertTrue(shows(a, "13800000001"));
        a.findViewById(R.id.btnUnbind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        assertTrue(Ui.await(() -> "当前状态不可操作".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        assertEquals(0, row("relations", "relationId", "2").get("state").getAsInt());
    }

    /** The type-9 system message opens the request with its param (RVSystemInfoAdapter). */
    private static RequestBindActivity request() {
        Session.signIn("13800000001");
        // The link is a JSON string; its param is passed to RequestBindActivity unchanged, as the
        // system message list does.
        String link = row("messages", "msgId", "3").get("link").getAsString();
        String param = JsonParser.parseString(link).getAsJsonObject().get("param").getAsString();
        return start(RequestBindActivity.class, new Intent().putExtra(RequestBindActivity.RELATION_ID, param));
    }

    @Test
    public void g9_answerBindingRequest() {
        RequestBindActivity a = request();
        assertTrue(shows(a, "赵先生"));
        String t = Ui.visibleText(a);
        assertTrue(t, t.contains("其他") && t.contains("男") && t.contains("13800000004"));
        a.findViewById(R.id.btnAgree).performClick();
        assertTrue(Ui.await(a::isFinishing));
        // Agreeing moves the pending relation to state 1.
        assertEquals(1, row("relations", "relationId", "2").get("state").getAsInt());
    }

    @Test
    public void g9_rejectAndAnswerTwice() {
        RequestBindActivity a = request();
        assertTrue(shows(a, "赵先生"));
        a.findViewById(R.id.btnDisagree).performClick();
        assertTrue(Ui.await(a::isFinishing));
        // Rejecting moves it to state 3. A second screen for the same relation then refuses any
        // further answer and stays open.
        assertEquals(3, row("relations", "relationId", "2").get("state").getAsInt());
        RequestBindActivity again = start(RequestBindActivity.class, new Intent().putExtra(RequestBindActivity.RELATION_ID, "2"));
        assertTrue(shows(again, "赵先生"));
        again.findViewById(R.id.btnAgree).performClick();
        assertTrue(Ui.await(() -> "当前状态不可操作".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(again.isFinishing());
    }

    @Test
    public void g10_bindStudent() {
        Session.signIn("13800000004");
        // The class with long ids is added first, so the grade and class picker has to list it
        // next to the seeded classes.
        Backend.put("classes", JsonParser.parseString(LONG_ID_CLASS).getAsJsonObject());
        BindStudentActivity a = start(BindStudentActivity.class, new Intent());
        Ui.settle(1);
        type(a, R.id.tv_school, "阳光实验");
        row(a.getWindow().getDecorView(), R.id.rv_school_list, "阳光实验小学").findViewById(R.id.tv_school_name).performClick();
        Ui.settle(1);
        a.findViewById(R.id.tv_class_grade).performClick();
        pick("三年级1班");
        type(a, R.id.et_study_no, "20230102");
        assertTrue(Ui.await(() -> text(a, R.id.tv_student_name).equals("李小红")));
        a.findViewById(R.id.rl_select_identity).performClick();
        pick("我是孩子的父亲");
        a.findViewById(R.id.bt_confirm).performClick();
        assertTrue(Ui.await(a::isFinishing));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        JsonObject rel = row("relations", "fullName", "李小红");
        assertEquals(4, rel.get("userId").getAsInt());
        assertEquals("1", rel.get("dictItemValue").getAsString());
    }

    @Test
    public void g10_studyNumberBeforeSchoolAndUnknownNumber() {
        Session.signIn("13800000004");
        int relations = count("relations");
        BindStudentActivity a = start(BindStudentActivity.class, new Intent());
        Ui.settle(1);
        // With no school picked yet, the study number triggers no lookup.
        type(a, R.id.et_study_no, "20230102"); // gaps 4.2 item 19: no school picked yet
        assertEquals("", text(a, R.id.tv_student_name));
        type(a, R.id.tv_school, "阳光实验");
        row(a.getWindow().getDecorView(), R.id.rv_school_list, "阳光实验小学").findViewById(R.id.tv_school_name).performClick();
        Ui.settle(1);
        // An unknown number leaves the name empty, and confirming then neither closes the screen
        // nor adds a relation.
        type(a, R.id.et_study_no, "99999999");
        assertEquals("", text(a, R.id.tv_student_name));
        a.findViewById(R.id.bt_confirm).performClick();
        Ui.settle(1);
        assertFalse(a.isFinishing());
        assertEquals(relations, count("relations"));
    }

    @Test
    public void g11_myClasses() {
        Backend.put("classes", JsonParser.parseString(LONG_ID_CLASS).getAsJsonObject());
        MainActivity main = mine("13800000003");
        tap(main, "我的班级");
        MyClassActivity a = follow(main, MyClassActivity.class);
        View r = row(a.getWindow().getDecorView(), R.id.recyclerview, "1班");
        // A class row shows its head teacher and its student count.
        assertTrue(textOf(r).contains("班主任: 张老师") && textOf(r).contains("3人"));
        row(a.getWindow().getDecorView(), R.id.recyclerview, "2班");
        r.findViewById(R.id.item_onclick).performClick();
        Intent i = next(a);
        assertEquals(MyClassDetailsActivity.class.getName(), i.getComponent().getClassName());
        // The class id is a long extra, so getLongExtra is needed; an int extra would read back as
        // the default 0.
        assertEquals(1L, i.getLongExtra("class_details_id", 0));
        r.findViewById(R.id.tvTestDetails).performClick();
        i = next(a);
        assertEquals(MyClassTestDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1L, i.getLongExtra("class_details_id", 0));
        // The long-id class must still open a details screen that names the same class.
        row(a.getWindow().getDecorView(), R.id.recyclerview, "6班").findViewById(R.id.item_onclick).performClick();
        MyClassDetailsActivity d = follow(a, MyClassDetailsActivity.class);
        assertTrue(Ui.await(() -> text(d, R.id.tvClassName).equals("6班")));
    }

    @Test
    public void g11_classesPageByTen() {
        Session.signIn("13800000003");
        // The ten added classes plus the teacher's seeded ones make 12 in all, so the first page
        // shows 10 and load-more brings the last 2.
        for (int id = 11; id <= 20; id++) {
            JsonObject c = new JsonObject();
            c.addProperty("classId", id);
            c.addProperty("schoolId", 1);
            c.addProperty("gradeId", 4);
            c.addProperty("gradeName", "四年级");
            c.addProperty("className", id + "班");
            c.addProperty("teacherUserId", 3);
            Backend.put("classes", c);
        }
        MyClassActivity a = start(MyClassActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        assertTrue(Ui.await(() -> rv.getAdapter().getItemCount() == 10));
        ((SmartRefreshLayout) a.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        assertTrue(Ui.await(() -> rv.getAdapter().getItemCount() == 12));
    }

    @Test
    public void g11_noClassesShowsNoData() {
        // This user teaches no classes, so the list is empty and the no-data layout is shown.
        Session.signIn("13800000001");
        MyClassActivity a = start(MyClassActivity.class, new Intent());
        Ui.settle(2);
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_no_data).getVisibility());
    }

    @Test
    public void g12_classStudents() {
        Session.signIn("13800000003");
        MyClassActivity list = start(MyClassActivity.class, new Intent());
        row(list.getWindow().getDecorView(), R.id.recyclerview, "1班").findViewById(R.id.item_onclick).performClick();
        MyClassDetailsActivity a = follow(list, MyClassDetailsActivity.class);
        assertTrue(shows(a, "赵小刚"));
        String t = Ui.visibleText(a);
        assertTrue(t, t.contains("王小明") && t.contains("李小红") && t.contains("3人") && t.contains("班主任: 张老师"));
    }

    @Test
    public void g13_classTests() {
        Session.signIn("13800000003");
        MyClassActivity list = start(MyClassActivity.class, new Intent());
        row(list.getWindow().getDecorView(), R.id.recyclerview, "1班").findViewById(R.id.tvTestDetails).performClick();
        MyClassTestDetailsActivity a = follow(list, MyClassTestDetailsActivity.class);
        assertTrue(shows(a, "学习压力自评"));
        String t = Ui.visibleText(a);
        // No student of the class has taken this test yet, so all 3 count as untested.
        assertTrue(t, t.contains("已测0人") && t.contains("未测3人") && t.contains("3人"));
        tap(a, "学习压力自评");
        Intent i = next(a);
        assertEquals(TestClassDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1L, i.getLongExtra("class_id", 0));
        assertEquals(1, i.getIntExtra("history_id", 0));
        assertEquals("学习压力自评", i.getStringExtra("evaluation_name"));
    }

    @Test
    public void g14_oneTestInAClass() {
        Session.signIn("13800000003");
        JsonObject done = new JsonObject();
        done.addProperty("gaugeId", 3);
        done.addProperty("userId", 1);
        done.addProperty("historyId", 1);
        done.addProperty("studentId", 1);
        done.addProperty("analysisId", "1");
        // The put's response holds the new row's id under data.relationId, and the report URL has
        // to carry it.
        String rel = Backend.put("testRels", done).getAsJsonObject("data").get("relationId").getAsString();
        Intent i = new Intent().putExtra("class_id", 1L).putExtra("history_id", 1).putExtra("evaluation_name", "学习压力自评");
        TestClassDetailsActivity a = start(TestClassDetailsActivity.class, i);
        // Rows are numbered in the list, so the number is part of the searched text.
        View r = row(a.getWindow().getDecorView(), R.id.recyclerview, "1. 王小明");
        assertTrue(textOf(r).contains("已完成"));
        assertTrue(textOf(row(a.getWindow().getDecorView(), R.id.recyclerview, "2. 李小红")).contains("待测试"));
        row(a.getWindow().getDecorView(), R.id.recyclerview, "2. 李小红").findViewById(R.id.item_background).performClick();
        // A student who has not taken the test opens nothing.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        r.findViewById(R.id.item_background).performClick();
        // The report URL joins the test's gaugeId, 3, with the relation id from the put above.
        assertEquals(HttpUrl.h5TestReport + "3&relationId=" + rel, url(next(a)));
    }

    @Test
    public void g15_principalBoard() {
        Session.signIn("13800000001");
        // The stored role is changed directly, so the same user now gets the data board and no
        // class entry.
        SPUtil.setTeacher(13);
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.minePage).performClick();
        Ui.settle(1);
        assertTrue(Ui.find(main.getWindow().getDecorView(), "我的班级") == null);
        tap(main, "数据看板");
        assertEquals(HttpUrl.count, url(next(main)));
    }

    @Test
    public void g16_feedback() {
        MainActivity main = mine("13800000001");
        tap(main, "帮助与反馈");
        FeedbackActivity a = follow(main, FeedbackActivity.class);
        a.findViewById(R.id.btnCommit).performClick();
        assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast());
        // Whitespace-only feedback is not stored, even though the box is not empty.
        type(a, R.id.etInput, "   ");
        a.findViewById(R.id.btnCommit).performClick();
        assertEquals(0, count("complaints"));
        type(a, R.id.etInput, "希望增加夜间模式");
        // The counter shows the typed length out of 150; this text has 8 characters.
        assertEquals("8/150", text(a, R.id.tvInputCount));
        a.findViewById(R.id.btnCommit).performClick();
        assertTrue(Ui.await(a::isFinishing));
        JsonObject c = row("complaints", "type", "3");
        assertEquals("希望增加夜间模式", c.get("content").getAsString());
        // The complaint row takes the signed-in user's real name, not their nickname.
        assertEquals("王芳", c.get("userRealName").getAsString());
    }

    @Test
    public void g17_callCustomerService() {
        MainActivity main = mine("13800000001");
        main.findViewById(R.id.ivCall).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof CallServiceDialog && d.isShowing());
        TextView call = d.findViewById(R.id.tvCall);
        call.performClick();
        // The dial Intent's number is the text shown in the dialog, and tapping it also closes the
        // dialog.
        Intent dial = next(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + call.getText(), dial.getDataString());
        assertFalse(d.isShowing());
    }

    @Test
    public void g7_newSchoolDropsTheOldClass() {
        // A student is added at a second school so the lookup can only find him after switching
        // schools.
        Backend.put("students", JsonParser.parseString("{\"studentId\":5,\"schoolId\":2,\"classId\":3,\"studentName\":\"周小亮\","
                + "\"studyNo\":\"20230301\",\"gender\":1,\"phone\":\"\",\"userId\":0,\"registered\":0,\"state\":1,\"avatar\":\"\"}").getAsJsonObject());
        Session.signIn("13800000001");
        BindMemberActivity a = start(BindMemberActivity.class, new Intent());
        Ui.settle(1);
        a.findViewById(R.id.cbStudent).performClick();
        school(a, "阳光实验小学");
        a.findViewById(R.id.llClass).performClick();
        pick("三年级1班");
        school(a, "阳光第一中学");
        // Picking another school clears the class picked for the first one.
        assertEquals("", text(a, R.id.tvClass));
        type(a, R.id.etStudentNum, "20230301");
        // The lookup after the switch uses the new school, so it finds the added student.
        assertTrue(Ui.await(() -> text(a, R.id.etStudentName).equals("周小亮")));
    }
}
