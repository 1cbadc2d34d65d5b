/*
 * Fills the presenter field of a UserFragment from a provider. injectMembers calls the provider's
 * get once per call and passes the result to injectMPresenter. That method assigns the
 * package-visible mPresenter field directly, so the field must not be private.
 */
package com.galtaren.store.ui.main.fragment;

import com.galtaren.store.presenter.main.impl.UserPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
    private final Provider<UserPresenterImpl> mPresenterProvider;

    public UserFragment_MembersInjector(Provider<UserPresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UserFragment> create(Provider<UserPresenterImpl> mPresenterProvider) {
        return new UserFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UserFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(UserFragment instance, UserPresenterImpl mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
