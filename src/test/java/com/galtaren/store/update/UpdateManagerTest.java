/*
 * Tests the update check against the server's "appVersion" setting, using a plain Activity as
 * host. With the server on the current version, one flag value shows a single toast and the other
 * shows nothing. Raising the server's version name must bring up an offer dialog carrying the
 * release notes as its message.
 */
package com.galtaren.store.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.galtaren.store.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() {
        server = Backend.fresh();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void manualCheckOnLatestVersionSaysSoAndAutomaticStaysQuiet() {
        // Both flag values are checked; exactly one toast and no dialog mean only one of the two
        // modes reports being up to date.
        new UpdateManager().checkVersion(activity, false);
        new UpdateManager().checkVersion(activity, true);
        Backend.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newerVersionIsOffered() {
        // The test expects "1.0.10" to count as newer than the installed version, which brings up
        // the offer.
        server.state().settings().getAsJsonObject("appVersion").addProperty("versionName", "1.0.10");
        new UpdateManager().checkVersion(activity, false);
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
    }
}
