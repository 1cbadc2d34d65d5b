/*
 * Checks the coin detail list for the logged-in user: all four entries with their income and
 * spending totals, then the type spinner narrowed to spending only.
 */
package com.galtaren.store.ui.my;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.my.activity.MyCoinDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCoinDetailActivityTest {

    @Before
    public void setUp() {
        Backend.fresh();
        Backend.loginAs("13800000000", "123456");
    }

    @Test
    public void spendingFilterListsOnlyOutgoings() {
        MyCoinDetailActivity detail = Robolectric.buildActivity(MyCoinDetailActivity.class).setup().get();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // The unfiltered list holds four entries, whose income sums to 40 and spending to 15.
        Backend.await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("40", ((TextView) detail.findViewById(R.id.tv_j_coin_in)).getText().toString());
        assertEquals("15", ((TextView) detail.findViewById(R.id.tv_j_coin_out)).getText().toString());

        ((Spinner) detail.findViewById(R.id.spinner_type)).setSelection(2, false);
        // After position 2 is selected, the list reloads to its single outgoing entry and the
        // income total reads 0.
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("0", ((TextView) detail.findViewById(R.id.tv_j_coin_in)).getText().toString());
    }
}
