package io.flutter.plugin.platform;

import android.content.Context;

import io.flutter.plugin.common.MessageCodec;

/**
 * Stand-in for io.flutter.plugin.platform.PlatformViewFactory (the Flutter host): makes the platform views of one
 * view type. Creation arguments pass as Java objects, so the codec is not used.
 */
public abstract class PlatformViewFactory {

    public PlatformViewFactory(MessageCodec<Object> createArgsCodec) {
    }

    public abstract PlatformView create(Context context, int viewId, Object args);
}
