/*
 * Dagger factory for StockInDetailPresenterImpl. Each get() pulls an activity from the provider
 * and constructs a new presenter with it.
 */
package com.galtaren.store.presenter.func.stock.in.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockInDetailPresenterImpl_Factory implements Factory<StockInDetailPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public StockInDetailPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StockInDetailPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Only wraps the provider; no activity is requested until get() runs.
   */
  public static StockInDetailPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new StockInDetailPresenterImpl_Factory(activityProvider);
  }

  /**
   * Builds a presenter directly from an activity, without going through the provider.
   */
  public static StockInDetailPresenterImpl newInstance(Activity activity) {
    return new StockInDetailPresenterImpl(activity);
  }
}
