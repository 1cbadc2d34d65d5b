package io.flutter.plugin.platform;

import android.view.View;

/**
 * Stand-in for io.flutter.plugin.platform.PlatformView (the Flutter host): an Android view shown inside Flutter.
 */
public interface PlatformView {

    View getView();

    void dispose();
}
