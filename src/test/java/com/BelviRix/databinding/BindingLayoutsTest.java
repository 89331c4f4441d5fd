/*
 * Finds every generated view-binding class by listing the compiled classes folder. It loads each
 * class by name and calls its static inflate through reflection, with a throwaway FrameLayout as
 * parent, so any layout whose ids or view types no longer match its binding fails here. Failures
 * are collected rather than thrown at once, so one run reports every broken binding together.
 */
package com.BelviRix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding class in the build inflates its layout: bind() throws on a missing id, the cast on a wrong type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // Inflating through this activity's inflater gives every layout an activity context with
        // its theme.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // A relative path, so it resolves against the working directory of the test run.
        File dir = new File("target/classes/com/BelviRix/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> c = Class.forName("com.BelviRix.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding;
                try {
                    Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // With attachToParent false the parent only supplies layout params, and the
                    // binding's root stays detached.
                    binding = (ViewBinding) m.invoke(null, inflater, new FrameLayout(activity), false);
                } catch (NoSuchMethodException merge) {
                    // A binding for a layout whose root is a merge tag has only this two-argument
                    // inflate, which attaches to the parent it is given.
                    Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) m.invoke(null, inflater, new FrameLayout(activity));
                }
                if (binding.getRoot() == null) failures.add(c.getSimpleName() + ": no root");
                count++;
            } catch (Exception e) {
                // Method.invoke wraps whatever inflate or bind threw in an
                // InvocationTargetException, so the cause is reported. A failure outside invoke
                // has no cause and is reported as itself.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(c.getSimpleName() + ": " + cause);
            }
        }
        // Guards against a pass that checked nothing, as when the folder holds no binding classes.
        assertTrue("no binding class found", count + failures.size() > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
