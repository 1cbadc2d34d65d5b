package com.galtaren.store.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galtaren.store.models.login.LoginUser;
import com.google.gson.Gson;

/**
 * Values kept between runs: the logged-in user (as JSON), the current store and the home-page
 * choices.
 */
public class CacheUtils {

    private static final String PREFS_NAME = "store_cache";
    private static final String KEY_LOGIN_USER = "login_user";
    private static final String KEY_STORE_ID = "store_id";
    private static final String KEY_STORE_NAME = "store_name";
    private static final String KEY_STORE_STATUS = "store_status";
    private static final String KEY_QUERY_TYPE = "query_type";
    private static final String KEY_STORE_KEEPER = "store_keeper";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Never null: with no saved user an empty one is returned.
     */
    public static LoginUser.DataModel getLoginUser(Context context) {
        String json = prefs(context).getString(KEY_LOGIN_USER, null);
        LoginUser.DataModel user = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, LoginUser.DataModel.class);
        return user == null ? new LoginUser.DataModel() : user;
    }

    public static void saveLoginUser(Context context, LoginUser.DataModel user) {
        prefs(context).edit().putString(KEY_LOGIN_USER, new Gson().toJson(user)).apply();
    }

    /**
     * Keeps only this user name, so the login screen can prefill it.
     */
    public static void setUserName(Context context, String userName) {
        LoginUser.DataModel user = new LoginUser.DataModel();
        user.setUserName(userName);
        saveLoginUser(context, user);
    }

    /**
     * Ends the session on this device: the saved user is reduced to its user name. The server
     * ends its own session (logout, or a 401 when it has expired).
     */
    public static void logoutUser(Context context) {
        setUserName(context, getLoginUser(context).getUserName());
    }

    public static String getStoreId(Context context) {
        return prefs(context).getString(KEY_STORE_ID, null);
    }

    public static void setStoreId(Context context, String storeId) {
        prefs(context).edit().putString(KEY_STORE_ID, storeId).apply();
    }

    public static String getStoreName(Context context) {
        return prefs(context).getString(KEY_STORE_NAME, null);
    }

    public static void setStoreName(Context context, String storeName) {
        prefs(context).edit().putString(KEY_STORE_NAME, storeName).apply();
    }

    /**
     * null when the store is usable, else "未认证" or "未激活".
     */
    public static String getStoreStatus(Context context) {
        return prefs(context).getString(KEY_STORE_STATUS, null);
    }

    public static void setStoreStatus(Context context, String status) {
        prefs(context).edit().putString(KEY_STORE_STATUS, status).apply();
    }

    /**
     * "person" (the default) or "store".
     */
    public static String getQueryType(Context context) {
        return prefs(context).getString(KEY_QUERY_TYPE, "person");
    }

    public static void setQueryType(Context context, String queryType) {
        prefs(context).edit().putString(KEY_QUERY_TYPE, queryType).apply();
    }

    public static boolean isStoreKeeper(Context context) {
        return prefs(context).getBoolean(KEY_STORE_KEEPER, false);
    }

    public static void setStoreKeeper(Context context, boolean storeKeeper) {
        prefs(context).edit().putBoolean(KEY_STORE_KEEPER, storeKeeper).apply();
    }
}
