/*
 * Provides CheckingPresenterImpl to Dagger. Every get obtains an Activity from the provider and
 * constructs a new presenter with it.
 */
package com.galtaren.store.presenter.func.checking.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckingPresenterImpl_Factory implements Factory<CheckingPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public CheckingPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckingPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static CheckingPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new CheckingPresenterImpl_Factory(activityProvider);
  }

  /**
   * Static access to the package-private constructor, without a provider.
   */
  public static CheckingPresenterImpl newInstance(Activity activity) {
    return new CheckingPresenterImpl(activity);
  }
}
