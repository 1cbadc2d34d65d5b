/*
 * Tests the stock check detail screen for bill b3, whose status setUp sets to 3, the status that
 * beginning a scan leaves. Codes reach the bill either through the FastScanner round trip, whose
 * result is delivered with receiveResult, or directly through scan(), which appends to the bill's
 * scans array in the server state. page() switches the ViewPager and returns that tab's fragment
 * view: tab 0 holds the product list with its count label, tab 1 the scanned codes. Tests check
 * that a scan or a delete shows in both tabs, and that submit is refused with no scans and closes
 * the screen once one exists.
 */
package com.galtaren.store.ui.func.stock.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.models.common.CheckCodeModel;
import com.galtaren.store.ui.erquery.activity.FastScannerActivity;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckDetailActivity;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StockCheckDetailActivityTest {

    private StubServer server;
    private JsonObject bill;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
        // The tests change bill through this reference and expect the screen's requests to see
        // those changes, as scan() and the status checks show.
        bill = server.state().bill("b3");
        bill.addProperty("billStatus", 3);
    }

    private StockCheckDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockCheckDetailActivity.class);
        intent.putExtra("billId", "b3");
        intent.putExtra("billCode", "PD0001");
        return Robolectric.buildActivity(StockCheckDetailActivity.class, intent).setup().get();
    }

    /**
     * Appends a scan entry straight to the server's bill, so it only shows after the screen's next
     * load; tests call it before open() or before the result that makes the screen reload.
     */
    private void scan(String code) {
        JsonObject s = new JsonObject();
        s.addProperty("code", code);
        bill.getAsJsonArray("scans").add(s);
    }

    /**
     * Relies on the fragment list holding the tab fragments in tab order; the looper is idled so
     * the page switch and fragment view creation finish before the lookup.
     */
    private static View page(StockCheckDetailActivity a, int index) {
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return a.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void scanResultRefreshesBothTabs() {
        StockCheckDetailActivity a = open();
        View bills = page(a, 0);
        // The label is awaited, not asserted, because the first load is asynchronous; the bill
        // starts with a total of 0.
        Backend.await(() -> "共计：0".equals(text(bills, R.id.tv_process)));
        // A check bill has no receive button, unlike the stock-in detail screen.
        assertEquals(View.GONE, bills.findViewById(R.id.btn_receive).getVisibility());
        bills.findViewById(R.id.btn_scan).performClick();
        // The scanner is started for a result, and its CheckCodeModel names the bill type and the
        // path that checks each code.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(FastScannerActivity.class.getName(), started.intent.getComponent().getClassName());
        CheckCodeModel m = (CheckCodeModel) started.intent.getSerializableExtra("checkCodeModel");
        assertEquals("Store_ST", m.getBillTypeId());
        assertEquals("ebt/stbillpromptlybiz/checkScanCode", m.getPath());

        scan("10010001");
        // RESULT_OK with no data is enough, since the screen reloads from the server, which
        // already holds the code added by scan().
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, null);
        Backend.await(() -> "共计：1".equals(text(bills, R.id.tv_process)));
        RecyclerView rv = bills.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Code 10010001 resolves to the product named here, so the first row shows that name.
        assertEquals("金装婴儿配方奶粉1段 800g", text(rv.getChildAt(0), R.id.tv_name));

        View codes = page(a, 1);
        // The codes tab shows its count in tv_total, while the product tab uses tv_process.
        Backend.await(() -> "共计：1".equals(text(codes, R.id.tv_total)));
    }

    @Test
    public void deleteTickedCode() {
        scan("10010001");
        scan("10010002");
        StockCheckDetailActivity a = open();
        View codes = page(a, 1);
        Backend.await(() -> "共计：2".equals(text(codes, R.id.tv_total)));
        RecyclerView list = codes.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Ticks the second row's checkbox, code 10010002, so the delete removes only that code and
        // 10010001 stays.
        list.getChildAt(1).findViewById(R.id.cb_index).performClick();
        codes.findViewById(R.id.btn_delete).performClick();
        Backend.await(() -> "共计：1".equals(text(codes, R.id.tv_total)));
        assertEquals("10010001", bill.getAsJsonArray("scans").get(0).getAsJsonObject().get("code").getAsString());
        View bills = page(a, 0);
        // Returning to tab 0 shows the product tab also dropped to one, so a delete in the codes
        // tab reaches both tabs.
        Backend.await(() -> "共计：1".equals(text(bills, R.id.tv_process)));
    }

    @Test
    public void submitClosesAndServerErrorKeepsTheScreen() {
        StockCheckDetailActivity a = open();
        // Menu item 0 asks for confirmation before submitting; this first submit runs with no
        // scans, so the server's message is awaited and the screen must stay open.
        a.onOptionsItemSelected(new RoboMenuItem(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> "请先扫描产品".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!a.isFinishing());

        // With one code on the bill the same submit succeeds, closing the screen and setting
        // status 5 and terminal type PDA on the bill.
        scan("10010001");
        a.onOptionsItemSelected(new RoboMenuItem(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(a::isFinishing);
        assertEquals(5, bill.get("billStatus").getAsInt());
        assertEquals("PDA", bill.get("terminalType").getAsString());
    }
}
