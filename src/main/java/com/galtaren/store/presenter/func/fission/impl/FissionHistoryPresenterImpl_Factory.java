/*
 * Dagger Factory for FissionHistoryPresenterImpl. get() takes a fresh Activity from the Provider
 * on every call and passes it to newInstance, so each call yields a separate presenter.
 */
package com.galtaren.store.presenter.func.fission.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FissionHistoryPresenterImpl_Factory implements Factory<FissionHistoryPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public FissionHistoryPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FissionHistoryPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Static way to build the factory from the Provider alone. Nothing is cached between get()
   * calls.
   */
  public static FissionHistoryPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new FissionHistoryPresenterImpl_Factory(activityProvider);
  }

  public static FissionHistoryPresenterImpl newInstance(Activity activity) {
    return new FissionHistoryPresenterImpl(activity);
  }
}
