package com.BelviRix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.BelviRix.R;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.MainActivity;
import com.BelviRix.activity.MoreCounselorActivity;
import com.BelviRix.activity.MyConsultActivity;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.support.Backend;
import com.BelviRix.support.Session;
import com.BelviRix.support.Ui;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs E: consults, chat, calls and added time (jobs.md E1–E18), against the backend stand-in and the in-process IM. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class EJobsTest {

    @Before
    public void setUp() {
        Backend.reset();
    }

    // ---- helpers ----

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static <T extends Activity> T open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return open(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the app started for this class (earlier starts of other screens are skipped). */
    private static Intent started(Class<?> cls) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    private static boolean shows(Activity a, String text) {
        return Ui.visibleText(a).contains(text);
    }

    private static void await(Activity a, String text) {
        assertTrue("shows " + text + " in:\n" + Ui.visibleText(a), Ui.await(() -> shows(a, text)));
    }

    /** Clicks the shown view with this text, or the nearest clickable parent of it (a list row). */
    private static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue(v.performClick());
        Ui.settle(0);
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static JsonObject row(String table, String key, Object value) {
        for (JsonElement e : Backend.db(table).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    // ---- jobs ----

    @Test
    public void e1_consultTab() {
        Session.signIn("13800000001");
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.consultPage).performClick();
        await(main, "李静");
        await(main, "亲子关系");
        main.findViewById(R.id.llMyConsult).performClick();
        started(MyConsultActivity.class);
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
        a.findViewById(tab).performClick();
        Ui.settle(0);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = find(popup.getContentView(), option);
        assertNotNull(option, v);
        v.performClick();
        Ui.settle(0);
    }

    @Test
    public void e3_counsellorPage() {
        MoreCounselorActivity a = open(MoreCounselorActivity.class, new Intent());
        await(a, "李静");
        tap(a, "李静");
        Intent h5 = started(BridgeWebViewActivity.class);
        assertEquals(HttpUrl.h5ConsultDetail + "1", h5.getStringExtra(BridgeWebViewActivity.URL));
        BridgeWebViewActivity page = open(BridgeWebViewActivity.class, h5);
        assertEquals(HttpUrl.h5ConsultDetail + "1", shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void e4_myConsults() {
        Session.signIn("13800000001");
        MyConsultActivity a = open(MyConsultActivity.class, new Intent());
        await(a, "李静");
        tap(a, "展开");
        await(a, "已结束");
        await(a, "剩余时间");
    }
}
