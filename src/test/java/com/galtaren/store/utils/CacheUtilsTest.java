/*
 * Tests the cached login and store records. Reading the login before any login returns an object
 * rather than null. Logging out clears everything except the user name. Store fields start null,
 * and the query type defaults to "person" until set.
 */
package com.galtaren.store.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.galtaren.store.Backend;
import com.galtaren.store.models.login.LoginUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void loginRecordIsNeverNullAndLogoutKeepsOnlyTheName() {
        // Calling getOrgType on the returned value would throw if it were null, so this line also
        // checks that it is not null.
        assertEquals(0, CacheUtils.getLoginUser(app).getOrgType());
        assertNull(CacheUtils.getLoginUser(app).getUserName());

        Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        assertEquals(6, CacheUtils.getLoginUser(app).getOrgType());

        // After logout the user name survives, while the org type falls back to 0 and the real
        // name to null.
        CacheUtils.logoutUser(app);
        LoginUser.DataModel user = CacheUtils.getLoginUser(app);
        assertEquals("13800000000", user.getUserName());
        assertEquals(0, user.getOrgType());
        assertNull(user.getRealName());

        // setUserName changes the name read back through getLoginUser, even while logged out.
        CacheUtils.setUserName(app, "13900000009");
        assertEquals("13900000009", CacheUtils.getLoginUser(app).getUserName());
    }

    @Test
    public void storeRecordStartsEmptyAndQueryTypeDefaultsToPerson() {
        assertNull(CacheUtils.getStoreId(app));
        assertNull(CacheUtils.getStoreName(app));
        assertEquals("person", CacheUtils.getQueryType(app));
        CacheUtils.setQueryType(app, "store");
        assertEquals("store", CacheUtils.getQueryType(app));
    }
}
