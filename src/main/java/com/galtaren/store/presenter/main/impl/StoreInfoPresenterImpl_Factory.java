/*
 * Creates StoreInfoPresenterImpl instances for Dagger. get asks the held provider for an Activity
 * on each call and passes it to newInstance, which calls the package-private constructor. create
 * builds a factory around a provider.
 */
package com.galtaren.store.presenter.main.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * StoreInfoPresenterImpl实例工厂
 */
public final class StoreInfoPresenterImpl_Factory implements Factory<StoreInfoPresenterImpl> {
    private final Provider<Activity> activityProvider;

    public StoreInfoPresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public StoreInfoPresenterImpl get() {
        return newInstance(activityProvider.get());
    }

    public static StoreInfoPresenterImpl_Factory create(
            Provider<Activity> activityProvider) {
        return new StoreInfoPresenterImpl_Factory(activityProvider);
    }

    public static StoreInfoPresenterImpl newInstance(Activity activity) {
        return new StoreInfoPresenterImpl(activity);
    }
}
