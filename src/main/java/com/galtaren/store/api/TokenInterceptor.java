package com.galtaren.store.api;

import android.content.Context;
import android.content.Intent;

import com.galtaren.store.AppApplication;
import com.galtaren.store.R;
import com.galtaren.store.ui.login.activity.LoginActivity;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.NetWorkUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Checks the network before the call is made, then inspects every response. A 401 ends the
 * session.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // If the device reports no network, the call is not made and an IOException is thrown.
        if(!NetWorkUtil.isNetWorkAvailable(AppApplication.getInstance())) {
            throw new IOException(AppApplication.getInstance().getString(R.string.network_not_available));
        }
        Response response = chain.proceed(request);
        if(response.code() == 401) {
            // Session expired: clear the user and send them back to the login screen
            Context context = AppApplication.getInstance().getApplicationContext();
            CacheUtils.logoutUser(context);
            Intent intent = new Intent(context, LoginActivity.class);
            // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK
            // drops the back stack of the expired session.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("isReLogin", false);
            context.startActivity(intent);
            response.close();
            throw new IOException("会话超时，请重新登录");
        }
        return response;
    }


    private boolean isTokenExpired(Response response) {
        response.code();
        return false;
    }
}
