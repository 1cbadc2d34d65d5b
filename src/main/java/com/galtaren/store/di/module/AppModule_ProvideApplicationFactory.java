/*
 * Supplies the Context from an AppModule to the dependency graph. get delegates to the static
 * provideApplication, which calls the module and passes its result through
 * Preconditions.checkNotNullFromProvides, so a null from the module throws rather than being
 * injected.
 */
package com.galtaren.store.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<Context> {
    private final AppModule module;

    public AppModule_ProvideApplicationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideApplication(module);
    }

    public static AppModule_ProvideApplicationFactory create(AppModule module) {
        return new AppModule_ProvideApplicationFactory(module);
    }

    public static Context provideApplication(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplication());
    }
}
