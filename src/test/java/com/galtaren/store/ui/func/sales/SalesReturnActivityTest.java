/*
 * Walks the sales return screen through scanning codes in FastScannerActivity and submitting the
 * return, against the StubServer state reset before each test. open() builds the activity and
 * waits until the bill number is shown and its ReturnBillFragment exists. scanRequest() clicks
 * that fragment's scan button and returns the started intent, which the test feeds to a real
 * FastScannerActivity before passing the scanner's result back. Server state is read through
 * scans(), the scans array of the first StoreFromConsumerIn bill, so assertions see what the
 * scanner sent; the second test covers a code with no sale record and a submit with nothing
 * scanned.
 */
package com.galtaren.store.ui.func.sales;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.models.common.CheckCodeModel;
import com.galtaren.store.ui.erquery.activity.FastScannerActivity;
import com.galtaren.store.ui.func.sales.activity.SalesReturnActivity;
import com.galtaren.store.ui.func.sales.fragment.ReturnBillFragment;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.tencent.map.geolocation.TencentLocationManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1200dp")
public class SalesReturnActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Requests run in the order made: a page's first load can no longer answer after the reload a scan asks for.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(Runnable::run));
        server = Backend.fresh();
        // TencentLocationManager.fix is static, so each test installs a new Fix and no setting
        // from an earlier test carries over.
        TencentLocationManager.fix = new TencentLocationManager.Fix();
        // Robolectric's ShadowMediaPlayer needs media info registered for a data source before a
        // player using it can be prepared; this registers the beep resource with a 100 ms duration
        // and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.galtaren.store/" + R.raw.beep),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    @After
    public void tearDown() {
        // Removes the synchronous IO scheduler hook installed in setUp; RxJavaPlugins is global
        // and would otherwise affect later test classes.
        RxJavaPlugins.reset();
    }

    private static View billView(SalesReturnActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReturnBillFragment) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * A non-empty bill number and an existing fragment together mark the first load as done, so
     * callers can use billView without a null check afterwards.
     */
    private static SalesReturnActivity open() {
        SalesReturnActivity a = Robolectric.buildActivity(SalesReturnActivity.class).setup().get();
        TextView billNo = a.findViewById(R.id.tv_bill_no);
        Backend.await(() -> billNo.getText().length() > 0 && billView(a) != null);
        return a;
    }

    /**
     * Reads bill index 0, the same bill whose code the first test compares against the number
     * shown on screen.
     */
    private JsonArray scans() {
        return server.state().billsOfType("StoreFromConsumerIn").get(0).getAsJsonArray("scans");
    }

    /**
     * The shadow records the started activity instead of launching it; the returned intent carries
     * the CheckCodeModel the scanner needs.
     */
    private static Intent scanRequest(SalesReturnActivity a) {
        billView(a).findViewById(R.id.btn_scan).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void soldCodeIsTakenBackAndReturnSubmitted() {
        SalesReturnActivity a = open();
        JsonObject bill = server.state().billsOfType("StoreFromConsumerIn").get(0);
        assertEquals(bill.get("code").getAsString(), ((TextView) a.findViewById(R.id.tv_bill_no)).getText().toString());

        Intent request = scanRequest(a);
        // The CheckCodeModel extra tells the scanner which server path checks each code.
        assertEquals("proj/billpromptlybiz/checkScanCode",
                ((CheckCodeModel) request.getSerializableExtra("checkCodeModel")).getPath());
        FastScannerActivity scanner = Robolectric.buildActivity(FastScannerActivity.class, request).setup().get();
        // Each handled result is expected to add one entry to the bill's scans, so the second code
        // is only fed after the first has landed.
        scanner.handleResult(new Result("10010010", null, null, BarcodeFormat.QR_CODE));
        Backend.await(() -> scans().size() == 1);
        scanner.handleResult(new Result("10020010", null, null, BarcodeFormat.QR_CODE));
        Backend.await(() -> scans().size() == 2);
        // Back press makes the scanner set its result; receiveResult hands that code and intent to
        // the return screen as its activity result, after which the test waits for the reloaded
        // list.
        scanner.onBackPressed();
        shadowOf(a).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        RecyclerView rv = billView(a).findViewById(R.id.recyclerView);
        Backend.await(() -> rv.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Two scanned codes give two rows; the first row counts one unit and the fragment's
        // process label reads 2.
        assertEquals("1", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_sum)).getText().toString());
        assertEquals("2", ((TextView) billView(a).findViewById(R.id.tv_process)).getText().toString());

        // RoboMenuItem(0) selects the menu item with id 0, which opens a confirmation AlertDialog
        // whose positive button sends the return.
        a.onOptionsItemSelected(new RoboMenuItem(0));
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(a::isFinishing);
        assertEquals("退货成功", ShadowToast.getTextOfLatestToast());
        // After the return the bill has status 5 and the server places code 10010010 back at store
        // s1.
        assertEquals(5, bill.get("billStatus").getAsInt());
        assertEquals("s1", server.state().codeLocation("10010010"));
    }

    @Test
    public void unsoldCodeAndEmptyReturnAreRefused() {
        SalesReturnActivity a = open();
        // Code 10010001 is refused with a toast, and nothing is added to the scans array.
        Robolectric.buildActivity(FastScannerActivity.class, scanRequest(a)).setup().get().handleResult(new Result("10010001", null, null, BarcodeFormat.QR_CODE));
        // String.valueOf turns a missing toast into the text "null", so the comparison stays false
        // instead of throwing while the await keeps polling.
        Backend.await(() -> "该产品没有销售记录，不能退货".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, scans().size());

        // Submitting with nothing scanned is refused without any confirmation dialog; only the
        // toast awaited next shows it.
        a.onOptionsItemSelected(new RoboMenuItem(0));
        Backend.await(() -> "请扫描退货商品".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
