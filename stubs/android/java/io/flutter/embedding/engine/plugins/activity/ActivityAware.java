/*
 * Activity lifecycle callbacks a plugin implements.
 */
package io.flutter.embedding.engine.plugins.activity;

/**
 * Stand-in for io.flutter.embedding.engine.plugins.activity.ActivityAware (the Flutter host).
 */
public interface ActivityAware {

    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
