/*
 * Tests the map screen that shows the device's location fix and returns it as the picked place.
 * setUp puts a fake fix in TencentLocationManager's static field, which the activity reads when it
 * locates. The tests check the address label, the single marker, the map centre and the result
 * intent that menu item 0 sets. A second update with new values moves the marker, while a fix
 * carrying an error code leaves the last good location as the result.
 */
package com.galtaren.store.ui.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galtaren.store.R;
import com.galtaren.store.ui.location.activity.LocationMapActivity;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class LocationMapActivityTest {

    @Before
    public void setUp() {
        // A new Fix per test keeps values a test changes, such as the error code, out of the next
        // test.
        TencentLocationManager.fix = new TencentLocationManager.Fix();
        TencentLocationManager.fix.latitude = 31.2304;
        TencentLocationManager.fix.longitude = 121.4737;
        TencentLocationManager.fix.address = "上海市黄浦区人民大道";
    }

    private static LocationMapActivity open() {
        LocationMapActivity map = Robolectric.buildActivity(LocationMapActivity.class).setup().get();
        // Draining the main looper runs the work posted during setup, so label and marker are in
        // place when open returns.
        shadowOf(Looper.getMainLooper()).idle();
        return map;
    }

    private static TencentMap map(LocationMapActivity a) {
        return ((MapView) a.findViewById(R.id.map)).getMap();
    }

    /**
     * A tolerance of 1e-6 degrees allows for floating-point rounding in LatLng.
     */
    private static void assertAt(LatLng p, double lat, double lon) {
        assertEquals(lat, p.getLatitude(), 1e-6);
        assertEquals(lon, p.getLongitude(), 1e-6);
    }

    @Test
    public void fixIsShownAndReturned() {
        LocationMapActivity a = open();
        assertEquals("当前位置：上海市黄浦区人民大道", ((TextView) a.findViewById(R.id.tv_location)).getText().toString());
        assertEquals(1, map(a).getMarkers().size());
        assertAt(map(a).getMarkers().get(0).getPosition(), 31.2304, 121.4737);
        assertAt(map(a).getMapCenter(), 31.2304, 121.4737);

        // Menu item 0 acts as done: the activity sets RESULT_OK with lat, lon and address extras.
        a.onOptionsItemSelected(new RoboMenuItem(0));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(31.2304, result.getDoubleExtra("lat", 0), 1e-6);
        assertEquals(121.4737, result.getDoubleExtra("lon", 0), 1e-6);
        assertEquals("上海市黄浦区人民大道", result.getStringExtra("address"));
    }

    @Test
    public void updateMovesTheMarkerAndAFailedFixKeepsTheLastOne() {
        LocationMapActivity a = open();
        TencentLocationManager.fix.latitude = 31.2400;
        TencentLocationManager.fix.longitude = 121.4800;
        TencentLocationManager.fix.address = "上海市黄浦区南京东路";
        a.findViewById(R.id.btn_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, map(a).getMarkers().size());
        assertAt(map(a).getMarkers().get(0).getPosition(), 31.2400, 121.4800);
        assertAt(map(a).getMapCenter(), 31.2400, 121.4800);

        // Error 2 marks the fix as failed and its latitude is also zeroed, so a result showing 0
        // instead of 31.2400 would mean the failed fix was taken.
        TencentLocationManager.fix.error = 2;
        TencentLocationManager.fix.latitude = 0;
        a.findViewById(R.id.btn_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.onOptionsItemSelected(new RoboMenuItem(0));
        Intent result = shadowOf(a).getResultIntent();
        // The result still carries the earlier good fix, with its address.
        assertEquals(31.2400, result.getDoubleExtra("lat", 0), 1e-6);
        assertEquals("上海市黄浦区南京东路", result.getStringExtra("address"));
    }
}
