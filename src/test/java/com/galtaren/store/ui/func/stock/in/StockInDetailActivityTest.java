/*
 * Tests the stock-in detail screen for bill b1, with status 3 set in setUp and a new
 * TencentLocationManager.Fix installed, so the screen gets a location unless a test sets
 * fix.error. open() builds the screen with the id, code and source name the list screen passes and
 * checks the bill number shown. scan() appends a code straight to the bill's scans in the server
 * state, and page() switches tabs and returns that fragment view. Tests cover manual entry in
 * FastScannerActivity, deleting ticked codes, submitting with and without scans, refusing submit
 * and receive while no location is known, and receiving the whole bill; most wait for a non-zero
 * getLon() before submit or receive.
 */
package com.galtaren.store.ui.func.stock.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.models.common.CheckCodeModel;
import com.galtaren.store.ui.erquery.activity.FastScannerActivity;
import com.galtaren.store.ui.func.stock.in.activity.StockInDetailActivity;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.map.geolocation.TencentLocationManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StockInDetailActivityTest {

    private StubServer server;
    private JsonObject bill;

    @Before
    public void setUp() {
        // The field is static, so a new Fix per test drops the error value a previous test may
        // have set.
        TencentLocationManager.fix = new TencentLocationManager.Fix();
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
        bill = server.state().bill("b1");
        bill.addProperty("billStatus", 3);
    }

    private StockInDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockInDetailActivity.class);
        intent.putExtra("billId", "b1");
        intent.putExtra("billCode", "RK0001");
        intent.putExtra("srcName", "上海优贝经销商");
        StockInDetailActivity a = Robolectric.buildActivity(StockInDetailActivity.class, intent).setup().get();
        assertEquals("RK0001", ((TextView) a.findViewById(R.id.tv_bill_no)).getText().toString());
        return a;
    }

    /**
     * Adds a scan to the server's bill directly; the screen only shows it after its next load, so
     * tests call it before open().
     */
    private void scan(String code) {
        JsonObject s = new JsonObject();
        s.addProperty("code", code);
        bill.getAsJsonArray("scans").add(s);
    }

    /**
     * Relies on the fragment list being in tab order; idling the looper lets the page switch and
     * view creation finish.
     */
    private static View page(StockInDetailActivity a, int index) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (View) a.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Presses the positive button of the latest AlertDialog, the confirmation shown before submit
     * and receive.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void scanThroughFastScannerRefreshesBothTabs() {
        StockInDetailActivity a = open();
        View bills = page(a, 0);
        // The process label shows scanned codes over the bill's total of 5, with none scanned yet.
        Backend.await(() -> "0/5".equals(text(bills, R.id.tv_process)));
        RecyclerView rv = bills.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("金装婴儿配方奶粉1段 800g", text(rv.getChildAt(0), R.id.tv_name));
        // The first product row shows its own scanned over expected count, 0 of its 3.
        assertEquals("0/3", text(rv.getChildAt(0), R.id.tv_sum));

        bills.findViewById(R.id.btn_scan).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(FastScannerActivity.class.getName(), started.intent.getComponent().getClassName());
        CheckCodeModel m = (CheckCodeModel) started.intent.getSerializableExtra("checkCodeModel");
        // The scanner gets the bill id through CheckCodeModel, so the codes it accepts are added
        // to b1.
        assertEquals("b1", m.getBillId());

        FastScannerActivity scanner = Robolectric.buildActivity(FastScannerActivity.class, started.intent).setup().get();
        // Menu item 0 on the scanner opens an entry dialog whose view is an EditText; pressing its
        // positive button with a code adds that code to the bill's scans, which is awaited next.
        scanner.onOptionsItemSelected(new RoboMenuItem(0));
        android.app.AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText("10010011");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> bill.getAsJsonArray("scans").size() == 1);
        // Back press sets RESULT_OK on the scanner, and the test then delivers that result to the
        // detail screen so it reloads.
        scanner.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());

        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, null);
        // One scanned code raises the process label from 0/5 to 1/5.
        Backend.await(() -> "1/5".equals(text(bills, R.id.tv_process)));

        View codes = page(a, 1);
        // The codes tab shows the bare count in tv_total and lists the code just entered.
        Backend.await(() -> "1".equals(text(codes, R.id.tv_total)));
        RecyclerView codeList = codes.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("10010011", text(codeList.getChildAt(0), R.id.tv_code));
    }

    @Test
    public void deleteTickedCodesAndProductsTabReloads() {
        scan("10010011");
        scan("10010012");
        StockInDetailActivity a = open();
        View bills = page(a, 0);
        Backend.await(() -> "2/5".equals(text(bills, R.id.tv_process)));
        View codes = page(a, 1);
        Backend.await(() -> "2".equals(text(codes, R.id.tv_total)));
        RecyclerView list = codes.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // With nothing ticked, delete only shows a toast, so the toast and the unchanged two scans
        // are checked at once without waiting.
        codes.findViewById(R.id.btn_delete).performClick();
        assertEquals("请选择要删除的产品", ShadowToast.getTextOfLatestToast());
        assertEquals(2, bill.getAsJsonArray("scans").size());

        // Ticking the first row deletes 10010011, leaving 10010012 as the only scan.
        list.getChildAt(0).findViewById(R.id.cb_index).performClick();
        codes.findViewById(R.id.btn_delete).performClick();
        Backend.await(() -> "1".equals(text(codes, R.id.tv_total)));
        JsonArray left = bill.getAsJsonArray("scans");
        assertEquals(1, left.size());
        assertEquals("10010012", left.get(0).getAsJsonObject().get("code").getAsString());

        // Switching back to tab 0 shows the product tab also dropped to 1/5.
        page(a, 0);
        Backend.await(() -> "1/5".equals(text(bills, R.id.tv_process)));
    }

    @Test
    public void submitSendsTheLocationFixAndCloses() {
        scan("10010011");
        StockInDetailActivity a = open();
        // Submit needs a location fix, so the test waits for a non-zero longitude before selecting
        // menu item 0.
        Backend.await(() -> a.getLon() != 0.0);
        a.onOptionsItemSelected(new RoboMenuItem(0));
        confirm();
        Backend.await(a::isFinishing);
        assertEquals(5, bill.get("billStatus").getAsInt());
        // The submitted bill carries the coordinates and the three address fields of the default
        // Fix.
        assertEquals("116.397477", bill.get("lon").getAsString());
        assertEquals("39.908692", bill.get("lat").getAsString());
        assertEquals("天安门", bill.get("locationAddress").getAsString());
        assertEquals("北京市东城区东长安街", bill.get("locationFullAddress").getAsString());
        assertEquals("东城区", bill.get("locationDistrict").getAsString());
    }

    @Test
    public void submitWithoutScansShowsServerMessageAndStays() {
        StockInDetailActivity a = open();
        Backend.await(() -> a.getLon() != 0.0);
        a.onOptionsItemSelected(new RoboMenuItem(0));
        confirm();
        // The server rejects a submit without scans; the screen shows its message, stays open, and
        // the bill keeps status 3.
        Backend.await(() -> "请先扫描产品".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!a.isFinishing());
        assertEquals(3, bill.get("billStatus").getAsInt());
    }

    @Test
    public void withoutLocationFixSubmitAndReceiveAreRefused() {
        // Setting fix.error to 2 leaves the screen without a location, so getLon() is not awaited
        // in this test.
        TencentLocationManager.fix.error = 2;
        StockInDetailActivity a = open();
        View bills = page(a, 0);
        Backend.await(() -> "0/5".equals(text(bills, R.id.tv_process)));
        a.onOptionsItemSelected(new RoboMenuItem(0));
        // The refusal toast appears at once, with no dialog; ShadowToast.reset clears it so the
        // toast checked after the receive click is a new one and not the submit's.
        assertEquals("正在获取位置信息，请稍候", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        bills.findViewById(R.id.btn_receive).performClick();
        assertEquals("正在获取位置信息，请稍候", ShadowToast.getTextOfLatestToast());
        // The status is still 3, so neither refused action changed the bill.
        assertEquals(3, bill.get("billStatus").getAsInt());
    }

    @Test
    public void receiveAllSignsForTheWholeBillAndCloses() {
        StockInDetailActivity a = open();
        View bills = page(a, 0);
        // The test waits for both the location and the first load before pressing receive.
        Backend.await(() -> a.getLon() != 0.0 && "0/5".equals(text(bills, R.id.tv_process)));
        bills.findViewById(R.id.btn_receive).performClick();
        confirm();
        Backend.await(a::isFinishing);
        assertEquals(5, bill.get("billStatus").getAsInt());
        // Receiving the whole bill leaves 5 scans, matching the bill's total of 5, sets status 5
        // and fills in the location address.
        assertEquals(5, bill.getAsJsonArray("scans").size());
        assertEquals("天安门", bill.get("locationAddress").getAsString());
    }
}
