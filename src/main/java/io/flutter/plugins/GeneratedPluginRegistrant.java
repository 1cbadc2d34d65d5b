package io.flutter.plugins;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Generated file. In a Flutter build the flutter tool writes it from the app's plugins that support Android
 * (here location_plugin and the scanner view); FlutterActivity finds it by reflection and calls registerWith.
 */
@Keep
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(@NonNull FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new com.galtaren.locationplugin.LocationPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin com.galtaren.locationplugin.LocationPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.galtaren.scanner_view.ScannerViewPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin com.galtaren.scanner_view.ScannerViewPlugin", e);
        }
    }
}
