/*
 * Creates CategoryPresenterImpl for Dagger. Every get pulls an Activity from the provider and
 * returns a new presenter built with it.
 */
package com.galtaren.store.presenter.func.category.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenterImpl_Factory implements Factory<CategoryPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public CategoryPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CategoryPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static CategoryPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new CategoryPresenterImpl_Factory(activityProvider);
  }

  /**
   * Static route to the package-private constructor that needs no provider.
   */
  public static CategoryPresenterImpl newInstance(Activity activity) {
    return new CategoryPresenterImpl(activity);
  }
}
