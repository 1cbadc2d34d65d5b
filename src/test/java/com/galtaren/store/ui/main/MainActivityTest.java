/*
 * Drives the post-login main screen under Robolectric, against a stub server that is reset and
 * logged in before each test, and checks how MainActivity reacts to the stored account state. Each
 * test edits the stub user record (activeStatus, storeIds, disabled) before building the activity.
 * It then waits for the resulting dialog, finish or started intent. The Screens helpers supply the
 * latest showing AlertDialog and find the FuncFragment tab, and CacheUtils is read to see what the
 * app cached for the store and the login user.
 */
package com.galtaren.store.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.login.activity.UploadUserInfoActivity;
import com.galtaren.store.ui.main.activity.MainActivity;
import com.galtaren.store.ui.main.fragment.FuncFragment;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Tests edit user records through state() before building the activity, so the app's first
     * requests already see the change.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // The server is reset before loginAs, so the login and its session land on the fresh state
        // rather than on one left by an earlier test.
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
    }

    @Test
    public void splashOpensMainWhichAsksForTheStoreAndCachesIt() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen hands off by starting MainActivity, and that intent is reused below so
        // MainActivity gets whatever extras the splash passed.
        Intent next = Backend.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // With no store cached, MainActivity asks for one through a list dialog that shows up only
        // after the app has its store data, hence the wait.
        Backend.await(() -> Screens.dialog() != null);
        AlertDialog chooser = Screens.dialog();
        assertEquals(3, chooser.getListView().getAdapter().getCount());
        assertEquals("南京东路店", chooser.getListView().getAdapter().getItem(1).toString());
        // Position 1 picks the second of the three stores; the assertions after it expect that
        // store's id s2 in the cache and its name as the FuncFragment title.
        chooser.getListView().performItemClick(null, 1, 1);

        // The fragment can exist before its view is inflated, so both must be non-null before
        // tv_title is read.
        Backend.await(() -> Screens.tab(main, FuncFragment.class) != null
                && Screens.tab(main, FuncFragment.class).getView() != null);
        assertEquals("s2", CacheUtils.getStoreId(main));
        assertEquals("南京东路店", ((TextView) Screens.tab(main, FuncFragment.class).getView()
                .findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void cachedStoreIsKeptWithoutAsking() {
        // Screens.main caches s1 before the activity starts, so no chooser may show and the cached
        // name must come from the server's record for s1.
        MainActivity main = Screens.main("s1");
        assertNull(Screens.dialog());
        assertEquals("人民广场店", CacheUtils.getStoreName(main));
    }

    @Test
    public void unsubmittedOrRejectedActivationOpensTheForm() {
        // Statuses 0 and 3 both send the user to UploadUserInfoActivity; they differ only in the
        // isEdit extra, false for 0 and true for 3.
        server.state().user("13800000000").addProperty("activeStatus", "0");
        MainActivity fresh = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The redirect finishes MainActivity, so waiting on isFinishing makes sure the form intent
        // has been started before it is read.
        Backend.await(fresh::isFinishing);
        Intent form = Backend.nextStarted(fresh);
        assertEquals(UploadUserInfoActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(false, form.getBooleanExtra("isEdit", false));

        server.state().user("13800000000").addProperty("activeStatus", "3");
        MainActivity rejected = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(rejected::isFinishing);
        assertTrue(Backend.nextStarted(rejected).getBooleanExtra("isEdit", false));
    }

    @Test
    public void approvedActivationIsConfirmedThenStoresOffered() {
        // Status 2 first shows an approval message; pressing OK is expected to move the server
        // status to 4 and then offer the stores.
        server.state().user("13800000000").addProperty("activeStatus", "2");
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.await(() -> Screens.dialog() != null);
        AlertDialog approved = Screens.dialog();
        assertEquals("资料审核已通过，账号激活成功", Screens.message(approved));
        Screens.press(approved, DialogInterface.BUTTON_POSITIVE);

        // The wait needs a dialog other than the approval one and the server status at 4, so both
        // facts hold before the assertions run.
        Backend.await(() -> Screens.dialog() != null && Screens.dialog() != approved
                && "4".equals(server.state().user("13800000000").get("activeStatus").getAsString()));
        assertEquals(3, Screens.dialog().getListView().getAdapter().getCount());
        assertEquals("4", server.state().user("13800000000").get("activeStatus").getAsString());
    }

    @Test
    public void userWithoutStoresIsLoggedOutAndTold() {
        // An empty storeIds array triggers the no-store message, and the cached login user must
        // already be reset to orgType 0 while that dialog is showing.
        server.state().user("13800000000").add("storeIds", new JsonArray());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> Screens.dialog() != null);
        assertEquals("此用户无所属门店或所属门店被禁用，请联系管理员", Screens.message(Screens.dialog()));
        assertEquals(0, CacheUtils.getLoginUser(main).getOrgType());

        // Screens.press idles the main looper, so the finish that OK triggers has run by the time
        // isFinishing is checked, with no await.
        Screens.press(Screens.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void refusedAccountIsLoggedOutAndTold() {
        // A store is cached, as in cachedStoreIsKeptWithoutAsking, so the run skips the store
        // chooser and the disabled flag is the only condition left to report.
        server.state().user("13800000000").addProperty("disabled", true);
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> Screens.dialog() != null);
        assertEquals("账号已停用，请联系管理员", Screens.message(Screens.dialog()));
        assertEquals(0, CacheUtils.getLoginUser(main).getOrgType());
    }
}
