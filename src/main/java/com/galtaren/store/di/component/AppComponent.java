/*
 * Root application graph, built from AppModule under the @PerApp scope and exposing only the
 * application Context to dependent components.
 */
package com.galtaren.store.di.component;

import android.content.Context;

import com.galtaren.store.di.module.AppModule;
import com.galtaren.store.di.scope.PerApp;

import dagger.Component;

@PerApp
@Component(modules = AppModule.class)
public interface AppComponent {

	/**
	 * Get APP Context
	 */
	Context getContext();

}
