package com.galtaren.store.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.main.activity.MainActivity;
import com.galtaren.store.ui.main.fragment.UserFragment;
import com.galtaren.store.utils.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
    }

    private static View view(MainActivity main) {
        View root = Screens.tab(main, UserFragment.class).getView();
        Backend.await(() -> "13800000000".contentEquals(((TextView) root.findViewById(R.id.tv_phone)).getText()));
        return root;
    }

    @Test
    public void showsUserAndCodeCount() {
        View root = view(Screens.main("s1"));
        assertEquals("张三", ((TextView) root.findViewById(R.id.tv_real_name)).getText().toString());
        Backend.await(() -> root.findViewById(R.id.tv_code_number).getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) root.findViewById(R.id.tv_code_number)).getText().toString());
    }

    @Test
    public void logoutEndsSessionAndRestarts() {
        MainActivity main = Screens.main("s1");
        view(main).findViewById(R.id.rl_exit_login).performClick();
        Screens.press(Screens.dialog(), DialogInterface.BUTTON_POSITIVE);
        Backend.await(main::isFinishing);
        assertEquals(0, server.state().sessionCount());
        assertEquals(SplashActivity.class.getName(), Backend.nextStarted(main).getComponent().getClassName());
        assertEquals(0, CacheUtils.getLoginUser(main).getOrgType());
        assertEquals("13800000000", CacheUtils.getLoginUser(main).getUserName());
        assertNull(CacheUtils.getStoreId(main));
    }

    @Test
    public void changeStoreKeepsSessionAndAsksAgain() {
        MainActivity main = Screens.main("s1");
        view(main).findViewById(R.id.rl_change_store).performClick();
        Screens.press(Screens.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
        assertEquals(SplashActivity.class.getName(), Backend.nextStarted(main).getComponent().getClassName());
        assertNull(CacheUtils.getStoreId(main));
        assertEquals(1, server.state().sessionCount());
    }

    @Test
    public void passwordCoinAndVersionRows() {
        MainActivity main = Screens.main("s1");
        View root = view(main);
        root.findViewById(R.id.rl_change_psw).performClick();
        assertEquals(com.galtaren.store.ui.login.activity.ChangePswActivity.class.getName(),
                Backend.nextStarted(main).getComponent().getClassName());
        root.findViewById(R.id.rl_my_j_coin).performClick();
        assertEquals(com.galtaren.store.ui.my.activity.MyCoinActivity.class.getName(),
                Backend.nextStarted(main).getComponent().getClassName());
        root.findViewById(R.id.rl_check_version).performClick();
        Backend.await(() -> "已是最新版本".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
