/*
 * Drives the dimission detail screen under Robolectric against the stub backend for record "dm1".
 * The test resets the server, logs in and caches a store id, then opens the screen and waits for
 * the asynchronous load to fill the name field. It checks the rejected record's fields and that
 * the resubmit button is visible. It then taps resubmit and checks two things: the form activity
 * receives the loaded record as a serializable extra, and the detail screen finishes.
 */
package com.galtaren.store.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.models.apply.dimission.DimissionDetailModel;
import com.galtaren.store.ui.apply.dimission.activity.DimissionActivity;
import com.galtaren.store.ui.apply.dimission.activity.DimissionDetailActivity;
import com.galtaren.store.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DimissionDetailActivityTest {

    /**
     * setup() runs the full create, start and resume lifecycle, so the detail request is already
     * under way when this returns; the id travels under the extra key the screen reads.
     */
    static DimissionDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DimissionDetailActivity.class)
                .putExtra("dimissionRecordId", id);
        return Robolectric.buildActivity(DimissionDetailActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void rejectedRecordShownAndResubmitOpensPrefilledForm() {
        Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        // Cached before the activity is built so it is in place when setup() runs the screen's
        // start-up code.
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
        DimissionDetailActivity detail = open("dm1");
        // Fields stay blank until the response is bound, so a non-empty name is the signal that
        // every field below has been filled.
        Backend.await(() -> text(detail, R.id.tv_name).length() > 0);
        assertEquals("已驳回", text(detail, R.id.tv_status));
        assertEquals("13800000000", text(detail, R.id.tv_phone));
        assertEquals("人民广场店", text(detail, R.id.tv_store_name));
        assertEquals("家中有事", text(detail, R.id.tv_dimission_reason));
        assertEquals("请上传离职申请书", text(detail, R.id.tv_reject_reason));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_re_submit).getVisibility());

        // Robolectric records the started activity instead of launching it, so the intent is read
        // back from the shadow below.
        detail.findViewById(R.id.btn_re_submit).performClick();
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(DimissionActivity.class.getName(), form.getComponent().getClassName());
        // Reading the id back from the deserialized detail model shows the whole loaded record,
        // not just its id, is handed to the form.
        assertEquals("dm1", ((DimissionDetailModel.DataBean) form.getSerializableExtra("dimissionDetailData"))
                .getDimissionRecordId());
        assertTrue(detail.isFinishing());
    }
}
