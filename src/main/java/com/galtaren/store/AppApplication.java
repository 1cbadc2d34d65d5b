/*
 * Builds the application-wide Dagger component when the app process starts and keeps a static
 * reference to the Application.
 */
package com.galtaren.store;

import android.app.Application;

import com.galtaren.store.di.component.AppComponent;
import com.galtaren.store.di.component.DaggerAppComponent;
import com.galtaren.store.di.module.AppModule;

/**
 * Holds the application-wide Dagger component that every screen's component is built on.
 */
public class AppApplication extends Application {

    /**
     * Set only in onCreate, so getInstance returns null before the Application has been created.
     */
    private static AppApplication instance;

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
