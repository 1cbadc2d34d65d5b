/*
 * Tests the home function tab of the main screen against a stub server, logged in as one keeper.
 * Screens.main opens the main screen for a given store, and Screens.tab finds the tab, whose
 * links, figures and header taps are then checked. Tests change server data first to steer the
 * results. They move a bill to today, add a member, set new quick links or modules, or use stores
 * s2 and s3, whose status makes the home screen show a blocking dialog.
 */
package com.galtaren.store.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.performance.activity.PerformanceActivity;
import com.galtaren.store.ui.main.activity.CertificationIndexActivity;
import com.galtaren.store.ui.main.activity.EditLinksActivity;
import com.galtaren.store.ui.main.activity.MainActivity;
import com.galtaren.store.ui.main.activity.StoreActiveActivity;
import com.galtaren.store.ui.main.activity.StoreErCodeActivity;
import com.galtaren.store.ui.main.fragment.FuncFragment;
import com.galtaren.store.ui.my.activity.MyCoinActivity;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FuncFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
    }

    /**
     * Returns the tab's root view, looked up through the main screen on each call.
     */
    private static View view(MainActivity main) {
        return Screens.tab(main, FuncFragment.class).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView links(View root) {
        return root.findViewById(R.id.rv_links);
    }

    /**
     * Rows only exist after layout, so the list is measured and laid out first. The 1080 by 2000
     * area is tall enough for position 10 to be reachable.
     */
    private static void clickLink(View root, int position) {
        RecyclerView rv = links(root);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void homeShowsLinksAndTodaysFigures() {
        // Setting bill b5 to just after midnight today makes it count in today's figures. The wait
        // below expects that to give a sale count of 2.
        server.state().bill("b5").addProperty("operateTime", LocalDate.now() + " 00:00:01");
        MainActivity main = Screens.main("s1");
        View root = view(main);
        // The item count is the user's quick links plus one trailing entry that opens the editor.
        // So the seeded ten give 11, two saved links give 3, and one gives 2.
        Backend.await(() -> links(root).getAdapter().getItemCount() == 11
                && root.findViewById(R.id.rv_pfms).getVisibility() == View.VISIBLE
                && text(root, R.id.tv_sale_num).equals("2"));
        assertEquals("人民广场店", text(root, R.id.tv_title));
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.rv_pfms)).getAdapter().getItemCount());
        assertEquals("0", text(root, R.id.tv_new_customer_num));
        assertEquals(View.GONE, root.findViewById(R.id.rl_empty_layout).getVisibility());
    }

    @Test
    public void storeToggleShowsTheWholeStoresFigures() {
        // Copies the third member as m9 with a new phone, registered by u2, and points bill b5 at
        // mo3 with today's date. The personal view then shows 1 new customer and the store view 2.
        JsonObject other = server.state().members().get(2).getAsJsonObject().deepCopy();
        other.addProperty("id", "m9");
        other.addProperty("phone", "13900000009");
        other.addProperty("regBy", "u2");
        server.state().members().add(other);
        server.state().bill("b5").addProperty("destId", "mo3");
        server.state().bill("b5").addProperty("operateTime", LocalDate.now() + " 00:00:01");
        MainActivity main = Screens.main("s1");
        View root = view(main);
        Backend.await(() -> text(root, R.id.tv_new_customer_num).equals("1"));

        // Tapping the store toggle reloads the figures for the whole store and caches the query
        // type as store.
        root.findViewById(R.id.tv_store).performClick();
        Backend.await(() -> text(root, R.id.tv_new_customer_num).equals("2"));
        assertEquals("store", CacheUtils.getQueryType(main));
    }

    @Test
    public void moreLinkEditsLinksAndHomeReloadsThemOnSave() {
        MainActivity main = Screens.main("s1");
        View root = view(main);
        Backend.await(() -> links(root).getAdapter().getItemCount() == 11);
        // Position 10 is the trailing editor entry, which opens EditLinksActivity for a result.
        clickLink(root, 10);
        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(EditLinksActivity.class.getName(), edit.intent.getComponent().getClassName());

        JsonArray saved = new JsonArray();
        saved.add("store_app_kqgl");
        saved.add("store_app_yjcx");
        // The new list is put on the server before the OK result arrives. The reload that the
        // result triggers then returns two links plus the editor entry.
        server.state().user("13800000000").add("quickLinks", saved);
        shadowOf(main).receiveResult(edit.intent, Activity.RESULT_OK, null);
        Backend.await(() -> links(root).getAdapter().getItemCount() == 3);
    }

    @Test
    public void linkAndHeaderTapsOpenTheirScreens() {
        MainActivity main = Screens.main("s1");
        View root = view(main);
        Backend.await(() -> links(root).getAdapter().getItemCount() == 11);
        // In the seeded order, position 4 opens the performance screen. The QR icon and the banner
        // each open their own screen.
        clickLink(root, 4);
        assertEquals(PerformanceActivity.class.getName(), Backend.nextStarted(main).getComponent().getClassName());
        root.findViewById(R.id.iv_er_code).performClick();
        assertEquals(StoreErCodeActivity.class.getName(), Backend.nextStarted(main).getComponent().getClassName());
        root.findViewById(R.id.cv_banner).performClick();
        assertEquals(MyCoinActivity.class.getName(), Backend.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void unverifiedUnusableStoreBlocksSalesAndOffersCertification() {
        // Store s2 is marked unusable while uncertified. The home screen then shows the
        // certification dialog and caches the uncertified status. Later, tapping a link shows a
        // refusal dialog and starts nothing.
        server.state().find("stores", "id", "s2").addProperty("isUseByUnauth", "0");
        MainActivity main = Screens.main("s2");
        Backend.await(() -> Screens.dialog() != null);
        AlertDialog tip = Screens.dialog();
        assertEquals("门店尚未认证，请尽快完成门店认证", Screens.message(tip));
        assertEquals("未认证", CacheUtils.getStoreStatus(main));

        Screens.press(tip, DialogInterface.BUTTON_POSITIVE);
        assertEquals(CertificationIndexActivity.class.getName(), Backend.nextStarted(main).getComponent().getClassName());

        View root = view(main);
        Backend.await(() -> links(root).getAdapter().getItemCount() == 11);
        clickLink(root, 0);
        assertEquals("门店未认证不可操作", Screens.message(Screens.dialog()));
        assertNull(Backend.nextStarted(main));
    }

    @Test
    public void inactiveStoreSendsKeeperToActivation() {
        // Store s3 is inactive in the seeded data. The dialog's positive button starts activation
        // and finishes the main screen.
        MainActivity main = Screens.main("s3");
        Backend.await(() -> Screens.dialog() != null);
        AlertDialog tip = Screens.dialog();
        assertEquals("由于门店长期未操作，请激活门店", Screens.message(tip));
        assertEquals("未激活", CacheUtils.getStoreStatus(main));

        Screens.press(tip, DialogInterface.BUTTON_POSITIVE);
        assertEquals(StoreActiveActivity.class.getName(), Backend.nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void pullToRefreshReloadsLinksAndAnUnknownModuleSaysSo() throws Exception {
        MainActivity main = Screens.main("s1");
        View root = view(main);
        Backend.await(() -> links(root).getAdapter().getItemCount() == 11);
        JsonObject module = new JsonObject();
        module.addProperty("moduleId", "store_app_new");
        module.addProperty("moduleName", "新模块");
        server.state().list("modules").add(module);
        JsonArray ids = new JsonArray();
        ids.add("store_app_new");
        server.state().user("13800000000").add("quickLinks", ids);

        // The tab's root is the SwipeRefreshLayout. Its private mListener is read through
        // reflection and called directly, as a pull gesture would call it. The wait then expects
        // one new link plus the editor entry, with the spinner stopped.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) root;
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        Backend.await(() -> links(root).getAdapter().getItemCount() == 2 && !swipe.isRefreshing());

        // The new module id has no screen to open, so tapping it shows a toast and starts nothing.
        clickLink(root, 0);
        assertEquals("该模块未注册，请联系管理员", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.nextStarted(main));
    }
}
