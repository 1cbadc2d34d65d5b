/*
 * Builds SaleProductsPresenterImpl instances for Dagger. get() reads an activity from the provider
 * on every call and constructs a new presenter, and newInstance builds one from an activity given
 * directly.
 */
package com.galtaren.store.presenter.func.sales.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleProductsPresenterImpl_Factory implements Factory<SaleProductsPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public SaleProductsPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SaleProductsPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static SaleProductsPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new SaleProductsPresenterImpl_Factory(activityProvider);
  }

  public static SaleProductsPresenterImpl newInstance(Activity activity) {
    return new SaleProductsPresenterImpl(activity);
  }
}
