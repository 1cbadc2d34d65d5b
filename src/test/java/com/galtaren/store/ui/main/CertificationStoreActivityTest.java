/*
 * Walks a store keeper through certification. From the index, the guide refuses to go on until the
 * agreement is ticked; then comes the store form. There, two photos are fed through the picker's
 * static listener, a code is requested, a place is picked on the real location screen, and the
 * submit menu item and its dialogs run. Store s2 must end up certified with the chosen location
 * and the registration number. Setup logs in, caches the store id and sets a fixed position on the
 * location manager.
 */
package com.galtaren.store.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.location.activity.LocationSelectActivity;
import com.galtaren.store.ui.main.activity.CertificationGuideActivity;
import com.galtaren.store.ui.main.activity.CertificationIndexActivity;
import com.galtaren.store.ui.main.activity.CertificationStoreActivity;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.tencent.map.geolocation.TencentLocationManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CertificationStoreActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        // Certification applies to the cached store, so s2 is the record the final asserts read.
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s2");
        // The location manager here exposes a static fix. Setting a known latitude and longitude
        // gives the location screen a fixed position to search around.
        TencentLocationManager.fix = new TencentLocationManager.Fix();
        TencentLocationManager.fix.latitude = 31.2304;
        TencentLocationManager.fix.longitude = 121.4737;
    }

    /**
     * Delivers a result straight to the picker's static listener instead of through an activity
     * result. It must therefore come after the click that set up that listener.
     */
    private static void pickPhoto() throws Exception {
        File photo = File.createTempFile("cert", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    @Test
    public void keeperCertifiesStoreThroughIndexAndGuide() throws Exception {
        CertificationIndexActivity index = Robolectric.buildActivity(CertificationIndexActivity.class).setup().get();
        index.findViewById(R.id.btn_join).performClick();
        Intent guideIntent = Backend.nextStarted(index);
        CertificationGuideActivity guide = Robolectric.buildActivity(CertificationGuideActivity.class, guideIntent).setup().get();
        guide.findViewById(R.id.btn_next).performClick();
        // With the agreement unticked, next starts nothing.
        assertEquals(null, Backend.nextStarted(guide));
        ((CheckBox) guide.findViewById(R.id.rb_agree)).setChecked(true);
        guide.findViewById(R.id.btn_next).performClick();
        Intent storeIntent = Backend.nextStarted(guide);
        assertEquals(CertificationStoreActivity.class.getName(), storeIntent.getComponent().getClassName());

        CertificationStoreActivity cert = Robolectric.buildActivity(CertificationStoreActivity.class, storeIntent).setup().get();
        cert.findViewById(R.id.iv_store_pic).performClick();
        pickPhoto();
        // The picker ignores a second open within 800 ms of wall time; a user is slower than that.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        cert.findViewById(R.id.iv_license_pic).performClick();
        pickPhoto();
        TextView credit = cert.findViewById(R.id.tv_credit_code);
        // The credit code is filled in asynchronously after the license photo is picked. Waiting
        // for it shows the license image has been handled.
        Backend.await(() -> "91310101MA1FPX0000".contentEquals(credit.getText()));

        ((EditText) cert.findViewById(R.id.et_name)).setText("张三");
        ((EditText) cert.findViewById(R.id.et_phone)).setText("13800000000");
        cert.findViewById(R.id.btn_send_code).performClick();
        // The code is requested from the server, so wait until it exists there before typing it
        // in.
        Backend.await(() -> server.state().validCode("13800000000") != null);
        ((EditText) cert.findViewById(R.id.et_code)).setText(server.state().validCode("13800000000"));
        ((EditText) cert.findViewById(R.id.et_address)).setText("人民大道100号");

        cert.findViewById(R.id.tv_location).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(cert).getNextStartedActivityForResult();
        LocationSelectActivity select = Robolectric.buildActivity(LocationSelectActivity.class, pick.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // The place list loads asynchronously. Wait for at least one entry, then measure and lay
        // out the list so its rows exist before the menu item reads the selection.
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Menu item 0 on the selection screen sets its result intent. That intent is then
        // delivered to the form as the reply to its request.
        select.onOptionsItemSelected(new RoboMenuItem(0));
        shadowOf(cert).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());

        // Menu item 0 on the form asks for confirmation. Pressing positive submits, and a second
        // dialog with the success message appears once the server has answered.
        cert.onOptionsItemSelected(new RoboMenuItem(0));
        Screens.press(Screens.dialog(), DialogInterface.BUTTON_POSITIVE);
        Backend.await(() -> "认证成功，请重新进入软件".equals(Screens.dialog() == null ? null : Screens.message(Screens.dialog())));
        JsonObject store = server.state().find("stores", "id", "s2");
        assertEquals("1", store.get("authStatus").getAsString());
        // The address and area code come from the picked place, and the registration number from
        // the license photo.
        assertEquals("人民广场", store.get("locationAddress").getAsString());
        assertEquals("310101", store.get("locationAdCode").getAsString());
        assertEquals("91310101MA1FPX0000", store.get("distinguishRegNum").getAsString());
        // Dismissing the success dialog finishes the form.
        Screens.press(Screens.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(true, cert.isFinishing());
    }
}
