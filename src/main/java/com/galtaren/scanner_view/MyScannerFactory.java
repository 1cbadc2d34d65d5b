package com.galtaren.scanner_view;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * Makes the "galtaren_scanner_view" platform views. The view takes no creation arguments, so no codec is given.
 */
class MyScannerFactory extends PlatformViewFactory {

    private final BinaryMessenger messenger;

    MyScannerFactory(BinaryMessenger messenger) {
        super(null);
        this.messenger = messenger;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        return new MyScannerView(context, messenger, viewId);
    }
}
