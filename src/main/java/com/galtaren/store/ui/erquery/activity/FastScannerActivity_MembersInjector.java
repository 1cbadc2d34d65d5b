/*
 * Dagger members injector for FastScannerActivity: injectMembers pulls one ScannerPresenterImpl
 * from the provider and assigns it directly to the activity's package-visible mPresenter field.
 * The static create factory and injectMPresenter let a component build the injector or apply a
 * given presenter.
 */
package com.galtaren.store.ui.erquery.activity;

import com.galtaren.store.presenter.scanner.impl.ScannerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastScannerActivity_MembersInjector
	implements MembersInjector<FastScannerActivity> 
{
	private final Provider<ScannerPresenterImpl> mPresenterProvider;

	public FastScannerActivity_MembersInjector(Provider<ScannerPresenterImpl> mPresenterProvider) 
	{
			this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<FastScannerActivity> create(Provider<ScannerPresenterImpl> mPresenterProvider) 
	{
			return new FastScannerActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(FastScannerActivity instance) 
	{
		injectMPresenter(instance, mPresenterProvider.get());
	}
	
	public static void injectMPresenter(FastScannerActivity instance, ScannerPresenterImpl mPresenter) 
	{
			instance.mPresenter = mPresenter;
	}
}
