/*
 * Reads this app's version name from the PackageManager into a small AppInfo holder. getAppInfo
 * always returns an AppInfo; its versionName is null when the lookup throws.
 */
package com.galtaren.store.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public class AppUtils {

    public static AppInfo getAppInfo(Context context) {
        AppInfo appInfo = new AppInfo();
        try {
            // Flags 0 asks for no extra package data, since only versionName is copied.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appInfo.versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInfo;
    }

    public static class AppInfo {
        private String versionName;

        public String getVersionName() {
            return versionName;
        }
    }
}
