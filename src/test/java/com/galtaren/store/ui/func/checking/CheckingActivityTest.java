/*
 * Tests the attendance screen's start-up check of the server clock. Each test resets the server
 * and logs in first. With the clock in range, the sign-in fragment fills the container and the
 * statistics tab shows its own fragment. With the clock offset by 150 seconds, an alert is shown
 * and no fragment is ever added, even when a tab is chosen. Confirming the alert closes the
 * screen.
 */
package com.galtaren.store.ui.func.checking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.checking.activity.CheckingActivity;
import com.galtaren.store.ui.func.checking.fragment.CheckingFragment;
import com.galtaren.store.ui.func.checking.fragment.CheckingStatFragment;
import com.galtaren.store.utils.CacheUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CheckingActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    @Test
    public void serverTimeInRangeOpensSignTabAndStatTab() {
        CheckingActivity a = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        // The container stays empty until the server time has been checked, so the fragment is
        // awaited rather than asserted at once.
        Backend.await(() -> a.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CheckingFragment);

        ((BottomNavigationView) a.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_stat);
        // The statistics fragment is found by type and visibility across all fragments, not by
        // container id.
        Backend.await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof CheckingStatFragment && f.isVisible()) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void serverTimeMoreThanTwoMinutesOffSaysSoAndCloses() {
        // -150_000 ms is two and a half minutes, past the two-minute limit the test name refers
        // to.
        server.state().settings().addProperty("clockOffsetMillis", -150_000);
        CheckingActivity a = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("手机本地时间偏差较大，请调整时间后重试。", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        // While the alert is up, no tab fragment has been created.
        assertNull(a.getSupportFragmentManager().findFragmentById(R.id.container));
        ((BottomNavigationView) a.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_stat);
        // Choosing a tab while blocked adds no fragment either.
        assertNull(a.getSupportFragmentManager().findFragmentById(R.id.container));

        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Finishing follows the click asynchronously, so it is awaited.
        Backend.await(a::isFinishing);
    }
}
