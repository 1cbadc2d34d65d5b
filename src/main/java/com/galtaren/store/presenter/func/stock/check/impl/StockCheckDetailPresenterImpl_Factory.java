/*
 * Factory that builds StockCheckDetailPresenterImpl from a Provider of Activity. get() asks the
 * provider for an Activity on every call and returns a new presenter each time. newInstance lets
 * callers in other packages reach the package-private constructor.
 */
package com.galtaren.store.presenter.func.stock.check.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockCheckDetailPresenterImpl_Factory implements Factory<StockCheckDetailPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public StockCheckDetailPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StockCheckDetailPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static StockCheckDetailPresenterImpl_Factory create(
      Provider<Activity> activityProvider) {
    return new StockCheckDetailPresenterImpl_Factory(activityProvider);
  }

  public static StockCheckDetailPresenterImpl newInstance(Activity activity) {
    return new StockCheckDetailPresenterImpl(activity);
  }
}
