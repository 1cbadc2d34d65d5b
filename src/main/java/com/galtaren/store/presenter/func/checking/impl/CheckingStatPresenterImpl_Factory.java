/*
 * Supplies CheckingStatPresenterImpl to Dagger. Each get pulls an Activity from the provider and
 * builds a new presenter through newInstance.
 */
package com.galtaren.store.presenter.func.checking.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckingStatPresenterImpl_Factory implements Factory<CheckingStatPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public CheckingStatPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckingStatPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static CheckingStatPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new CheckingStatPresenterImpl_Factory(activityProvider);
  }

  /**
   * Public static path to the package-private constructor, usable without a provider.
   */
  public static CheckingStatPresenterImpl newInstance(Activity activity) {
    return new CheckingStatPresenterImpl(activity);
  }
}
