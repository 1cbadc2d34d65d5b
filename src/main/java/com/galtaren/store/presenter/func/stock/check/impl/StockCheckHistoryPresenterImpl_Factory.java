/*
 * Factory that builds StockCheckHistoryPresenterImpl from a Provider of Activity. get() asks the
 * provider for an Activity on every call and returns a new presenter each time. newInstance lets
 * callers in other packages reach the package-private constructor.
 */
package com.galtaren.store.presenter.func.stock.check.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockCheckHistoryPresenterImpl_Factory implements Factory<StockCheckHistoryPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public StockCheckHistoryPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StockCheckHistoryPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static StockCheckHistoryPresenterImpl_Factory create(
      Provider<Activity> activityProvider) {
    return new StockCheckHistoryPresenterImpl_Factory(activityProvider);
  }

  public static StockCheckHistoryPresenterImpl newInstance(Activity activity) {
    return new StockCheckHistoryPresenterImpl(activity);
  }
}
