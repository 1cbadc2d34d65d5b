/*
 * Gives a CodeDetailFragment its presenter. create wraps a Provider. Each injectMembers call gets
 * a StockCheckCodesPresenterImpl from it and passes it to injectMPresenter, which assigns the
 * fragment's package-visible mPresenter field.
 */
package com.galtaren.store.ui.func.stock.check.fragment;

import com.galtaren.store.presenter.func.stock.check.impl.StockCheckCodesPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeDetailFragment_MembersInjector
    implements MembersInjector<CodeDetailFragment> {
  private final Provider<StockCheckCodesPresenterImpl> mPresenterProvider;

  public CodeDetailFragment_MembersInjector(
      Provider<StockCheckCodesPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CodeDetailFragment> create(
      Provider<StockCheckCodesPresenterImpl> mPresenterProvider) {
    return new CodeDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CodeDetailFragment instance) {
    // The Provider is asked for a presenter once for each injection.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a presenter already in hand can be assigned directly; the value is stored as given.
   */
  public static void injectMPresenter(CodeDetailFragment instance,
      StockCheckCodesPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
