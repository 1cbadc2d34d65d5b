/*
 * Follows the settings path from the user tab into MyInfoActivity. It checks the profile fields,
 * uploads a new avatar through the picture selector's result listener, and opens the phone change
 * with the current phone. A second test edits the phone on the server and cycles MyInfoActivity
 * through pause and resume. It then gives MainActivity the result to confirm both screens show the
 * new number. userTab() caches store s1 and waits for the settings icon and the store name before
 * switching tabs.
 */
package com.galtaren.store.ui.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.main.activity.MainActivity;
import com.galtaren.store.ui.my.activity.ChangePhoneActivity;
import com.galtaren.store.ui.my.activity.MyInfoActivity;
import com.galtaren.store.utils.CacheUtils;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
    }

    /** The main screen on store s1, its "我的" tab shown. */
    private static MainActivity userTab() {
        // Caching s1 first keeps the store chooser from showing.
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cached store name is awaited so tv_user_store can be checked on the info screen
        // later.
        Backend.await(() -> main.findViewById(R.id.iv_setting) != null
                && "人民广场店".equals(CacheUtils.getStoreName(main)));
        main.findViewById(R.id.navigation_user).performClick();
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void settingOpensInfoWhereAvatarUploadsAndPhoneRowOpensChange() throws Exception {
        MainActivity main = userTab();
        main.findViewById(R.id.iv_setting).performClick();
        // MainActivity starts the info screen with this intent, which is used to build it and, in
        // the second test, to hand a result back.
        Intent open = Backend.nextStarted(main);
        assertEquals(MyInfoActivity.class.getName(), open.getComponent().getClassName());
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, open).setup().get();
        Backend.await(() -> "13800000000".equals(text(info, R.id.tv_user_phone)));
        assertEquals("张三", text(info, R.id.tv_real_name));
        assertEquals("13800000000", text(info, R.id.tv_username));
        assertEquals("人民广场店", text(info, R.id.tv_user_store));

        // Clicking the avatar row opens the picker; the picker's static result listener is then
        // called directly with a temp file as the chosen photo.
        info.findViewById(R.id.rl_user_head).performClick();
        File photo = File.createTempFile("head", ".jpg");
        // Three known bytes, so the stored upload can be compared exactly.
        Files.write(photo.toPath(), new byte[]{4, 5, 6});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The await holds until the user's headPortrait is set to this URL under the server's base
        // URL.
        String url = server.baseUrl() + "/files/up101.jpg";
        Backend.await(() -> url.equals(server.state().user("13800000000").get("headPortrait").getAsString()));
        assertArrayEquals(new byte[]{4, 5, 6}, server.state().file("up101.jpg"));

        info.findViewById(R.id.rl_user_phone).performClick();
        Intent change = Backend.nextStarted(info);
        assertEquals(ChangePhoneActivity.class.getName(), change.getComponent().getClassName());
        // The phone row passes the current phone in the phone extra that ChangePhoneActivity
        // reads.
        assertEquals("13800000000", change.getStringExtra("phone"));
    }

    @Test
    public void changedPhoneShowsOnResumeAndBackOnUserTab() {
        MainActivity main = userTab();
        main.findViewById(R.id.iv_setting).performClick();
        Intent open = Backend.nextStarted(main);
        ActivityController<MyInfoActivity> controller = Robolectric.buildActivity(MyInfoActivity.class, open).setup();
        MyInfoActivity info = controller.get();
        Backend.await(() -> "13800000000".equals(text(info, R.id.tv_user_phone)));

        // The phone is changed directly on the server, as a finished phone change would leave it.
        server.state().user("13800000000").addProperty("phone", "13900000009");
        // A pause and resume is enough for the info screen to fetch and show the new phone.
        controller.pause().resume();
        Backend.await(() -> "13900000009".equals(text(info, R.id.tv_user_phone)));
        // Any result for the info request, even RESULT_CANCELED, is expected to refresh the phone
        // on the user tab.
        shadowOf(main).receiveResult(open, Activity.RESULT_CANCELED, null);
        Backend.await(() -> "13900000009".equals(text(main, R.id.tv_phone)));
    }
}
