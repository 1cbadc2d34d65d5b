/*
 * Builds SaleCodesPresenterImpl instances for Dagger. get() reads an activity from the provider on
 * every call and constructs a fresh presenter, with no caching or scoping in this class.
 */
package com.galtaren.store.presenter.func.sales.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleCodesPresenterImpl_Factory implements Factory<SaleCodesPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public SaleCodesPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SaleCodesPresenterImpl get() {
    // This delegates to newInstance, so both paths construct the presenter the same way.
    return newInstance(activityProvider.get());
  }

  public static SaleCodesPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new SaleCodesPresenterImpl_Factory(activityProvider);
  }

  public static SaleCodesPresenterImpl newInstance(Activity activity) {
    return new SaleCodesPresenterImpl(activity);
  }
}
