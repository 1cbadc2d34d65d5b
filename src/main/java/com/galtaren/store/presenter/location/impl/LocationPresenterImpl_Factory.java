/*
 * Supplies LocationPresenterImpl instances for dependency injection: each get() fetches an
 * Activity from the provider and constructs a new presenter via newInstance, which can also be
 * called directly; create wraps a provider in a factory.
 */
package com.galtaren.store.presenter.location.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPresenterImpl_Factory implements Factory<LocationPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public LocationPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static LocationPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new LocationPresenterImpl_Factory(activityProvider);
  }

  public static LocationPresenterImpl newInstance(Activity activity) {
    return new LocationPresenterImpl(activity);
  }
}
