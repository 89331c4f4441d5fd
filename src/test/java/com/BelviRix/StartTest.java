/*
 * Drives a cold start under Robolectric: launch() starts Backend, checks that the running
 * application is MyApplication and is also its singleton, stores the first-start flag, resolves
 * the package's launcher intent and builds SplashActivity from it. It then waits with Ui.await
 * until the splash has queued its next screen, checks that the splash is finishing, and returns
 * that intent. Each test then checks where the start leads. The two tests differ only in the flag.
 * Without it the start reaches MainActivity, whose bottom menu and pager must each hold four
 * pages. With it the intro opens.
 */
package com.BelviRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.BelviRix.activity.IntroductionActivity;
import com.BelviRix.activity.MainActivity;
import com.BelviRix.activity.SplashActivity;
import com.BelviRix.application.MyApplication;
import com.BelviRix.support.Backend;
import com.BelviRix.support.Ui;
import com.BelviRix.util.ChildViewPager;
import com.BelviRix.util.SPUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts: MyApplication runs, the launcher shows and hands on to the intro (first start) or MainActivity's four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The flag is stored before the splash is built, because the screen the splash hands on to
     * depends on it, as the two tests show.
     */
    private Intent launch(boolean firstStart) {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertSame(app, MyApplication.getInstance());
        SPUtil.setOneLogin(firstStart);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // the slogan, or the start ad (with its countdown) once the backend's reply is in; then the hand-on
        assertTrue(splash.findViewById(R.id.tvSlogan) != null || splash.findViewById(R.id.ivAd) != null);
        // This wait ends as soon as either the hand-on or the ad view appears. If the ad is up,
        // the next wait covers its countdown until the next screen starts.
        Ui.await(() -> shadowOf(splash).peekNextStartedActivity() != null || splash.findViewById(R.id.ivAd) != null);
        assertTrue(Ui.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertTrue(splash.isFinishing());
        // getNextStartedActivity takes the intent off the queue, which peekNextStartedActivity
        // above only looked at.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startsIntoMainWithFourTabs() {
        Intent next = launch(false);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the very intent the splash started, so it starts with exactly
        // what the splash passed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(4, ((BottomNavigationView) main.findViewById(R.id.bottomNV)).getMenu().size());
        assertEquals(4, ((ChildViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void firstStartOpensTheIntro() {
        assertEquals(IntroductionActivity.class.getName(), launch(true).getComponent().getClassName());
    }
}
