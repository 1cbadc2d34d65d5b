/*
 * Dagger factory for StockInHistoryDetailPresenterImpl. get() obtains an activity from the
 * provider each time and returns a new presenter built with it, while newInstance skips the
 * provider when an activity is already at hand.
 */
package com.galtaren.store.presenter.func.stock.in.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockInHistoryDetailPresenterImpl_Factory implements Factory<StockInHistoryDetailPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public StockInHistoryDetailPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StockInHistoryDetailPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static StockInHistoryDetailPresenterImpl_Factory create(
      Provider<Activity> activityProvider) {
    return new StockInHistoryDetailPresenterImpl_Factory(activityProvider);
  }

  public static StockInHistoryDetailPresenterImpl newInstance(Activity activity) {
    return new StockInHistoryDetailPresenterImpl(activity);
  }
}
