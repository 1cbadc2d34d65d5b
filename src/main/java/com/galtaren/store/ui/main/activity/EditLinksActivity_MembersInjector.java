/*
 * Fills EditLinksActivity's mPresenter for Dagger: injectMembers takes one presenter from the
 * provider held since construction and hands it to the static injectMPresenter, which can also be
 * called directly with a presenter already in hand.
 */
package com.galtaren.store.ui.main.activity;

import com.galtaren.store.presenter.main.impl.EditLinksPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLinksActivity_MembersInjector implements MembersInjector<EditLinksActivity> {
    private final Provider<EditLinksPresenterImpl> mPresenterProvider;

    public EditLinksActivity_MembersInjector(Provider<EditLinksPresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EditLinksActivity> create(Provider<EditLinksPresenterImpl> mPresenterProvider) {
        return new EditLinksActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EditLinksActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(EditLinksActivity instance, EditLinksPresenterImpl mPresenter) {
        // A plain field write, so mPresenter must stay visible within this package.
        instance.mPresenter = mPresenter;
    }

}
