/*
 * Creates MainPresenterImpl instances for Dagger. get pulls an Activity from the held provider on
 * each call and hands it to newInstance, which calls the package-private constructor. create wraps
 * a provider in a new factory.
 */
package com.galtaren.store.presenter.main.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * MainPresenterImpl实例工厂
 */
public final class MainPresenterImpl_Factory implements Factory<MainPresenterImpl> {
    private final Provider<Activity> activityProvider;

    public MainPresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public MainPresenterImpl get() {
        return newInstance(activityProvider.get());
    }

    public static MainPresenterImpl_Factory create(
            Provider<Activity> activityProvider) {
        return new MainPresenterImpl_Factory(activityProvider);
    }

    public static MainPresenterImpl newInstance(Activity activity) {
        return new MainPresenterImpl(activity);
    }
}
