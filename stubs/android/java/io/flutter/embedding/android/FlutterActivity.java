package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Stand-in for the Flutter host's io.flutter.embedding.android.FlutterActivity (the engine is not rebuilt): a
 * plain Activity that, as the default host does, creates an engine, attaches it to itself, registers the
 * generated plugins (io.flutter.plugins.GeneratedPluginRegistrant, found by reflection), hands permission results
 * to the plugins, and detaches and destroys the engine when it is destroyed. It shows no Flutter UI.
 */
public class FlutterActivity extends Activity {

    private static final String TAG = "FlutterActivity";

    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        flutterEngine.attachToActivity(this);
        registerGeneratedPlugins(flutterEngine);
    }

    /** The engine this activity runs; a test reaches the channels and platform views through it. */
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        flutterEngine.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        flutterEngine.destroy();
    }

    private static void registerGeneratedPlugins(FlutterEngine engine) {
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getDeclaredMethod("registerWith", FlutterEngine.class)
                    .invoke(null, engine);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "No GeneratedPluginRegistrant: no plugins registered");
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Could not register the generated plugins", e);
        }
    }
}
