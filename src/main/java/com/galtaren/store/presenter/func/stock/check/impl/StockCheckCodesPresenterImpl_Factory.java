/*
 * Factory that builds StockCheckCodesPresenterImpl from a Provider of Activity. get() asks the
 * provider for an Activity on every call and returns a new presenter each time. newInstance lets
 * callers in other packages reach the package-private constructor.
 */
package com.galtaren.store.presenter.func.stock.check.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockCheckCodesPresenterImpl_Factory implements Factory<StockCheckCodesPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public StockCheckCodesPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StockCheckCodesPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static StockCheckCodesPresenterImpl_Factory create(
      Provider<Activity> activityProvider) {
    return new StockCheckCodesPresenterImpl_Factory(activityProvider);
  }

  public static StockCheckCodesPresenterImpl newInstance(Activity activity) {
    return new StockCheckCodesPresenterImpl(activity);
  }
}
