/*
 * Dagger factory for CertStorePresenterImpl: each get() takes the Activity from the provider and
 * returns a new presenter, and newInstance skips the provider. It shares the presenter's package
 * to reach the package-private constructor.
 */
package com.galtaren.store.presenter.main.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertStorePresenterImpl_Factory implements Factory<CertStorePresenterImpl> {

    private final Provider<Activity> mActivityProvider;

    public CertStorePresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.mActivityProvider = activityProvider;
    }

    @Override
    public CertStorePresenterImpl get() {
        return new CertStorePresenterImpl(mActivityProvider.get());
    }

    public static CertStorePresenterImpl_Factory create(Provider<Activity> activityProvider) {
        return new CertStorePresenterImpl_Factory(activityProvider);
    }

    public static CertStorePresenterImpl newInstance(Activity activity) {
        return new CertStorePresenterImpl(activity);
    }
}
