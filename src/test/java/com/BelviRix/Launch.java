package com.BelviRix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.BelviRix.activity.IntroductionActivity;
import com.BelviRix.support.Backend;
import com.BelviRix.support.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not part of the test run): starts the backend stand-in, launches the manifest's launcher
 * under Robolectric, follows the screens it hands on to, and prints each one with its visible text.
 * mvn -B test -Dtest=Launch -Dlaunch.seconds=8
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int seconds = Integer.getInteger("launch.seconds", 8);
        for (int screens = 0; intent != null && screens < 5; screens++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            Ui.settle(seconds);
            System.out.println("=== screen: " + cls.getName());
            System.out.println(Ui.visibleText(activity));
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null && activity instanceof IntroductionActivity) {
                // first start: wait for the intro's last page and press its button, as a user would
                for (int i = 0; i < 20 && !Ui.clickText(activity, "立即体验"); i++) Ui.settle(1);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }
}
