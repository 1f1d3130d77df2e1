/*
 * Finds every generated class whose name ends in Binding in two packages by listing their class
 * directories on the test classpath. It then calls each class's static inflate(inflater, parent,
 * false) reflectively under Robolectric. Failures are gathered with their innermost cause instead
 * of stopping at the first, so one run reports every broken layout. A themed activity and Fresco
 * are set up first so that layouts using theme attributes or Fresco views can inflate.
 */
package com.talveza.vcc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.talveza.vcc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every view binding inflates its layout: a screen that can't open for want of a view is a job broken. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        Fresco.initialize(activity.getApplicationContext());
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[] {"com.talveza.vcc.databinding", "com.applandeo.calview.databinding"}) {
            // Turning the resource URI into a File needs the package to be a plain directory on
            // the classpath.
            File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
            for (String file : dir.list()) {
                if (!file.endsWith("Binding.class")) continue;
                Class<?> binding = Class.forName(pkg + "." + file.replace(".class", ""));
                Method inflate = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
                count++;
                try {
                    // Passing false means the parent only supplies layout params; the inflated
                    // view is not added to it.
                    assertTrue(inflate.invoke(null, inflater, parent, false) != null);
                } catch (Exception e) {
                    // Reflection wraps the inflation error, so walking to the root cause gives the
                    // message that names the missing view or attribute.
                    Throwable cause = e;
                    while (cause.getCause() != null) cause = cause.getCause();
                    failures.add(binding.getSimpleName() + ": " + cause);
                }
            }
        }
        // Keeps the test from passing vacuously when no binding classes were found.
        assertTrue("no bindings found", count > 0);
        // The message lists every failing binding, one per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
