/*
 * Dagger members injector for DimissionListActivity: injectMembers takes one presenter from the
 * provider and writes it straight into the activity's mPresenter field, which is why that field
 * cannot be private. The static create factory wraps a provider so a component can build the
 * injector, and injectMPresenter applies a given presenter.
 */
package com.galtaren.store.ui.apply.dimission.activity;

import com.galtaren.store.presenter.apply.impl.DimissionListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DimissionListActivity_MembersInjector
	implements MembersInjector<DimissionListActivity> 
{
	private final Provider<DimissionListPresenterImpl> mPresenterProvider;

	public DimissionListActivity_MembersInjector(Provider<DimissionListPresenterImpl> mPresenterProvider) 
	{
			this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<DimissionListActivity> create(Provider<DimissionListPresenterImpl> mPresenterProvider) 
	{
			return new DimissionListActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(DimissionListActivity instance) 
	{
		injectMPresenter(instance, mPresenterProvider.get());
	}
	
	public static void injectMPresenter(DimissionListActivity instance, DimissionListPresenterImpl mPresenter) 
	{
			instance.mPresenter = mPresenter;
	}
}
