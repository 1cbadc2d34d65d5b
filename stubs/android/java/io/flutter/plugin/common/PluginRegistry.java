package io.flutter.plugin.common;

/**
 * Stand-in for io.flutter.plugin.common.PluginRegistry (the Flutter host): only its permission result listener.
 */
public interface PluginRegistry {

    interface RequestPermissionsResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
