/*
 * Builds PerformancePresenterImpl instances for Dagger from an Activity provider. get() asks the
 * provider for the activity on every call and constructs a new presenter, so nothing is cached
 * here.
 */
package com.galtaren.store.presenter.func.pfms.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformancePresenterImpl_Factory implements Factory<PerformancePresenterImpl> {
  private final Provider<Activity> activityProvider;

  public PerformancePresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PerformancePresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static PerformancePresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new PerformancePresenterImpl_Factory(activityProvider);
  }

  public static PerformancePresenterImpl newInstance(Activity activity) {
    return new PerformancePresenterImpl(activity);
  }
}
