/*
 * Checks the server for a newer release and guides the user through installing it. checkVersion
 * sends the current version name on an io thread and handles the reply on the main thread. If
 * isNewer finds a higher versionName, showUpdateDialog opens, and its positive button calls
 * download. download streams the apk to a file, then calls install to open the system installer.
 * No state is kept between calls, so each check stands alone.
 */
package com.galtaren.store.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.galtaren.store.api.ApiManage;
import com.galtaren.store.update.models.UpdateModel;
import com.galtaren.store.utils.AppUtils;
import com.galtaren.store.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Asks the server for the latest version; when it is newer than this app, offers it, downloads the
 * apk and hands it to the system installer.
 */
public class UpdateManager {

    /**
     * Sent as the second argument of every version query.
     */
    private static final String APP_TYPE = "android";

    /**
     * @param manual true when the user asked, so "already latest" and errors are shown too
     */
    public void checkVersion(Activity activity, boolean manual) {
        // Null if the package lookup failed. isNewer then treats every part of the current version
        // as 0, so any nonzero server version counts as newer.
        String version = AppUtils.getAppInfo(activity).getVersionName();
        ApiManage.getInstance().getRetrofitService()
                .getVersionInfo(version, APP_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // The reply can arrive after the screen has started finishing. Dialogs and
                    // toasts are skipped then.
                    if (activity.isFinishing()) {
                        return;
                    }
                    // An update is offered only for code 0 with data present and a strictly higher
                    // server version.
                    if (model.code == 0 && model.getData() != null
                            && isNewer(model.getData().getVersionName(), version)) {
                        showUpdateDialog(activity, model.getData());
                    } else if (model.code != 0 && manual) {
                        ToastUtils.show(activity, model.errMsg);
                    } else if (manual) {
                        ToastUtils.show(activity, "已是最新版本");
                    }
                }, e -> {
                    // Network errors are likewise shown only on manual checks, and only while the
                    // activity is still alive.
                    if (manual && !activity.isFinishing()) {
                        ToastUtils.show(activity, e.getMessage());
                    }
                });
    }

    private void showUpdateDialog(Activity activity, UpdateModel.DataModel data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + data.getVersionName())
                .setMessage(data.getNotes())
                .setCancelable(!data.isForceUpdate())
                .setPositiveButton("立即更新", (dialog, which) -> download(activity, data.getDownloadUrl()));
        if (!data.isForceUpdate()) {
            builder.setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    private void download(Activity activity, String url) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("正在下载...");
        // Not cancellable, so the user waits until the download ends or fails.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Every download overwrites the same update.apk in the app's external downloads folder.
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        Observable.fromCallable(() -> {
            // execute() blocks, which is why this runs inside fromCallable on the io scheduler.
            Response<ResponseBody> response = ApiManage.getInstance().getRetrofitService().retrofitDownload(url).execute();
            // A non-2xx status or missing body becomes an IOException, so the error branch toasts
            // its message.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("下载失败");
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                // Copies in 8 KB chunks until read returns -1. try-with-resources closes both
                // streams even if a write fails.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return apk;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    // The progress dialog is dismissed on both paths, since it cannot be cancelled
                    // by the user.
                    progressDialog.dismiss();
                    install(activity, file);
                }, e -> {
                    progressDialog.dismiss();
                    ToastUtils.show(activity, e.getMessage());
                });
    }

    private void install(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Compares dotted version names number by number ("1.10" is newer than "1.9").
     */
    private boolean isNewer(String latest, String current) {
        if (latest == null || latest.isEmpty()) {
            return false;
        }
        String[] a = latest.split("\\.");
        String[] b = current == null ? new String[0] : current.split("\\.");
        // Missing parts count as 0, so "2.0" against "2" ends equal and returns false. For "1.10"
        // against "1.9.2", the second part gives 10 > 9 and returns true.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) {
                // The first differing part decides, and later parts are never looked at.
                return x > y;
            }
        }
        return false;
    }

    private int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            // Non-numeric parts count as 0. For example, "1.2-beta" splits into "1" and "2-beta",
            // and the second part becomes 0, so it is not newer than "1.1".
            return 0;
        }
    }
}
