/*
 * Sends debug, info and error messages to android.util.Log only while the static DEBUG flag is
 * true, so with it false every call does nothing. The one-argument forms use the fixed LOG_TAG.
 * The two-argument forms take the caller's tag and turn any object into text with String.valueOf.
 */
package com.galtaren.store.utils;

import android.util.Log;

/**
 * 打印log的辅助工具<br>
 * <p>
 */
public class L {
    /**
     * log的tag
     */
    private static final String LOG_TAG = "MyLog-->";


    /**
     * Every method checks this flag. It is not final, but nothing here changes it.
     */
    private static boolean DEBUG =false;

    public static void d(String msg) {
        if (DEBUG){
            Log.d(LOG_TAG, msg);
        }
    }

    public static void i(String msg) {
        if (DEBUG){
            Log.i(LOG_TAG, msg);
        }
    }

    public static void e(String msg) {
        if (DEBUG){
            Log.e(LOG_TAG, msg);
        }
    }


    public static void d(String tag, Object msg) {
        if (DEBUG){
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, Object msg) {
        if (DEBUG){
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, Object msg) {
        if (DEBUG){
            Log.e(tag, String.valueOf(msg));
        }
    }
}
