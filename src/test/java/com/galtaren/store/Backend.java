package com.galtaren.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galtaren.store.api.ApiManage;
import com.galtaren.store.models.login.LoginUser;
import com.galtaren.store.utils.CacheUtils;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Test support: one backend stand-in per test class loader (the app reads its base URL once), reset before each
 * test, and a wait that lets the main looper run until a request has been answered.
 */
public final class Backend {

    private static StubServer server;

    private Backend() {
    }

    /** The running stand-in, with its seed state restored. */
    public static synchronized StubServer fresh() {
        try {
            if (server == null) {
                server = StubServer.start(0);
                ApiManage.baseUrl = server.baseUrl() + "/";
                com.galtaren.store.api.location.ApiService.baseUrl = server.baseUrl() + "/";
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        server.reset();
        return server;
    }

    /** Logs in through the app's own request and cache, as LoginPresenterImpl does on success. */
    public static void loginAs(String userName, String password) {
        LoginUser user = ApiManage.getInstance().getRetrofitService()
                .doLogin(userName, password, null, "Android", "20260101000000000", "test", "test", "15", "1.0.0")
                .blockingFirst();
        if (user.code != 0) {
            throw new IllegalStateException(user.errMsg);
        }
        CacheUtils.saveLoginUser(RuntimeEnvironment.getApplication(), user.getData());
    }

    /** The next activity the screen started, passing over the permission requests of BaseActivity.requestPermission. */
    public static Intent nextStarted(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Runs the main looper until the condition holds (requests run on other threads), or fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for half a second, so that answers still due have arrived. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
    }
}
