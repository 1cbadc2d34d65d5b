/*
 * Inflates every generated view binding class found beside ActivityMainBinding under the app
 * theme. It collects each inflate failure rather than stopping at the first one. It then requires
 * no failures and more than a hundred bindings.
 */
package com.galtaren.store.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.galtaren.store.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesUnderTheAppTheme() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create, so layouts that need AppCompat theme attributes can
        // resolve them.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // Binding classes are found by listing the directory that holds ActivityMainBinding.class,
        // which works only when the classes sit on disk rather than in a jar.
        File dir = new File(ActivityMainBinding.class.getResource("ActivityMainBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.galtaren.store.databinding." + name.replace(".class", ""));
            try {
                assertNotNull(type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
                count++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Comparing with an empty string puts every failure line into the assertion message.
        assertEquals("", String.join("\n", failures));
        // Stops the test from passing when the directory scan finds almost nothing.
        assertTrue(count > 100);
    }
}
