package com.galtaren.store.ui.func.checking;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.checking.activity.CheckingActivity;
import com.galtaren.store.ui.func.checking.fragment.CheckingFragment;
import com.galtaren.store.ui.func.checking.fragment.CheckingStatFragment;
import com.galtaren.store.utils.CacheUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckingActivityTest {

    @Before
    public void setUp() {
        Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    @Test
    public void serverTimeInRangeOpensSignTabAndStatTab() {
        CheckingActivity a = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        Backend.await(() -> a.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CheckingFragment);

        ((BottomNavigationView) a.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_stat);
        Backend.await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof CheckingStatFragment && f.isVisible()) {
                    return true;
                }
            }
            return false;
        });
    }
}
