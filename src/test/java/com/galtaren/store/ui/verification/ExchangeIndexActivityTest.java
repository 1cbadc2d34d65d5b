/*
 * Tests the ways into the coupon exchange flow. The "核销" quick link on the main screen opens the
 * exchange index for an active store and shows a refusal dialog for an inactive one. On the
 * exchange index, the scan button starts the scanner for a result and passes the scanned number to
 * the exchange screen as "couponErCode". The history row opens the history screen, and a cancelled
 * scan opens nothing.
 */
package com.galtaren.store.ui.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.erquery.activity.ScannerActivity;
import com.galtaren.store.ui.main.activity.MainActivity;
import com.galtaren.store.ui.verification.exchange.activity.ExchangeActivity;
import com.galtaren.store.ui.verification.exchange.activity.ExchangeHistoryActivity;
import com.galtaren.store.ui.verification.exchange.activity.ExchangeIndexActivity;
import com.galtaren.store.utils.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExchangeIndexActivityTest {

    @Before
    public void setUp() {
        // Each test gets new server data and the same login.
        Backend.fresh();
        Backend.loginAs("13800000000", "123456");
    }

    /** Starts the main screen with a cached store, waits for its status, and taps the quick link "核销". */
    private MainActivity tapExchangeLink(String storeId, String storeStatus) {
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), storeId);
        // "?" is cached first so the wait cannot pass on an old status; for store s1 it ends only
        // when the screen stores null.
        CacheUtils.setStoreStatus(RuntimeEnvironment.getApplication(), "?");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping before all three conditions hold could hit an unbound list, or run the status
        // check before the status is known.
        Backend.await(() -> main.findViewById(R.id.rv_links) != null
                && rowWithText(main.findViewById(R.id.rv_links), "核销") != null
                && java.util.Objects.equals(storeStatus, CacheUtils.getStoreStatus(main)));
        RecyclerView links = main.findViewById(R.id.rv_links);
        rowWithText(links, "核销").performClick();
        return main;
    }

    /**
     * Returns the first attached row whose view tree contains a TextView with exactly this text,
     * or null. Rows that are not attached are never searched.
     */
    static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Searches depth-first: a TextView matches on its own text, and a ViewGroup matches if any
     * descendant does; contentEquals needs no toString of the text.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void quickLinkOpensExchangeIndex() {
        MainActivity main = tapExchangeLink("s1", null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExchangeIndexActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void quickLinkRefusedForInactiveStore() {
        MainActivity main = tapExchangeLink("s3", "未激活");
        // The refusal dialog appears only after the status check runs, so the test waits until it
        // exists and is showing.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("门店未激活不可操作", message.getText().toString());
        // Null means the refused link started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void scannedCouponOpensExchange() {
        ExchangeIndexActivity index = Robolectric.buildActivity(ExchangeIndexActivity.class).setup().get();
        index.findViewById(R.id.btn_scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(index).getNextStartedActivityForResult();
        // The scan button must start the scanner for a result, not as a plain start.
        assertEquals(ScannerActivity.class.getName(), scan.intent.getComponent().getClassName());

        // The scanned text comes back in the "result" extra and must be forwarded unchanged as
        // "couponErCode".
        shadowOf(index).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "Q10000001"));
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(ExchangeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Q10000001", next.getStringExtra("couponErCode"));
    }

    @Test
    public void cancelledScanOpensNothingAndHistoryRowOpensHistory() {
        ExchangeIndexActivity index = Robolectric.buildActivity(ExchangeIndexActivity.class).setup().get();
        index.findViewById(R.id.btn_scan).performClick();
        // Taking the scanner intent here removes it from the started list, so the null check below
        // can only see starts caused by the cancel.
        Intent scan = shadowOf(index).getNextStartedActivity();
        // A cancelled scan with no data intent must open no further screen.
        shadowOf(index).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(index).getNextStartedActivity());

        index.findViewById(R.id.ll_history).performClick();
        assertEquals(ExchangeHistoryActivity.class.getName(),
                shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }
}
