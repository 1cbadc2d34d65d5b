package com.galtaren.store.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class PhoneUtils {

    /**
     * The IMEI where the system still gives it (before Android 10, with the phone permission),
     * else the ANDROID_ID.
     */
    public static String getDeviceIMEI(Context context) {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                imei = tm.getDeviceId();
            }
        } catch (SecurityException e) {
            imei = null;
        }
        return TextUtils.isEmpty(imei) ? DeviceUtils.getDeviceId(context) : imei;
    }
}
