/*
 * Supplies CheckingManagePresenterImpl to Dagger. Each get takes an Activity from the provider and
 * builds a fresh presenter with it.
 */
package com.galtaren.store.presenter.func.checking.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckingManagePresenterImpl_Factory implements Factory<CheckingManagePresenterImpl> {
  private final Provider<Activity> activityProvider;

  public CheckingManagePresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckingManagePresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static CheckingManagePresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new CheckingManagePresenterImpl_Factory(activityProvider);
  }

  /**
   * Static path to the package-private constructor, for use without a provider.
   */
  public static CheckingManagePresenterImpl newInstance(Activity activity) {
    return new CheckingManagePresenterImpl(activity);
  }
}
