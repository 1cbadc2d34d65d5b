/*
 * Checks that SelectAddressActivity, given an area reply from the stub server that it cannot read,
 * shows the request-failure toast and stays open instead of finishing.
 */
package com.galtaren.store.ui.placepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.galtaren.store.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SelectAddressActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
    }

    @Test
    public void unreadableAreaReplyShowsFailureAndStaysOpen() {
        // An entry that is not an area object makes the reply unreadable to the app.
        server.state().list("geoCities").add("?");
        SelectAddressActivity s = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        // Waits for any toast first, then checks which one it is, so a different toast fails with
        // its own text shown.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        // A failed area load must leave the screen open.
        assertFalse(s.isFinishing());
    }
}
