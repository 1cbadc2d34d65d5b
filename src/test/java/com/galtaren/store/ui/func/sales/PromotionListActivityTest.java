/*
 * A Robolectric test of the promotion list opened for bill b5 as a non-member. It waits for both
 * promotions to load and checks the first row's description and its product names, which are
 * joined by a newline. It then taps the member-only second row and expects a refusal toast, with
 * the list still open.
 */
package com.galtaren.store.ui.func.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.sales.activity.PromotionListActivity;
import com.galtaren.store.utils.CacheUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1200dp")
public class PromotionListActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    @Test
    public void nonMemberCannotTakeMemberOnlyPromotion() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionListActivity.class);
        intent.putExtra("headerId", "b5");
        // The screen reads the headerId and isMember extras. With isMember false, a member-only
        // row must refuse the tap.
        intent.putExtra("isMember", false);
        PromotionListActivity list = Robolectric.buildActivity(PromotionListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The adapter count reaches 2 only after the server's reply arrives, so the test polls for
        // it.
        Backend.await(() -> rv.getAdapter().getItemCount() == 2);
        // Gives the RecyclerView time to lay out its children before rows are read by index.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("买2送1", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_policy_desc)).getText().toString());
        assertEquals("金装婴儿配方奶粉1段 800g\n金装婴儿配方奶粉2段 800g",
                ((TextView) rv.getChildAt(0).findViewById(R.id.tv_sale_item)).getText().toString());

        rv.getChildAt(1).performClick();
        assertEquals("该活动只有会员可以参与", ShadowToast.getTextOfLatestToast());
        // The list must stay open after a refused tap, so no promotion is handed back to the
        // caller.
        assertFalse(list.isFinishing());
    }
}
