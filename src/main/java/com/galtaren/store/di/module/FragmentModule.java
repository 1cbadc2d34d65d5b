/*
 * Dagger module built around one Fragment that supplies that Fragment and its host Activity, both
 * under the fragment scope, so a component reuses each instance.
 */
package com.galtaren.store.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.galtaren.store.di.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @PerFragment
    @Provides
    public Activity provideActivity() {
        return mFragment.getActivity();
    }

    @PerFragment
    @Provides
    public Fragment ProvideFragment() {
        return mFragment;
    }
}
