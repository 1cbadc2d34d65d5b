/*
 * Dagger members injector for SuperiorDealerActivity. It keeps a provider for the presenter, and
 * injectMembers takes one instance from that provider and assigns it to the activity's
 * package-private mPresenter field.
 */
package com.galtaren.store.ui.func.superior.activity;

import com.galtaren.store.presenter.func.superior.impl.SuperiorDealerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperiorDealerActivity_MembersInjector implements MembersInjector<SuperiorDealerActivity> {
  private final Provider<SuperiorDealerPresenterImpl> mPresenterProvider;

  public SuperiorDealerActivity_MembersInjector(
      Provider<SuperiorDealerPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuperiorDealerActivity> create(
      Provider<SuperiorDealerPresenterImpl> mPresenterProvider) {
    return new SuperiorDealerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuperiorDealerActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly. Whether repeated injections share one presenter depends on how the
   * provider is bound.
   */
  public static void injectMPresenter(SuperiorDealerActivity instance,
      SuperiorDealerPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
