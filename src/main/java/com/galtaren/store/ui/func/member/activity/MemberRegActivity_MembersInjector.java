/*
 * Dagger member injection for MemberRegActivity. The provider given to the constructor or to
 * create is stored, injectMembers asks it for a presenter on each call, and the static
 * injectMPresenter performs the field write.
 */
package com.galtaren.store.ui.func.member.activity;

import com.galtaren.store.presenter.func.member.impl.MemberRegPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected presenter into MemberRegActivity's package-private field.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberRegActivity_MembersInjector implements MembersInjector<MemberRegActivity> {
  // Queried once per injectMembers call; whether it hands out a new or a shared presenter is up to
  // the provider.
  private final Provider<MemberRegPresenterImpl> mPresenterProvider;

  public MemberRegActivity_MembersInjector(Provider<MemberRegPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberRegActivity> create(
      Provider<MemberRegPresenterImpl> mPresenterProvider) {
    return new MemberRegActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberRegActivity instance) {
    // Calls the static setter so the field write lives in one place for both entry points.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MemberRegActivity instance, MemberRegPresenterImpl mPresenter) {
    // The presenter is stored without a null check, so a null from the provider leaves the field
    // null.
    instance.mPresenter = mPresenter;
  }
}
