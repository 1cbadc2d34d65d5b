/*
 * Creates AreaPresenterImpl for Dagger. Each get asks the provider for an Activity and builds a
 * new presenter with it.
 */
package com.galtaren.store.presenter.area.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaPresenterImpl_Factory implements Factory<AreaPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public AreaPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AreaPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static AreaPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new AreaPresenterImpl_Factory(activityProvider);
  }

  /**
   * Static path to the package-private constructor, usable without a provider.
   */
  public static AreaPresenterImpl newInstance(Activity activity) {
    return new AreaPresenterImpl(activity);
  }
}
