/*
 * Tests the verification index screen and the fission coupon screen that its fission button leads
 * to. The exchange button must open the exchange index. The fission button scans a coupon and
 * passes it on; the fission screen then loads the coupon, takes a scanned gift and exchanges it,
 * marking the coupon used. An already used coupon must close the fission screen with the server's
 * message.
 */
package com.galtaren.store.ui.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.verification.exchange.activity.ExchangeIndexActivity;
import com.galtaren.store.ui.verification.fission.activity.FissionActivity;
import com.galtaren.store.utils.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** VerifyIndexActivity is started by nothing in the app; it is opened directly here. */
@RunWith(RobolectricTestRunner.class)
public class VerifyIndexActivityTest {

    /**
     * Kept so the test can pick gift codes and read the coupon's used flag after the exchange.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        // Store s1 is cached so the gift codes picked from its stock match the store doing the
        // exchange.
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    /**
     * Clicks the button, answers the recorded start-for-result with a "result" extra, and returns
     * that request. Both the index and the fission screen scan through this same path.
     */
    private static ShadowActivity.IntentForResult scanned(Activity activity, int button, String text) {
        activity.findViewById(button).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", text));
        return scan;
    }

    @Test
    public void exchangeButtonOpensExchangeIndex() {
        VerifyIndexActivity index = Robolectric.buildActivity(VerifyIndexActivity.class).setup().get();
        index.findViewById(R.id.btn_exchange).performClick();
        assertEquals(ExchangeIndexActivity.class.getName(),
                shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fissionScansCouponThenGiftAndUsesIt() {
        VerifyIndexActivity index = Robolectric.buildActivity(VerifyIndexActivity.class).setup().get();
        scanned(index, R.id.btn_fission, "Q10000004");
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(FissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Q10000004", next.getStringExtra("couponErCode"));

        // The fission screen is built from the exact intent the index started, so it receives the
        // same coupon extra.
        FissionActivity fission = Robolectric.buildActivity(FissionActivity.class, next).setup().get();
        TextView name = fission.findViewById(R.id.tv_coupon_name);
        Backend.await(() -> "米粉兑换券".contentEquals(name.getText()));
        String gift = server.state().codesAt("s1", "M003").get(0);
        scanned(fission, R.id.iv_scan, gift);
        TextView code = fission.findViewById(R.id.et_code_value);
        // The gift code appears in the field only after the screen has accepted the scan.
        Backend.await(() -> gift.contentEquals(code.getText()));
        fission.findViewById(R.id.btn_exchange).performClick();
        Backend.await(fission::isFinishing);
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
        // The test expects coupon c4, the one scanned as Q10000004, to be flagged used after the
        // exchange.
        assertTrue(server.state().find("coupons", "couponId", "c4").get("used").getAsBoolean());
    }

    @Test
    public void usedCouponClosesFissionWithServerMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FissionActivity.class)
                .putExtra("couponErCode", "Q10000002");
        FissionActivity fission = Robolectric.buildActivity(FissionActivity.class, intent).setup().get();
        // With an already used coupon, the screen must close by itself once the server answers.
        Backend.await(fission::isFinishing);
        assertEquals("该券已核销", ShadowToast.getTextOfLatestToast());
    }
}
