/*
 * Builds DimissionDetailPresenterImpl for Dagger's Factory interface. get() asks the Activity
 * provider on each call, so each call yields a new presenter. newInstance builds directly from an
 * Activity, which works because the presenter's constructor is package-private and this class
 * shares its package.
 */
package com.galtaren.store.presenter.apply.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimissionDetailPresenterImpl_Factory implements Factory<DimissionDetailPresenterImpl> {

    private final Provider<Activity> activityProvider;

    public DimissionDetailPresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public DimissionDetailPresenterImpl get() {
        return newInstance(activityProvider.get());
    }

    public static DimissionDetailPresenterImpl_Factory create(Provider<Activity> activityProvider) {
        return new DimissionDetailPresenterImpl_Factory(activityProvider);
    }

    public static DimissionDetailPresenterImpl newInstance(Activity activity) {
        return new DimissionDetailPresenterImpl(activity);
    }

}
