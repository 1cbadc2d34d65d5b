/*
 * Creates RegPresenterImpl for dependency injection; get() takes an Activity from the provider on
 * each call and builds a new presenter with newInstance, and create wraps the provider in a
 * factory.
 */
package com.galtaren.store.presenter.login.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegPresenterImpl_Factory implements Factory<RegPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public RegPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RegPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static RegPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new RegPresenterImpl_Factory(activityProvider);
  }

  public static RegPresenterImpl newInstance(Activity activity) {
    return new RegPresenterImpl(activity);
  }
}
