/*
 * Tests the coupon exchange screen. It opens with a coupon number, loads that coupon, and takes a
 * gift code from a scanner it starts for a result. On confirm, the coupon is marked used and the
 * sale is recorded. Assertions read both the screen and the server state, so a change must appear
 * on both sides. One case covers an unknown coupon and one covers a gift code for the wrong
 * product.
 */
package com.galtaren.store.ui.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.verification.exchange.activity.ExchangeActivity;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExchangeActivityTest {

    /**
     * Kept per test so assertions can read the coupon, gift code and order state that the screen
     * changed.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        // The store id and name are cached before any activity is built; the gift codes picked
        // below belong to store s1.
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
        CacheUtils.setStoreName(RuntimeEnvironment.getApplication(), "人民广场店");
    }

    private ExchangeActivity open(String couponNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeActivity.class)
                .putExtra("couponErCode", couponNo);
        return Robolectric.buildActivity(ExchangeActivity.class, intent).setup().get();
    }

    /**
     * Completes a scan without a camera. The click records a start-for-result, and receiveResult
     * delivers a "result" extra back through onActivityResult, the way a finished scan would.
     */
    private static void scanGift(ExchangeActivity exchange, String code) {
        exchange.findViewById(R.id.iv_scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(exchange).getNextStartedActivityForResult();
        shadowOf(exchange).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", code));
    }

    private static String text(Activity a, int id) {
        // Throws NullPointerException if the id is missing from the layout and ClassCastException
        // if it is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void couponShownThenGiftScannedAndExchanged() {
        ExchangeActivity exchange = open("Q10000001");
        Backend.await(() -> text(exchange, R.id.tv_coupon_name).equals("米粉兑换券"));
        JsonObject coupon = server.state().find("coupons", "couponId", "c1");
        // The period is expected as start date, " - ", end date: a start of "a" and an end of "b"
        // must read "a - b".
        assertEquals(coupon.get("startDate").getAsString() + " - " + coupon.get("endDate").getAsString(),
                text(exchange, R.id.tv_period));
        assertEquals("凭券到店兑换婴儿营养米粉一盒", text(exchange, R.id.tv_detail));

        // The first code the server lists for store s1 and product M003; this test expects that
        // product to be accepted as the coupon's gift.
        String gift = server.state().codesAt("s1", "M003").get(0);
        scanGift(exchange, gift);
        Backend.await(() -> text(exchange, R.id.et_code_value).equals(gift));

        exchange.findViewById(R.id.btn_exchange).performClick();
        // Finishing is the sign that the exchange request has answered, so the toast and the
        // server state are checked only after it.
        Backend.await(exchange::isFinishing);
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(coupon.get("used").getAsBoolean());
        // The scanned gift code must have moved to "sold", and the order list must reach two
        // entries after this one exchange.
        assertEquals("sold", server.state().codeLocation(gift));
        assertEquals(2, server.state().orders().size());
    }

    @Test
    public void unknownCouponShowsServerMessageAndCloses() {
        // An unknown coupon number must make the screen show the server's message and close with
        // no user action.
        ExchangeActivity exchange = open("Q99999999");
        Backend.await(exchange::isFinishing);
        assertEquals("券码不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftOfAnotherProductRefusedAndExchangeNeedsAGift() {
        ExchangeActivity exchange = open("Q10000001");
        Backend.await(() -> text(exchange, R.id.tv_coupon_name).length() > 0);
        scanGift(exchange, server.state().codesAt("s1", "M001").get(0));
        // The product check answers asynchronously, so the test waits for its toast; the refused
        // code must not stay in the field.
        Backend.await(() -> "该产品不是本活动的赠品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(exchange, R.id.et_code_value));

        exchange.findViewById(R.id.btn_exchange).performClick();
        // The toast is read straight after the click with no wait, so the empty-gift check must
        // happen before any request is made.
        assertEquals("请扫描赠品", ShadowToast.getTextOfLatestToast());
        assertFalse(exchange.isFinishing());
        // The coupon is still unused, so no exchange reached the server.
        assertFalse(server.state().find("coupons", "couponId", "c1").get("used").getAsBoolean());
    }
}
