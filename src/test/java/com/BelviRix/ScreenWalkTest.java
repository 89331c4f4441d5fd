package com.BelviRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.BelviRix.activity.BindPhoneActivity;
import com.BelviRix.activity.MainActivity;
import com.BelviRix.activity.SearchActivity;
import com.BelviRix.activity.SetActivity;
import com.BelviRix.activity.SplashActivity;
import com.BelviRix.support.Backend;
import com.BelviRix.support.Session;
import com.BelviRix.support.Ui;
import com.BelviRix.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * On a phone of 360 by 740 dp, drawn natively, the screens within three touches of the start are walked by touch:
 * every control shown there has a size, lies on the screen and is the view that a touch at its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void walkFromTheStartByTouch() {
        Backend.reset();
        ReflectionHelpers.setStaticField(SPUtil.class, "sharedPreferences", null);
        SPUtil.setOneLogin(false);
        Application app = RuntimeEnvironment.getApplication();
        Activity start = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // the start ad's countdown skips it
        assertTrue(Ui.await(() -> start.findViewById(R.id.llTime) != null && start.findViewById(R.id.llTime).isShown()));
        touch(start.findViewById(R.id.llTime));
        MainActivity main = next(start, MainActivity.class);
        // the first page's ad over the user notice
        touch(dialogControl(R.id.btnClose));
        touch(dialogControl(R.id.btnSure));
        ViewPager pager = main.findViewById(R.id.viewPager);
        int[] tabs = {R.id.firstPage, R.id.testPage, R.id.consultPage};
        for (int i = 0; i < tabs.length; i++) {
            touch(main.findViewById(tabs[i]));
            page(pager, i);
            controls(main.getWindow().getDecorView());
        }
        touch(main.findViewById(R.id.firstPage));
        page(pager, 0);
        touch(main.findViewById(R.id.ivSearch));
        controls(next(main, SearchActivity.class).getWindow().getDecorView());
        // signed out, the mine tab opens the phone sign-in, where the slider check shows over the screen
        touch(main.findViewById(R.id.minePage));
        BindPhoneActivity bind = next(main, BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.etPhoneNumber)).setText("13800000001");
        touch(bind.findViewById(R.id.tvGetCode));
        assertTrue(Ui.await(() -> bind.findViewById(R.id.rlCaptCha).isShown()));
        controls(bind.getWindow().getDecorView());
        // signed in, the mine tab and its settings
        Session.signIn("13800000001");
        touch(main.findViewById(R.id.minePage));
        page(pager, 3);
        controls(main.getWindow().getDecorView());
        touch(main.findViewById(R.id.ivSet));
        controls(next(main, SetActivity.class).getWindow().getDecorView());
    }

    /** Waits till the tabs' pager has scrolled to the page: it scrolls as it is drawn. */
    private static void page(ViewPager pager, int page) {
        assertEquals(page, pager.getCurrentItem());
        View root = pager.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        assertTrue(Ui.await(() -> {
            root.draw(canvas);
            return pager.getScrollX() == page * pager.getWidth();
        }));
        Ui.settle(1);
    }

    /** Touches the middle of the view's shown part, after checking that the touch lands on it. */
    private static void touch(View view) {
        float[] at = middle(view);
        View root = view.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The middle of the shown part of a control: fails when it is 0 px, off the screen or under another control. */
    private static float[] middle(View view) {
        String name = view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        Rect shown = new Rect();
        assertTrue(name + " is off the screen", view.getGlobalVisibleRect(shown));
        float[] at = {shown.exactCenterX(), shown.exactCenterY()};
        View hit = hit(view.getRootView(), at[0], at[1]);
        while (hit != null && hit != view) hit = hit.getParent() instanceof View ? (View) hit.getParent() : null;
        assertTrue(name + " is not reached by a touch at " + shown, hit == view);
        return at;
    }

    /** Checks every shown control with an id of the app on the screen, the parts of a list scrolled out of sight aside. */
    private static void controls(View root) {
        List<String> faults = new ArrayList<>();
        controls(root, faults);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static void controls(View view, List<String> faults) {
        if (!view.isShown()) return;
        if (view.getId() >>> 24 == 0x7f && (view.isClickable() || view instanceof EditText)) {
            try {
                String name = view.getResources().getResourceEntryName(view.getId());
                assertTrue(name + " is 0 px: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
                if (view.getGlobalVisibleRect(new Rect()) || !scrolls(view)) middle(view);
            } catch (AssertionError e) {
                faults.add(e.getMessage());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) controls(((ViewGroup) view).getChildAt(i), faults);
        }
    }

    private static boolean scrolls(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof androidx.recyclerview.widget.RecyclerView || p instanceof android.widget.ScrollView
                    || p instanceof androidx.core.widget.NestedScrollView || p instanceof ViewPager
                    || p instanceof androidx.viewpager2.widget.ViewPager2) return true;
        }
        return false;
    }

    /** The topmost clickable view under the point, as touch dispatch finds it. */
    private static View hit(View view, float x, float y) {
        Rect r = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(r) || !r.contains((int) x, (int) y)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() || view instanceof EditText ? view : null;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        assertTrue(Ui.await(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Ui.settle(1);
        return activity;
    }

    /** A control of a dialog on the screen, after checking the dialog's controls. */
    private static View dialogControl(int id) {
        Dialog[] shown = new Dialog[1];
        Ui.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) shown[0] = d;
            return shown[0] != null;
        });
        if (shown[0] == null) fail("no dialog shows " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
        controls(shown[0].getWindow().getDecorView());
        return shown[0].findViewById(id);
    }
}
