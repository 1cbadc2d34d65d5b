/*
 * Checks that the stock index screen's two tiles, rl_stock_in and rl_stock_check, each start the
 * matching activity when clicked.
 */
package com.galtaren.store.ui.func.stock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.galtaren.store.R;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckActivity;
import com.galtaren.store.ui.func.stock.in.activity.StockInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StockIndexActivityTest {

    @Test
    public void tilesOpenStockInAndStockCheck() {
        StockIndexActivity a = Robolectric.buildActivity(StockIndexActivity.class).setup().get();
        a.findViewById(R.id.rl_stock_in).performClick();
        // getNextStartedActivity consumes the intent it returns, so after the second click the
        // check screen's intent is read, not the first one again.
        assertEquals(StockInActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.rl_stock_check).performClick();
        assertEquals(StockCheckActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
