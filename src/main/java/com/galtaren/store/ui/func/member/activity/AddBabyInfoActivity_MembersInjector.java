/*
 * Fills in AddBabyInfoActivity's presenter from a provider. The constructor and create only keep
 * the provider. Each injectMembers call takes one instance from it and hands it to
 * injectMPresenter, which does the assignment, so nothing is fetched before injectMembers runs.
 */
package com.galtaren.store.ui.func.member.activity;

import com.galtaren.store.presenter.func.member.impl.AddBabyPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected presenter into AddBabyInfoActivity's package-private field.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddBabyInfoActivity_MembersInjector implements MembersInjector<AddBabyInfoActivity> {
  private final Provider<AddBabyPresenterImpl> mPresenterProvider;

  public AddBabyInfoActivity_MembersInjector(Provider<AddBabyPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddBabyInfoActivity> create(
      Provider<AddBabyPresenterImpl> mPresenterProvider) {
    return new AddBabyInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddBabyInfoActivity instance) {
    // The provider is asked again on every injection.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AddBabyInfoActivity instance, AddBabyPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
