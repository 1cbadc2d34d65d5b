/*
 * Dagger factory for StockInHistoryPresenterImpl. Every get() call requests an activity from the
 * provider and constructs a separate presenter.
 */
package com.galtaren.store.presenter.func.stock.in.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockInHistoryPresenterImpl_Factory implements Factory<StockInHistoryPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public StockInHistoryPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StockInHistoryPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Only stores the provider; the activity is not requested until get() runs.
   */
  public static StockInHistoryPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new StockInHistoryPresenterImpl_Factory(activityProvider);
  }

  /**
   * Direct construction from an activity the caller already holds.
   */
  public static StockInHistoryPresenterImpl newInstance(Activity activity) {
    return new StockInHistoryPresenterImpl(activity);
  }
}
