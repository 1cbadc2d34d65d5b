/*
 * Tests the continuous scanner, which checks each code with the server against bill "b1". Setup
 * registers the beep sound, resets the server, changes the stored bill's status and keeps a live
 * handle on its scans array. It then opens the scanner with a CheckCodeModel that names the bill,
 * the bill type and the check path. type() enters a code through the menu's manual-input dialog.
 * The tests cover a typed code and a camera code being accepted, two server refusals shown as
 * toasts with nothing recorded, and an empty entry refused locally.
 */
package com.galtaren.store.ui.erquery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.models.common.CheckCodeModel;
import com.galtaren.store.ui.erquery.activity.FastScannerActivity;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FastScannerActivityTest {

    private StubServer server;
    private JsonArray scans;
    private FastScannerActivity scanner;

    @Before
    public void setUp() {
        // MediaInfo(100, 0) gives the beep a 100 ms duration and no preparation delay; the shadow
        // player needs registered info for a data source before it can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.beep), new ShadowMediaPlayer.MediaInfo(100, 0));
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
        JsonObject bill = server.state().bill("b1");
        // Changed on the stored bill before the scanner opens, so every request in these tests
        // sees the new status.
        bill.addProperty("billStatus", 3);
        // Gson returns the member array itself, so this is a live view; the awaits below watch it
        // grow as the server records each accepted code.
        scans = bill.getAsJsonArray("scans");
        CheckCodeModel m = new CheckCodeModel();
        m.setBillId("b1");
        m.setBillTypeId("StoreFromDealerIn");
        m.setPath("ebt/billpromptlybiz/checkScanCode");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastScannerActivity.class);
        intent.putExtra("checkCodeModel", m);
        scanner = Robolectric.buildActivity(FastScannerActivity.class, intent).setup().get();
    }

    private void type(String code) {
        // A menu item with id 0 opens the manual-input dialog, which then becomes the latest alert
        // dialog.
        scanner.onOptionsItemSelected(new RoboMenuItem(0));
        android.app.AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText(code);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void typedAndCameraCodesAreCheckedByTheServer() {
        type("10010011");
        Backend.await(() -> scans.size() == 1);
        // A typed code is recorded with inputType "1", a camera code below with "0".
        assertEquals("1", scans.get(0).getAsJsonObject().get("inputType").getAsString());
        Backend.await(() -> "扫码成功，可继续扫描".equals(((TextView) scanner.findViewById(R.id.tv_title)).getText().toString()));

        scanner.handleResult(new Result("https://example.com/c/10020011", null, null, BarcodeFormat.QR_CODE));
        Backend.await(() -> scans.size() == 2);
        JsonObject camera = scans.get(1).getAsJsonObject();
        assertEquals("10020011", camera.get("code").getAsString());
        assertEquals("0", camera.get("inputType").getAsString());

        // Leaving after scans reports RESULT_OK to the caller.
        scanner.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
    }

    @Test
    public void refusedCodeShowsServerMessage() {
        type("99999999");
        Backend.await(() -> "无效的产品编码：99999999".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type("10010001");
        Backend.await(() -> "该产品已入库".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Neither refused code was added to the bill's scans.
        assertEquals(0, scans.size());
    }

    @Test
    public void emptyTypedCodeIsRefused() {
        type("");
        // Checked without awaiting because the empty check needs no server round trip; the dialog
        // stays open for another try.
        assertEquals("请输入条码值", ShadowToast.getTextOfLatestToast());
        assertEquals(true, ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
