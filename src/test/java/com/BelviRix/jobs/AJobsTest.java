/*
 * Runs the start, sign-in and account journeys end to end under Robolectric, with Backend
 * answering the app's requests. When a test needs to begin past the sign-in page, Session signs a
 * phone number in directly. Each test builds screens itself, clicks views, follows the intents the
 * shadows record by building the next screen from them, and waits for background replies with
 * Ui.await or Ui.settle. setUp resets Backend, the static captcha model and the preference store,
 * so no test sees another's state. The helpers at the end wrap launching, the Mine-tab route to
 * settings, the captcha slide and lookups in Backend's tables.
 */
package com.BelviRix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.BelviRix.R;
import com.BelviRix.activity.AccountLogoutActivity;
import com.BelviRix.activity.AccountManageActivity;
import com.BelviRix.activity.BindPhoneActivity;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.IntroductionActivity;
import com.BelviRix.activity.MainActivity;
import com.BelviRix.activity.SetActivity;
import com.BelviRix.activity.SplashActivity;
import com.BelviRix.application.MyApplication;
import com.BelviRix.dialog.UserNoticeDialog;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.support.Backend;
import com.BelviRix.support.Session;
import com.BelviRix.support.Ui;
import com.BelviRix.util.SPUtil;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs A: start, sign-in and account, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AJobsTest {

    @Before
    public void setUp() {
        // Clearing sliderImageModel matters because the captcha waits treat a non-null model as
        // the sign that a fresh captcha has arrived.
        Backend.reset();
        MyApplication.sliderImageModel = null;
        // SPUtil keeps the preferences of the first test's application in a static field
        ReflectionHelpers.setStaticField(SPUtil.class, "sharedPreferences", null);
    }

    // ---- A1 launch, A2 intro, A3 notice ----

    @Test
    public void a1_launch_startAdTapOpensItsLinkOnMain() {
        // With the first-start flag off, the splash shows the start ad Backend supplies. Tapping
        // it must pass the ad's link ("1") and link type (2) on to MainActivity and finish the
        // splash.
        SPUtil.setOneLogin(false);
        Activity splash = launch();
        // the countdown runs for the ad's own duration (5 s)
        assertTrue(Ui.await(() -> Ui.visibleText(splash).contains("5s 跳过")));
        splash.findViewById(R.id.ivAd).performClick();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", main.getStringExtra(MainActivity.AD_LINK));
        assertEquals(2, main.getIntExtra(MainActivity.AD_LINK_TYPE, 0));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void a1_launch_countdownEndsOnMainAndNoAdGoesStraightOn() {
        // No tap this time: the test waits out the countdown, and the resulting intent carries no
        // ad link.
        SPUtil.setOneLogin(false);
        Activity splash = launch();
        assertTrue(Ui.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getStringExtra(MainActivity.AD_LINK));

        // After an advert row with isValid 0 is put into Backend, the next launch is expected to
        // go on without ever showing the skip countdown text.
        Backend.put("adverts", row("advertId", 2, "adType", 2, "scope", 0, "isValid", 0));
        Activity plain = launch();
        assertTrue(Ui.await(() -> shadowOf(plain).peekNextStartedActivity() != null));
        assertFalse(Ui.visibleText(plain).contains("跳过"));
    }

    @Test
    public void a2_firstRunIntro_lastPageButtonOpensMainOnce() {
        // No flag is set here, so the test relies on a freshly cleared preference store counting
        // as a first start, which sends the splash to the intro.
        Activity splash = launch();
        assertTrue(Ui.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent intro = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroductionActivity.class.getName(), intro.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(IntroductionActivity.class, intro).setup().get();
        assertTrue(Ui.visibleText(activity).contains("安和咨询"));
        ((Banner) activity.findViewById(R.id.banner)).setCurrentItem(4, false);
        // The banner is moved straight to index 4, its last page, where the button that ends the
        // intro appears. The await retries the click by text until it succeeds.
        assertTrue(Ui.await(() -> Ui.clickText(activity, "立即体验")));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Ending the intro clears the first-start flag. The second launch confirms this by going
        // straight to MainActivity.
        assertFalse(SPUtil.isOneLogin());
        Activity again = launch();
        assertTrue(Ui.await(() -> shadowOf(again).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a3_userNotice_showsUntilAccepted() {
        // Each main() builds a fresh MainActivity. The notice dialog appears on every build until
        // it has been accepted, and cancelling it only closes it.
        main();
        Dialog notice = notice();
        notice.findViewById(R.id.btnCancel).performClick();
        assertFalse(notice.isShowing());
        main();
        Dialog second = notice();
        // Reference inequality shows that the second build opened a new dialog rather than
        // re-showing the first.
        assertTrue(second != notice);
        second.findViewById(R.id.btnSure).performClick();
        // Accepting both closes the dialog and stores that the first entry is over.
        assertFalse(second.isShowing() || SPUtil.getIsFirstEnter());
        main();
        // The latest notice is still the accepted one, so the third build showed none.
        assertTrue(notice() == second);
    }

    // ---- A4 sign-in gate, A5 phone sign-in ----

    @Test
    public void a4_signInGate_loginTapsMineTabAndJsOpenPhoneSignIn() {
        // Signed out, three routes to the sign-in page are checked: the home message icon, the
        // Mine tab and the web page's ToLogin call. The stored login type records the route taken:
        // 1 after the Mine tab, 0 after the web call.
        MainActivity main = main();
        // Waits until the icon is in the view tree before clicking it.
        assertTrue(Ui.await(() -> main.findViewById(R.id.ivMessage) != null));
        main.findViewById(R.id.ivMessage).performClick();
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ((BottomNavigationView) main.findViewById(R.id.bottomNV)).setSelectedItemId(R.id.minePage);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, SPUtil.getLoginType());
        // The pager stays on page 0 (Home), because the Mine tab is refused until sign-in.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        BridgeWebViewActivity web = Robolectric.buildActivity(BridgeWebViewActivity.class,
                new Intent().putExtra(BridgeWebViewActivity.URL, HttpUrl.h5Slogan)).setup().get();
        ((BridgeWebView) web.findViewById(R.id.webView)).onJsCall("ToLogin", "");
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, SPUtil.getLoginType());
        // the sign-in page's back arrow closes it again
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        bind.findViewById(R.id.ivLeft).performClick();
        assertTrue(bind.isFinishing());
    }

    @Test
    public void a5_phoneSignIn_landsOnMine() {
        // Location permission and a GPS fix are set up before MainActivity exists. The position
        // synced after sign-in is therefore expected to be 116.4, 39.9.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(116.4);
        here.setLatitude(39.9);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
        MainActivity main = main();
        ((BottomNavigationView) main.findViewById(R.id.bottomNV)).setSelectedItemId(R.id.minePage);
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Slides the captcha far enough for Backend to accept it, which makes the server send a
        // code to the phone.
        slideAndGetCode(bind, "13800000001");
        // The get-code button turning disabled is the sign that the code request went through.
        assertTrue(Ui.await(() -> !bind.findViewById(R.id.tvGetCode).isEnabled()));
        // Backend.sms returns the code last sent to that number, so the test types exactly what
        // the server expects.
        setText(bind, R.id.etCode, Backend.sms("13800000001"));
        assertTrue(Ui.clickText(bind, "登录"));
        assertTrue(Ui.await(bind::isFinishing));
        assertEquals(1, SPUtil.getUserId());
        assertEquals(10, (int) SPUtil.getTeacher());
        // Sign-in also logs the user into the IM as their user id and stores an IM signature. That
        // signature must equal what the signature endpoint returns for the same token.
        assertEquals("1", V2TIMManager.getInstance().getLoginUser());
        assertEquals(SPUtil.getIMSig(), Backend.call("POST", "/message/message/im/userSig", new JsonObject(), SPUtil.getToken()).get("data").getAsString());
        // Page 3 is the Mine tab, where the sign-in began.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        // the location is synced after sign-in
        assertTrue(Ui.await(() -> CJobsTest.row("users", "userId", "1").has("longitude")));
        assertEquals("116.4", CJobsTest.row("users", "userId", "1").get("longitude").getAsString());
        assertEquals("39.9", CJobsTest.row("users", "userId", "1").get("latitude").getAsString());
    }

    @Test
    public void a5_phoneSignIn_wrongInputAndRejectedCode() {
        // Each invalid step shows its own toast and signs nobody in. The checks run in order:
        // empty phone, short phone, missing code, then a code Backend rejects.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        bind.findViewById(R.id.btnLogin).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        setText(bind, R.id.etPhoneNumber, "1380000");
        bind.findViewById(R.id.tvGetCode).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        setText(bind, R.id.etPhoneNumber, "13800000004");
        bind.findViewById(R.id.btnLogin).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        setText(bind, R.id.etCode, "000000");
        bind.findViewById(R.id.btnLogin).performClick();
        assertTrue(Ui.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast())));
        // A rejected code leaves the page open and no user id stored, so the id reads 0.
        assertFalse(bind.isFinishing());
        assertEquals(0, SPUtil.getUserId());
    }

    @Test
    public void a5_slideDistance_farOffSendsNoCode() {
        // A drag to progress 5 is far from where the hole lies, so the captcha should reset
        // instead of sending a code.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        setText(bind, R.id.etPhoneNumber, "13800000004");
        bind.findViewById(R.id.tvGetCode).performClick();
        assertTrue(Ui.await(() -> MyApplication.sliderImageModel != null && bind.findViewById(R.id.rlCaptCha).isShown()));
        drag(bind, 5);
        // The check here is that nothing happens, so the test lets queued work run and then looks,
        // rather than waiting for a change.
        Ui.settle(1);
        assertTrue(bind.findViewById(R.id.tvGetCode).isEnabled());
        assertFalse(bind.findViewById(R.id.rlCaptCha).isShown());
        // Backend.sms throws when no code was sent to the number, which proves the failed slide
        // sent none.
        assertThrows(RuntimeException.class, () -> Backend.sms("13800000004"));
    }

    // ---- A6 account, A7 deletion, A8 sign out, A9 settings ----

    @Test
    public void a9_settings_rowsOpenTheirScreens() {
        // Session.signIn puts the account in a signed-in state directly, without the sign-in page.
        Session.signIn("13800000002");
        SetActivity set = settings();
        assertTrue(set.findViewById(R.id.llAuthInfo).isShown());
        // Each row tap is followed by getNextStartedActivity, which removes that intent from the
        // queue so the next check sees only the next start.
        assertTrue(Ui.clickText(set, "账号管理"));
        assertEquals(AccountManageActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Ui.clickText(set, "个人信息"));
        assertEquals("com.BelviRix.activity.PersonInfoActivity", shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Ui.clickText(set, "《用户协议》"));
        assertNotNull(shadowOf(set).getNextStartedActivity().getStringExtra("URL"));
        assertTrue(Ui.clickText(set, "清除缓存"));
        // Clearing the cache asks for confirmation in a dialog first.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void a6_accountManage_showsPhoneAndNickname() {
        Session.signIn("13800000001");
        SetActivity set = settings();
        Activity manage = follow(set, R.id.llAccountManage);
        String shown = Ui.visibleText(manage);
        // The account page must show the phone number and the nickname Backend holds for that
        // user. On failure, the message passed to assertTrue prints the whole visible text.
        assertTrue(shown, shown.contains("13800000001") && shown.contains("小明妈妈"));
        manage.findViewById(R.id.llLogout).performClick();
        assertEquals(AccountLogoutActivity.class.getName(), shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a7_accountDeletion_endsAccountAndSession() {
        // Deletion must be refused until the agreement is ticked, then confirmed in a dialog. Once
        // the server accepts, the token and the IM login are cleared, a done dialog shows, and its
        // button returns to Main.
        Session.signIn("13800000004");
        // The old token is kept so the test can show afterwards that the server refuses it with
        // 401.
        String token = SPUtil.getToken();
        Activity manage = follow(settings(), R.id.llAccountManage);
        Activity logout = follow(manage, R.id.llLogout);
        assertTrue(Ui.clickText(logout, "《账号注销协议》"));
        assertEquals(HttpUrl.h5AccountLogout, shadowOf(logout).getNextStartedActivity().getStringExtra(BridgeWebViewActivity.URL));
        assertTrue(Ui.clickText(logout, "注销"));
        assertEquals("请先同意注销协议", ShadowToast.getTextOfLatestToast());
        logout.findViewById(R.id.llSelect).performClick();
        assertTrue(Ui.clickText(logout, "注销"));
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.btnLeft).performClick();
        assertTrue(Ui.await(() -> SPUtil.getToken() == null));
        assertNull(V2TIMManager.getInstance().getLoginUser());
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("账号已注销", ((TextView) done.findViewById(R.id.tvTitle)).getText().toString());
        done.findViewById(R.id.btnRight).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(logout).getNextStartedActivity().getComponent().getClassName());
        // Backend's row for user 4 now holds state 9. The failure case below checks that the same
        // field stays 0.
        assertEquals(9, user(4).get("state").getAsInt());
        assertEquals(401, Backend.call("POST", "/admin/user/detail", new JsonObject(), token).get("code").getAsInt());
    }

    @Test
    public void a7_accountDeletion_failedReplyKeepsSession() {
        Session.signIn("13800000004");
        // A token Backend does not know makes the deletion request fail.
        SPUtil.setToken("expired");
        Activity logout = follow(follow(settings(), R.id.llAccountManage), R.id.llLogout);
        ((android.widget.CheckBox) logout.findViewById(R.id.cbSelect)).setChecked(true);
        // This time the CheckBox is ticked directly, then the confirm dialog's left button is
        // pressed.
        logout.findViewById(R.id.btnLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft).performClick();
        // String.valueOf turns the null that getTextOfLatestToast gives before any toast into
        // text, so startsWith does not throw while the await polls.
        assertTrue(Ui.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("注销失败")));
        // The failed request leaves the user's row and the stored user id untouched.
        assertEquals(0, user(4).get("state").getAsInt());
        assertEquals(4, SPUtil.getUserId());
    }

    @Test
    public void a8_signOut_clearsSessionAndBackToMain() {
        // Signing out must clear the token and the IM login, return to Main and make the server
        // refuse the old token. The account itself is not deleted, so its state stays 0.
        Session.signIn("13800000003");
        String token = SPUtil.getToken();
        SetActivity set = settings();
        assertTrue(Ui.clickText(set, "退出登录"));
        assertTrue(Ui.await(set::isFinishing));
        assertNull(SPUtil.getToken());
        assertNull(V2TIMManager.getInstance().getLoginUser());
        assertEquals(MainActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertEquals(401, Backend.call("POST", "/admin/user/detail", new JsonObject(), token).get("code").getAsInt());
        assertEquals(0, user(3).get("state").getAsInt());
    }

    // ---- helpers ----

    private static Activity launch() {
        // Resolves the launcher intent as the system would and checks that it names SplashActivity
        // before building the screen.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ui.settle lets queued background work run before the caller looks at the screen.
        Ui.settle(1);
        return main;
    }

    /** The latest user notice shown. */
    private static Dialog notice() {
        // Scans every dialog shown so far and keeps the last UserNoticeDialog, so repeated builds
        // can be compared by identity. It fails if none was ever shown.
        Dialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof UserNoticeDialog) last = d;
        assertNotNull(last);
        return last;
    }

    /** Main → Mine tab → its settings icon. */
    private static SetActivity settings() {
        // Assumes a signed-in session. Otherwise the Mine tab opens the sign-in page, the pager
        // stays on 0 and the check fails.
        MainActivity main = main();
        ((BottomNavigationView) main.findViewById(R.id.bottomNV)).setSelectedItemId(R.id.minePage);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        return (SetActivity) follow(main, R.id.ivSet);
    }

    /** Clicks the view and starts the screen it opens. */
    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // The screen class is loaded by the name in the intent, so any screen can be built. A
            // class that does not load becomes an AssertionError, a test failure.
            return Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Phone → captcha image → a slide onto the hole: the server texts a code. */
    private static void slideAndGetCode(BindPhoneActivity bind, String phone) {
        setText(bind, R.id.etPhoneNumber, phone);
        bind.findViewById(R.id.tvGetCode).performClick();
        // Waits for the captcha model, the visible captcha panel and a laid-out seek bar, because
        // drag() places its touches by the bar's width.
        assertTrue(Ui.await(() -> MyApplication.sliderImageModel != null && bind.findViewById(R.id.rlCaptCha).isShown()
                && bind.findViewById(R.id.captchaSeekbar).getWidth() > 0));
        // bg is the captcha image's width in pixels. The next lines turn it into
        // density-independent pixels, rounded to the nearest whole one.
        int bg = bind.findViewById(R.id.captCha).getMeasuredWidth();
        float density = bind.getResources().getDisplayMetrics().density;
        // Example: a 300 px image at density 1 gives dp 300. An xwidth of 100 then gives progress
        // round(100 × 260 / 840) = 31, which the app's formula scales back to 300 × 31 × 2.8 / 260
        // ≈ 100.
        int dp = (int) (bg / density + 0.5f);
        // the app's scale: distance = dp * progress * 2.8 / (dp - 40)
        drag(bind, Math.round(MyApplication.sliderImageModel.xwidth * (dp - 40) / (dp * 2.8f)));
    }

    /** Drags the captcha's slider to the given progress and lets go. */
    private static void drag(Activity activity, int progress) {
        // Touches are dispatched to the bar itself, so its own touch handling and any listener the
        // app attached run as they would on a device.
        SeekBar bar = activity.findViewById(R.id.captchaSeekbar);
        float x0 = bar.getPaddingLeft(), avail = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // x sits the same fraction along the track as progress is of max. With no padding, width
        // 1000 and max 100, progress 31 gives x = 310.
        float x = x0 + avail * progress / bar.getMax(), y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at the start of the track, a move to x and up at x, 10 ms apart.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        // If the touch maths did not land on exactly this progress, the test would be trying the
        // wrong distance, so it is checked.
        assertEquals(progress, bar.getProgress());
    }



    /**
     * setText fires the view's text watchers but sends no key events.
     */
    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Finds the user's row in Backend's users table by userId, or fails when no row has that id.
     */
    private static JsonObject user(int id) {
        for (JsonElement u : Backend.db("users").getAsJsonArray()) {
            if (u.getAsJsonObject().get("userId").getAsInt() == id) return u.getAsJsonObject();
        }
        throw new AssertionError("no user " + id);
    }

    private static JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        // Arguments alternate key and value. Each value passes through Gson's toJsonTree, so ints
        // become JSON numbers, and an odd count runs past the array's end.
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], new com.google.gson.Gson().toJsonTree(kv[i + 1]));
        return o;
    }

    /**
     * Under a German default locale, decimals format with a comma. The slide must still get a
     * six-digit code sent.
     */
    @Test
    public void a5_slide_commaDecimalLocaleSendsCode() {
        java.util.Locale locale = java.util.Locale.getDefault();
        // The earlier default is restored in finally, because the default locale is static and
        // would carry into later tests.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
            slideAndGetCode(bind, "13800000004");
            assertTrue(Ui.await(() -> !bind.findViewById(R.id.tvGetCode).isEnabled()));
            assertEquals(6, Backend.sms("13800000004").length());
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }
}
