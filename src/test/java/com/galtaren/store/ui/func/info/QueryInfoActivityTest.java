/*
 * A Robolectric test for the info query screen against a fresh stub backend, logged in with store
 * "s1". It checks that the tab bar has the code-query and customer-query pages, in that order.
 * Selecting the second tab must resume a UserFragment showing the logged-in user's name and phone.
 */
package com.galtaren.store.ui.func.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.main.fragment.UserFragment;
import com.galtaren.store.utils.CacheUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QueryInfoActivityTest {

    @Before
    public void setUp() {
        Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    @Test
    public void tabsOpenCodeQueryThenUser() {
        QueryInfoActivity activity = Robolectric.buildActivity(QueryInfoActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.sliding_tabs);
        // Two tabs, with code query first; the first page is resumed on launch.
        assertEquals(2, tabs.getTabCount());
        assertEquals("编码查询", tabs.getTabAt(0).getText().toString());
        assertEquals("客户查询", tabs.getTabAt(1).getText().toString());
        assertTrue(shown(activity) instanceof CodeQueryFragment);

        // Selecting the tab is not enough on its own: idling the main looper lets the pager resume
        // the new page before shown looks for it.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment user = shown(activity);
        assertTrue(user instanceof UserFragment);
        View root = user.getView();
        // The name is asserted at once while the phone is awaited, because the phone text may
        // arrive later than the first layout.
        assertEquals("张三", ((TextView) root.findViewById(R.id.tv_real_name)).getText().toString());
        Backend.await(() -> "13800000000".contentEquals(((TextView) root.findViewById(R.id.tv_phone)).getText()));
    }

    /** The page shown: the adapter resumes only the current one. */
    private static Fragment shown(QueryInfoActivity activity) {
        Fragment resumed = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isResumed()) {
                // Fails if two fragments are resumed at once; returns null when none is.
                assertNull(resumed);
                resumed = f;
            }
        }
        return resumed;
    }
}
