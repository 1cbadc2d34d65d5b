/*
 * Dagger factory for EditLinksPresenterImpl: get() builds a new presenter from the provider's
 * current Activity on each call, and newInstance takes the Activity directly. Being in the same
 * package lets it call the package-private constructor.
 */
package com.galtaren.store.presenter.main.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLinksPresenterImpl_Factory implements Factory<EditLinksPresenterImpl> {

    private final Provider<Activity> mActivityProvider;

    public EditLinksPresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.mActivityProvider = activityProvider;
    }

    @Override
    public EditLinksPresenterImpl get() {
        return new EditLinksPresenterImpl(mActivityProvider.get());
    }

    public static EditLinksPresenterImpl_Factory create(Provider<Activity> activityProvider) {
        return new EditLinksPresenterImpl_Factory(activityProvider);
    }

    public static EditLinksPresenterImpl newInstance(Activity activity) {
        return new EditLinksPresenterImpl(activity);
    }
}
