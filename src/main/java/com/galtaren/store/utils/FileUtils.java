package com.galtaren.store.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * Saves the bitmap as name.png in the app's pictures folder and tells the user how it went.
     */
    public static boolean saveBitmapToLocal(Context context, Bitmap bitmap, String name) {
        boolean saved = false;
        if (bitmap != null) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            File file = new File(dir, name + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Toast.makeText(context, saved ? "图片已保存" : "图片保存失败", Toast.LENGTH_SHORT).show();
        return saved;
    }

    /**
     * Deletes the file if there is one; a null path does nothing.
     */
    public static void deleteFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }
}
