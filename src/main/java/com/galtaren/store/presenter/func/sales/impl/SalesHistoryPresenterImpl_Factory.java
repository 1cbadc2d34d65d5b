/*
 * Builds SalesHistoryPresenterImpl instances for Dagger. get() asks the provider for an activity
 * each time and constructs a new presenter, so this class holds no instance of its own.
 */
package com.galtaren.store.presenter.func.sales.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesHistoryPresenterImpl_Factory implements Factory<SalesHistoryPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public SalesHistoryPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SalesHistoryPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static SalesHistoryPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new SalesHistoryPresenterImpl_Factory(activityProvider);
  }

  public static SalesHistoryPresenterImpl newInstance(Activity activity) {
    return new SalesHistoryPresenterImpl(activity);
  }
}
