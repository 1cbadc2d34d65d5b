/*
 * Builds ChangePhonePresenterImpl for Dagger: each get() call takes an Activity from the provider
 * and constructs a new presenter with it. create wraps a provider in this factory, and newInstance
 * constructs a presenter from a given Activity.
 */
package com.galtaren.store.presenter.my.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhonePresenterImpl_Factory implements Factory<ChangePhonePresenterImpl> {
  private final Provider<Activity> activityProvider;

  public ChangePhonePresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ChangePhonePresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static ChangePhonePresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new ChangePhonePresenterImpl_Factory(activityProvider);
  }

  public static ChangePhonePresenterImpl newInstance(Activity activity) {
    return new ChangePhonePresenterImpl(activity);
  }
}
