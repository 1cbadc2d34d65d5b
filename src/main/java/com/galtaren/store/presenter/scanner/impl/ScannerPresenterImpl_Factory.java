/*
 * Supplies ScannerPresenterImpl instances for dependency injection from an Activity provider.
 */
package com.galtaren.store.presenter.scanner.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerPresenterImpl_Factory implements Factory<ScannerPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public ScannerPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ScannerPresenterImpl get() {
    // Pulls a fresh Activity from the provider on each call and wraps it in a new presenter;
    // nothing is reused between calls.
    return newInstance(activityProvider.get());
  }

  public static ScannerPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new ScannerPresenterImpl_Factory(activityProvider);
  }

  public static ScannerPresenterImpl newInstance(Activity activity) {
    return new ScannerPresenterImpl(activity);
  }
}
