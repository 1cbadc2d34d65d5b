/*
 * Dagger factory for SetPswPresenterImpl: get() takes the current Activity from the provider and
 * builds a new presenter on each call, and newInstance takes an Activity directly. It shares the
 * presenter's package so it can reach the package-private constructor.
 */
package com.galtaren.store.presenter.login.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPswPresenterImpl_Factory implements Factory<SetPswPresenterImpl> {

    private final Provider<Activity> mActivityProvider;

    public SetPswPresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.mActivityProvider = activityProvider;
    }

    @Override
    public SetPswPresenterImpl get() {
        return new SetPswPresenterImpl(mActivityProvider.get());
    }

    public static SetPswPresenterImpl_Factory create(Provider<Activity> activityProvider) {
        return new SetPswPresenterImpl_Factory(activityProvider);
    }

    public static SetPswPresenterImpl newInstance(Activity activity) {
        return new SetPswPresenterImpl(activity);
    }
}
