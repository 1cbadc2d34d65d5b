package com.galtaren.store.ui.func.checking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.checking.activity.CheckingActivity;
import com.galtaren.store.utils.CacheUtils;
import com.tencent.map.geolocation.TencentLocationManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CheckingFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        TencentLocationManager.fix = new TencentLocationManager.Fix();
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The address follows the next location report, which the device sends every few seconds. */
    private static void awaitAddress(Activity a, int id) {
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "天安门".equals(text(a, id));
        });
    }

    @Test
    public void showsSignInPanelWithAddressAndRefusesPunchWithoutPhoto() {
        CheckingActivity a = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        awaitAddress(a, R.id.tv_checking_in_address);
        assertEquals("张三", text(a, R.id.tv_name));
        assertEquals(View.GONE, a.findViewById(R.id.ll_check_out_layout).getVisibility());

        a.findViewById(R.id.rl_checking_in).performClick();
        assertEquals("请拍摄照片后打卡", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.state().signs("13800000000").size());
    }
}
