/*
 * Tests the place picker opened with a "distance" extra. It lists places near the fake fix from
 * the stub backend and returns the chosen place with coordinates, district and area code. It
 * refuses a pick beyond the allowed distance and stays open when done is pressed before any place
 * is known. The open helper is public and returns the picker with its list filled and laid out.
 */
package com.galtaren.store.ui.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.location.activity.LocationSelectActivity;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class LocationSelectActivityTest {

    @Before
    public void setUp() {
        Backend.fresh();
        // Each test gets a new Fix, so the error set by one test doesn't carry into the next.
        TencentLocationManager.fix = new TencentLocationManager.Fix();
        TencentLocationManager.fix.latitude = 31.2304;
        TencentLocationManager.fix.longitude = 121.4737;
    }

    /** The picker as certification and activation open it, with the places near the fix listed. */
    public static LocationSelectActivity open(int distance) {
        Intent intent = new Intent().putExtra("distance", distance);
        // The intent is given the application package and the picker's class, so it names a
        // component as a launch from another screen would.
        intent.setClassName("com.galtaren.store", LocationSelectActivity.class.getName());
        LocationSelectActivity select = Robolectric.buildActivity(LocationSelectActivity.class, intent).setup().get();
        RecyclerView list = select.findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        // Measuring and laying out the list at 1080x2000 makes RecyclerView bind view holders, so
        // findViewHolderForAdapterPosition returns non-null for visible rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return select;
    }

    @Test
    public void nearestPlaceIsReturnedWithItsArea() {
        // With a range of 1000 the first place is already chosen, and done returns it without any
        // click.
        LocationSelectActivity select = open(1000);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        assertEquals("人民广场", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_name)).getText().toString());

        select.onOptionsItemSelected(new RoboMenuItem(0));
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("人民广场", result.getStringExtra("name"));
        assertEquals(31.2304, result.getDoubleExtra("lat", 0), 1e-6);
        assertEquals(121.4737, result.getDoubleExtra("lon", 0), 1e-6);
        assertEquals("黄浦区", result.getStringExtra("district"));
        // The area code travels as an int extra, so it is read with getIntExtra.
        assertEquals(310101, result.getIntExtra("adCode", 0));
    }

    @Test
    public void doneBeforeAnyPlaceIsFoundKeepsThePickerOpen() {
        // Error 1 makes locating fail, so no place arrives, and done must leave the activity
        // running.
        TencentLocationManager.fix.error = 1;
        LocationSelectActivity select = Robolectric.buildActivity(LocationSelectActivity.class).setup().get();
        select.onOptionsItemSelected(new RoboMenuItem(0));
        assertFalse(select.isFinishing());
    }

    @Test
    public void placeOutsideTheAllowedRangeIsRefused() {
        // With a range of 100 the last listed place lies outside the range. Clicking it is
        // refused, and done still returns the first place.
        LocationSelectActivity select = open(100);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        int last = list.getAdapter().getItemCount() - 1;
        list.findViewHolderForAdapterPosition(last).itemView.performClick();

        select.onOptionsItemSelected(new RoboMenuItem(0));
        assertEquals("人民广场", shadowOf(select).getResultIntent().getStringExtra("name"));
    }
}
