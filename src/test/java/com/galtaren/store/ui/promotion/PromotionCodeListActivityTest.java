/*
 * Tests the promotion-code row on the main screen's user tab and the list screen that the row
 * opens. Each test starts from fresh server data and the same login. The store id written to the
 * cache before an activity is built decides which store's codes and status are loaded. The tests
 * expect store s1 to have two codes, s2 none and s3 to be refused as not activated.
 */
package com.galtaren.store.ui.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.models.promotion.PromotionCodeModel;
import com.galtaren.store.ui.main.activity.MainActivity;
import com.galtaren.store.ui.promotion.activity.PromotionCodeActivity;
import com.galtaren.store.ui.promotion.activity.PromotionCodeListActivity;
import com.galtaren.store.utils.CacheUtils;

import java.util.Objects;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PromotionCodeListActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from new server data and a logged-in user.
        Backend.fresh();
        Backend.loginAs("13800000000", "123456");
    }

    /** The main screen on its "我的" tab, once the store's status and the code count are in. */
    static MainActivity userTab(String storeId, String storeStatus) {
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), storeId);
        // The status is first set to "?" so the wait below cannot pass on a value left in the
        // cache. For an active store the expected status is null: Objects.equals(null, "?") is
        // false, so the wait ends only once the main screen has replaced "?" with null.
        CacheUtils.setStoreStatus(RuntimeEnvironment.getApplication(), "?");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> main.findViewById(R.id.rl_er_download) != null
                && Objects.equals(storeStatus, CacheUtils.getStoreStatus(main)));
        // The tab is switched only after the wait, so the badge and row belong to a screen whose
        // store status is already known.
        main.findViewById(R.id.navigation_user).performClick();
        return main;
    }

    private static PromotionCodeListActivity open(String storeId) {
        // The store id is cached before the build so that the list is loaded for that store.
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), storeId);
        return Robolectric.buildActivity(PromotionCodeListActivity.class).setup().get();
    }

    @Test
    public void codesRowShowsCountAndOpensList() {
        MainActivity main = userTab("s1", null);
        TextView badge = main.findViewById(R.id.tv_code_number);
        // The badge text arrives after a request, hence the wait. contentEquals compares the
        // CharSequence directly, whatever span type it has.
        Backend.await(() -> "2".contentEquals(badge.getText()));
        assertEquals(View.VISIBLE, badge.getVisibility());
        main.findViewById(R.id.rl_er_download).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees the next
        // recorded start, or null when there is none.
        assertEquals(PromotionCodeListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void codesRowRefusedForInactiveStore() {
        MainActivity main = userTab("s3", "未激活");
        // Clearing the recorded dialogs means getLatestDialog below can only be one shown by this
        // click.
        ShadowDialog.reset();
        main.findViewById(R.id.rl_er_download).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("门店未激活，请联系店主完成激活！", message.getText().toString());
        // Null means the refused click started no activity at all.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void listShowsStoreCodesAndRowOpensCode() {
        PromotionCodeListActivity list = open("s1");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // getChildCount counts attached row views; with two short rows both are attached, so two
        // children means both codes are bound.
        Backend.await(() -> rows.getChildCount() == 2);
        View first = rows.getChildAt(0);
        assertEquals("线上扫码领券", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.empty).getVisibility());

        first.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PromotionCodeActivity.class.getName(), next.getComponent().getClassName());
        // The bean is read back with getSerializableExtra, so the model passed between the two
        // screens has to stay Serializable.
        assertEquals("PA001", ((PromotionCodeModel.DataBean) next.getSerializableExtra("promotionCode")).getPostageActCode());
    }

    @Test
    public void storeWithoutCodesShowsEmptyLayout() {
        PromotionCodeListActivity list = open("s2");
        // The wait is the only check: the test passes once the empty layout becomes visible.
        Backend.await(() -> list.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
    }
}
