/*
 * Robolectric tests for adding and editing a baby of member m1, reached from the baby tab of
 * MemberDetailActivity. The page, tab, rows and text helpers come from MemberDetailActivityTest.
 * The start helper only peeks at the started intent; save then consumes that same intent, so it
 * can hand AddBabyInfoActivity's result back to the detail screen. The tests check both the stub
 * server's stored babies and the refreshed list. A third test launches the add screen directly and
 * checks which field validation reports first.
 */
package com.galtaren.store.ui.func.member;

import static com.galtaren.store.ui.func.member.MemberDetailActivityTest.open;
import static com.galtaren.store.ui.func.member.MemberDetailActivityTest.rows;
import static com.galtaren.store.ui.func.member.MemberDetailActivityTest.tab;
import static com.galtaren.store.ui.func.member.MemberDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.member.activity.AddBabyInfoActivity;
import com.galtaren.store.ui.func.member.activity.MemberDetailActivity;
import com.galtaren.store.ui.func.member.fragment.BabyInfoFragment;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1200dp")
public class AddBabyInfoActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    /**
     * Reads m1's live babies array from server state on each call, so it reflects saves made after
     * the test started.
     */
    private JsonArray babies() {
        return server.state().find("members", "id", "m1").getAsJsonArray("babies");
    }

    private static AddBabyInfoActivity start(MemberDetailActivity a) {
        // Only peeks, leaving the intent queued for save to take as the request that the result
        // answers.
        Intent intent = shadowOf(a).peekNextStartedActivity();
        assertEquals(AddBabyInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("m1", intent.getStringExtra("memberId"));
        AddBabyInfoActivity add = Robolectric.buildActivity(AddBabyInfoActivity.class, intent).setup().get();
        // Waits for the dialog shown while loading to close before the screen is used.
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());  // the relation choices are in
        return add;
    }

    private static void save(AddBabyInfoActivity add, MemberDetailActivity a) {
        // Takes the queued start request, so the result below is matched to it.
        Intent request = shadowOf(a).getNextStartedActivity();
        add.onOptionsItemSelected(new RoboMenuItem(0));
        // Saving here goes through the server, so finishing is awaited instead of asserted at
        // once.
        Backend.await(add::isFinishing);
        // Hands the add screen's result code and intent back to the detail activity, which is what
        // refreshes its list.
        shadowOf(a).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    @Test
    public void addedBabyIsSavedAndListed() {
        MemberDetailActivity a = open();
        View page = tab(a, 1, BabyInfoFragment.class);
        // m1 starts with exactly one baby.
        rows(page, 1);
        page.findViewById(R.id.btn_add_baby).performClick();
        AddBabyInfoActivity add = start(a);
        ((EditText) add.findViewById(R.id.et_baby_name)).setText("小刚");
        add.findViewById(R.id.tv_baby_birthday).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        add.findViewById(R.id.rb_male).performClick();
        add.findViewById(R.id.tv_relation).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("父亲", text(add.getWindow().getDecorView(), R.id.tv_relation));
        save(add, a);

        // The new baby is appended after the existing one, and rb_male is stored as sex 0.
        assertEquals(2, babies().size());
        JsonObject baby = babies().get(1).getAsJsonObject();
        assertEquals("小刚", baby.get("name").getAsString());
        assertEquals(0, baby.get("sex").getAsInt());
        assertEquals("2", baby.get("relationId").getAsString());
        RecyclerView rv = rows(page, 2);
        assertEquals("小刚", text(rv.getChildAt(1), R.id.tv_name));
    }

    @Test
    public void editedBabyIsUpdatedInPlace() {
        MemberDetailActivity a = open();
        View page = tab(a, 1, BabyInfoFragment.class);
        RecyclerView rv = rows(page, 1);
        // Editing reuses the add screen with a different title and the baby's current values
        // prefilled.
        rv.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        AddBabyInfoActivity edit = start(a);
        assertEquals("编辑宝宝信息", edit.getSupportActionBar().getTitle().toString());
        EditText name = edit.findViewById(R.id.et_baby_name);
        assertEquals("小明", name.getText().toString());
        name.setText("小明明");
        save(edit, a);

        assertEquals(1, babies().size());
        assertEquals("小明明", babies().get(0).getAsJsonObject().get("name").getAsString());
        // The id stays "bb1" and the count stays 1, so the edit updated the entry instead of
        // adding one.
        assertEquals("bb1", babies().get(0).getAsJsonObject().get("id").getAsString());
        Backend.await(() -> rv.getChildAt(0) != null && "小明明".equals(text(rv.getChildAt(0), R.id.tv_name)));
    }

    @Test
    public void incompleteBabyIsRefused() {
        // Launched without a detail screen, so no result is handed back; only validation is
        // checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBabyInfoActivity.class);
        intent.putExtra("memberId", "m1");
        AddBabyInfoActivity add = Robolectric.buildActivity(AddBabyInfoActivity.class, intent).setup().get();
        add.onOptionsItemSelected(new RoboMenuItem(0));
        // With every field empty, the name is what the toast asks for first.
        assertEquals("请输入宝宝姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_baby_name)).setText("小刚");
        add.findViewById(R.id.tv_baby_birthday).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date dialog's selection reach the form before saving again.
        shadowOf(Looper.getMainLooper()).idle();
        add.onOptionsItemSelected(new RoboMenuItem(0));
        assertEquals("请选择宝宝性别", ShadowToast.getTextOfLatestToast());
        // A refused save leaves the screen open with RESULT_CANCELED.
        assertFalse(add.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(add).getResultCode());
    }
}
