/*
 * Creates UserPresenterImpl instances for Dagger. get pulls an Activity from the stored provider
 * on every call and hands it to newInstance, which calls the package-private constructor. create
 * wraps a provider in a new factory.
 */
package com.galtaren.store.presenter.main.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * UserPresenterImpl实例工厂
 */
public final class UserPresenterImpl_Factory implements Factory<UserPresenterImpl> {
    private final Provider<Activity> activityProvider;

    public UserPresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public UserPresenterImpl get() {
        return newInstance(activityProvider.get());
    }

    public static UserPresenterImpl_Factory create(
            Provider<Activity> activityProvider) {
        return new UserPresenterImpl_Factory(activityProvider);
    }

    public static UserPresenterImpl newInstance(Activity activity) {
        return new UserPresenterImpl(activity);
    }
}
