/*
 * Dagger Factory for FissionPresenterImpl. Each get() pulls an Activity from the Provider and
 * builds a new presenter through newInstance.
 */
package com.galtaren.store.presenter.func.fission.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FissionPresenterImpl_Factory implements Factory<FissionPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public FissionPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FissionPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Wraps the Provider in a new factory. No presenter is cached.
   */
  public static FissionPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new FissionPresenterImpl_Factory(activityProvider);
  }

  public static FissionPresenterImpl newInstance(Activity activity) {
    return new FissionPresenterImpl(activity);
  }
}
