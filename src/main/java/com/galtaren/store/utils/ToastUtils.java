/*
 * Shows a toast on the given activity. The two-argument form uses Toast.LENGTH_SHORT, and the
 * three-argument form passes the caller's duration straight to Toast.makeText.
 */
package com.galtaren.store.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * <pre>
 *
 *  Toast显示工具类
 * </pre>
 */
public class ToastUtils {
    public static void show(Activity activity, CharSequence text) {
        show(activity, text, Toast.LENGTH_SHORT);
    }

    public static void show(Activity activity, CharSequence text, int duration) {
        Toast.makeText(activity, text, duration).show();
    }
}
