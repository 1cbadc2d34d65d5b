/*
 * Holds the Application given to its constructor and provides it as the Context binding, scoped by
 * PerApp.
 */
package com.galtaren.store.di.module;

import android.app.Application;
import android.content.Context;

import com.galtaren.store.di.scope.PerApp;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    /**
     * The return type is Context, so this Application is injected wherever a Context is requested.
     */
    @PerApp
    @Provides
    public Context provideApplication() {
        return mApplication;
    }
}
