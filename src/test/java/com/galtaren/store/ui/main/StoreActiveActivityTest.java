/*
 * Walks a store keeper through activating store s3: entering a name and phone, being refused until
 * a place is picked, picking a place in LocationSelectActivity, and submitting. The picker's
 * position comes from the static TencentLocationManager.fix set in setUp, so the list it loads
 * does not vary between runs. After submission the test checks the stub server's record for s3. It
 * then reopens the main screen on s3 and expects the certification prompt.
 */
package com.galtaren.store.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.location.activity.LocationSelectActivity;
import com.galtaren.store.ui.main.activity.StoreActiveActivity;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonObject;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StoreActiveActivityTest {

    /**
     * Read after submission to check the stored location and auth fields of s3.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        // s3 is the store being activated; the main screen opened on s3 at the end is expected to
        // show the not-yet-certified prompt.
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s3");
        // The picker reads its position from this static fix, so a new Fix is set before every
        // test and no coordinates carry over from another class.
        TencentLocationManager.fix = new TencentLocationManager.Fix();
        TencentLocationManager.fix.latitude = 31.2304;
        TencentLocationManager.fix.longitude = 121.4737;
    }

    @Test
    public void keeperActivatesStoreAtThePickedPlace() {
        StoreActiveActivity active = Robolectric.buildActivity(StoreActiveActivity.class).setup().get();
        ((EditText) active.findViewById(R.id.et_name)).setText("张三");
        ((EditText) active.findViewById(R.id.et_phone)).setText("13800000000");
        active.findViewById(R.id.btn_next).performClick();
        // A name and phone alone are not enough: without a picked address, the next button only
        // shows a toast.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        active.findViewById(R.id.tv_location).performClick();
        // The location row starts the picker for a result, and that same intent is used to build a
        // real LocationSelectActivity.
        ShadowActivity.IntentForResult pick = shadowOf(active).getNextStartedActivityForResult();
        LocationSelectActivity select = Robolectric.buildActivity(LocationSelectActivity.class, pick.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        // Measuring and laying out the list gives it real rows before the menu action reads the
        // selection.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Selecting menu item 0 makes the picker set its result intent, which is then handed back
        // to the waiting activity with RESULT_OK.
        select.onOptionsItemSelected(new RoboMenuItem(0));
        shadowOf(active).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("人民广场", ((TextView) active.findViewById(R.id.tv_location)).getText().toString());

        active.findViewById(R.id.btn_next).performClick();
        // The activity finishes once the submission is accepted; the success toast and the restart
        // at SplashActivity are checked only after that.
        Backend.await(active::isFinishing);
        assertEquals("门店激活成功", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), Backend.nextStarted(active).getComponent().getClassName());
        JsonObject store = server.state().find("stores", "id", "s3");
        // The stored authStatus 0 goes with the certification prompt asserted at the end, and the
        // address and ad code must match the picked place.
        assertEquals("0", store.get("authStatus").getAsString());
        assertEquals("人民广场", store.get("locationAddress").getAsString());
        assertEquals("310101", store.get("locationAdCode").getAsString());

        // Screens.main caches s3 again and waits for the tabs; the dialog expected next is the
        // certification reminder.
        Screens.main("s3");
        Backend.await(() -> Screens.dialog() != null);
        assertEquals("门店尚未认证，请尽快完成门店认证", Screens.message(Screens.dialog()));
    }
}
