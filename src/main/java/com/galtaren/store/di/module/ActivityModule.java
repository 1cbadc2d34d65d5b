/*
 * Dagger module that supplies the Activity it was constructed with wherever a graph needs an
 * Activity.
 */
package com.galtaren.store.di.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    public Activity ProvideActivity() {
        return mActivity;
    }

}
