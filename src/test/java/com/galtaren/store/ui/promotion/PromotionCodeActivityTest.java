/*
 * Checks the promotion-code screen when it is opened with one code from the server data as an
 * intent extra. It must show the expected title, store name and time, and render a QR bitmap. Its
 * save button must then write that image into the app's external pictures folder and confirm with
 * a toast.
 */
package com.galtaren.store.ui.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.models.promotion.PromotionCodeModel;
import com.galtaren.store.ui.promotion.activity.PromotionCodeActivity;
import com.google.gson.Gson;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PromotionCodeActivityTest {

    @Test
    public void showsCodeAndSavesItsQrImage() {
        StubServer server = Backend.fresh();
        // The first "promotionCodes" entry is parsed with Gson into the same bean type the
        // activity receives, so the test and the screen compare identical field values.
        PromotionCodeModel.DataBean bean = new Gson().fromJson(server.state().list("promotionCodes").get(0),
                PromotionCodeModel.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionCodeActivity.class)
                .putExtra("promotionCode", bean);
        // setup() takes the activity through create, start and resume, so its views are filled in
        // before the assertions read them.
        PromotionCodeActivity code = Robolectric.buildActivity(PromotionCodeActivity.class, intent).setup().get();

        assertEquals("线上扫码领券", code.getSupportActionBar().getTitle().toString());
        assertEquals("人民广场店", ((TextView) code.findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals(bean.getPostageActTime(), ((TextView) code.findViewById(R.id.tv_time)).getText().toString());
        ImageView qr = code.findViewById(R.id.iv_er_code);
        // The cast throws ClassCastException, failing the test, if the image view holds any
        // drawable other than a BitmapDrawable.
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());

        code.findViewById(R.id.btn_save).performClick();
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        // File.length() returns 0 for a missing file, so a positive length proves that bytes were
        // written, not just that a path exists.
        assertTrue(new File(code.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "PA001.png").length() > 0);
    }
}
