/*
 * Sends a broadcast with the scanner settings action, carrying the caller's value under the
 * broadcast extra key, so any receiver registered for that action gets the value.
 */
package com.galtaren.store.utils;

import android.content.Context;
import android.content.Intent;

/**
 * <pre>
 *
 *
 * 扫描Config
 * </pre>
 */
public class ScannerConfig {
    private static final String ACTION_NAME = "com.android.scanner.service_settings";
    private static final String BROADCAST_KEY = "action_barcode_broadcast";


    /**
     * 设置广播接收者
     *
     * @param value 广播设置值
     */
    public static void initReceiver(Context mContext, String value) {
        Intent intent = new Intent(ACTION_NAME);
        intent.putExtra(BROADCAST_KEY, value);
        mContext.sendBroadcast(intent);
    }
}
