/*
 * Dagger factory producing MemberManagePresenterImpl: it keeps the Activity provider given to
 * create or the constructor. Each get() fetches the Activity and calls newInstance, which invokes
 * the package-private injected constructor, giving a new presenter per call.
 */
package com.galtaren.store.presenter.func.member.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberManagePresenterImpl_Factory implements Factory<MemberManagePresenterImpl> {
    private final Provider<Activity> activityProvider;

    public MemberManagePresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public MemberManagePresenterImpl get() {
        return newInstance(activityProvider.get());
    }

    public static MemberManagePresenterImpl_Factory create(Provider<Activity> activityProvider) {
        return new MemberManagePresenterImpl_Factory(activityProvider);
    }

    public static MemberManagePresenterImpl newInstance(Activity activity) {
        return new MemberManagePresenterImpl(activity);
    }
}
