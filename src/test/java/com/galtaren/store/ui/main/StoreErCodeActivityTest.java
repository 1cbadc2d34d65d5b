/*
 * Opens StoreErCodeActivity for cached store s1 and checks that, once the store name arrives from
 * the stub server, the screen also shows the store's code, address, contact phone and an image in
 * iv_er_code.
 */
package com.galtaren.store.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;
import android.widget.TextView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.main.activity.StoreErCodeActivity;
import com.galtaren.store.utils.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreErCodeActivityTest {

    @Before
    public void setUp() {
        Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        // The screen takes the store id from the cache, so it must be set before the activity is
        // built.
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    @Test
    public void showsTheStoreAndItsCode() {
        StoreErCodeActivity code = Robolectric.buildActivity(StoreErCodeActivity.class).setup().get();
        TextView name = code.findViewById(R.id.tv_store_name);
        // Only the name is awaited; the other fields are asserted right away, so they must be
        // filled in the same step that sets the name.
        Backend.await(() -> "人民广场店".contentEquals(name.getText()));
        assertEquals("MD0001", ((TextView) code.findViewById(R.id.tv_code)).getText().toString());
        assertEquals("上海市黄浦区人民大道100号", ((TextView) code.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("13800000000", ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());
        // This checks only that some drawable was set, not what it shows.
        assertNotNull(((ImageView) code.findViewById(R.id.iv_er_code)).getDrawable());
    }
}
