/*
 * Exercises the user tab of MainActivity on store s1: its profile fields and code count, and the
 * rows for logout, store change, password, coins and version check. The view() helper switches to
 * the tab and waits for the phone number to load. The tap() helper finds a row by its visible text
 * and climbs to its clickable ancestor, so tests act the way a user would. Logout and store change
 * are told apart by what they leave behind: the server's session count and the cached store id.
 */
package com.galtaren.store.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.main.activity.MainActivity;
import com.galtaren.store.ui.main.fragment.UserFragment;
import com.galtaren.store.utils.CacheUtils;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    /**
     * Queried for sessionCount, which tells a logout (0) from a store change (1).
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
    }

    private static View view(MainActivity main) {
        // Clicking the bottom navigation item shows the UserFragment; its phone field being filled
        // is the sign that user data has loaded.
        main.findViewById(R.id.navigation_user).performClick();
        View root = Screens.tab(main, UserFragment.class).getView();
        Backend.await(() -> "13800000000".contentEquals(((TextView) root.findViewById(R.id.tv_phone)).getText()));
        return root;
    }

    /** Taps the row that shows the word, as a user would: the word is on screen and the tap reaches its row. */
    private static void tap(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view must carry the text, or the tap would be ambiguous; the word doubles as
        // the assertion message.
        assertEquals(word, 1, found.size());
        View row = found.get(0);
        // A hidden or zero-height view could not be tapped on a device, so the test fails here
        // rather than forcing the click.
        assertTrue(word, row.isShown() && row.getHeight() > 0);
        // The matching text view usually has no listener of its own, so the walk goes up through
        // parents to the row that has one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void showsUserAndCodeCount() {
        View root = view(Screens.main("s1"));
        assertEquals("张三", ((TextView) root.findViewById(R.id.tv_real_name)).getText().toString());
        // The code count is awaited on its own, because the phone wait in view() does not cover
        // it.
        Backend.await(() -> root.findViewById(R.id.tv_code_number).getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) root.findViewById(R.id.tv_code_number)).getText().toString());
    }

    @Test
    public void logoutEndsSessionAndRestarts() {
        MainActivity main = Screens.main("s1");
        // Logout asks for confirmation first; pressing the positive button carries it out.
        tap(view(main), "退出登录");
        Screens.press(Screens.dialog(), DialogInterface.BUTTON_POSITIVE);
        Backend.await(main::isFinishing);
        // Logout must end the server session, reset orgType to 0, keep the user name for the next
        // login and clear the cached store.
        assertEquals(0, server.state().sessionCount());
        assertEquals(SplashActivity.class.getName(), Backend.nextStarted(main).getComponent().getClassName());
        assertEquals(0, CacheUtils.getLoginUser(main).getOrgType());
        assertEquals("13800000000", CacheUtils.getLoginUser(main).getUserName());
        assertNull(CacheUtils.getStoreId(main));
    }

    @Test
    public void changeStoreKeepsSessionAndAsksAgain() {
        MainActivity main = Screens.main("s1");
        tap(view(main), "更换门店");
        // Store change is confirmed the same way, and its finish has run after the looper idle in
        // press, so no await is needed.
        Screens.press(Screens.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
        assertEquals(SplashActivity.class.getName(), Backend.nextStarted(main).getComponent().getClassName());
        assertNull(CacheUtils.getStoreId(main));
        // The session from setUp remains; only the cached store is dropped.
        assertEquals(1, server.state().sessionCount());
    }

    @Test
    public void passwordCoinAndVersionRows() {
        MainActivity main = Screens.main("s1");
        View root = view(main);
        tap(root, "修改密码");
        assertEquals(com.galtaren.store.ui.login.activity.ChangePswActivity.class.getName(),
                Backend.nextStarted(main).getComponent().getClassName());
        tap(root, "我的君币");
        assertEquals(com.galtaren.store.ui.my.activity.MyCoinActivity.class.getName(),
                Backend.nextStarted(main).getComponent().getClassName());
        // The version row answers with a toast that is awaited rather than read at once.
        tap(root, "版本更新");
        Backend.await(() -> "已是最新版本".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
