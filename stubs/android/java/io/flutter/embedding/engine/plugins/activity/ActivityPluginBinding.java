/*
 * Gives activity and permission listeners only, unlike Flutter's.
 */
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import io.flutter.plugin.common.PluginRegistry;

/**
 * Stand-in for io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding (the Flutter host).
 */
public interface ActivityPluginBinding {

    Activity getActivity();

    void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener);
}
