/*
 * Checks the quick-link editor for a logged-in user. Once both lists have loaded, the first of the
 * user's links is removed and menu item 0 saves. The editor must finish with RESULT_OK, and the
 * stub server must hold the nine remaining links in their order.
 */
package com.galtaren.store.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.main.activity.EditLinksActivity;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EditLinksActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
    }

    @Test
    public void removedLinkIsSavedInOrderAndResultIsOk() {
        EditLinksActivity edit = Robolectric.buildActivity(EditLinksActivity.class).setup().get();
        RecyclerView mine = edit.findViewById(R.id.rv_my_links);
        RecyclerView all = edit.findViewById(R.id.rv_all_links);
        // Both lists load asynchronously. The full list has ten entries, and the user's list has
        // at least ten.
        Backend.await(() -> all.getAdapter().getItemCount() == 10 && mine.getAdapter().getItemCount() >= 10);
        mine.measure(0, 0);
        // Measuring and laying out creates the row views. Without it,
        // findViewHolderForAdapterPosition has no holder to return.
        mine.layout(0, 0, 1080, 2000);
        View remove = mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit);
        // A second quick tap on the same row, before the list lays out again, removes nothing more.
        remove.performClick();
        remove.performClick();

        edit.onOptionsItemSelected(new RoboMenuItem(0));
        Backend.await(edit::isFinishing);
        assertEquals("保存成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonArray saved = server.state().user("13800000000").getAsJsonArray("quickLinks");
        // Ten links minus one leaves nine, even after the double tap. The first and last entries
        // confirm that the order was kept.
        assertEquals(9, saved.size());
        assertEquals("store_app_xsth", saved.get(0).getAsString());
        assertEquals("store_app_jyxm", saved.get(8).getAsString());
    }
}
