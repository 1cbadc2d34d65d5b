package com.galtaren.store.ui.func.checking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.checking.activity.CheckingActivity;
import com.galtaren.store.utils.CacheUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.map.geolocation.TencentLocationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CheckingProbeTest {
    @Before
    public void setUp() {
        ShadowLog.stream = System.out;
        TencentLocationManager.fix = new TencentLocationManager.Fix();
        Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    @Test
    public void probe() throws Exception {
        CheckingActivity a = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "天安门".equals(((TextView) a.findViewById(R.id.tv_checking_in_address)).getText().toString());
        });
        a.findViewById(R.id.ll_take_checking_in).performClick();
        ShadowActivity.IntentForResult cam = shadowOf(a).getNextStartedActivityForResult();
        System.out.println("PROBE started " + cam.intent + " rc=" + cam.requestCode);
        File f = File.createTempFile("cam", ".jpg");
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream o = new FileOutputStream(f)) {
            System.out.println("PROBE compress " + b.compress(Bitmap.CompressFormat.JPEG, 90, o));
        }
        System.out.println("PROBE file len " + f.length());
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        if (false) m.setCompressPath(f.getPath()); else m.setPath("/nonexistent.jpg");
        m.setCompressed(true);
        shadowOf(a).receiveResult(cam.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(m))));
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("PROBE toast " + ShadowToast.getTextOfLatestToast());
        System.out.println("PROBE del vis " + a.findViewById(R.id.iv_checking_in_delete).getVisibility());
    }
}
