/*
 * Implements AppComponent over a single AppModule. The Builder must receive that module before
 * build, and getContext then delegates to the module's application provider.
 */
package com.galtaren.store.di.component;

import android.content.Context;

import com.galtaren.store.di.module.AppModule;
import com.galtaren.store.di.module.AppModule_ProvideApplicationFactory;

import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context getContext() {
    // Nothing is cached in this class; each call goes through the factory to the stored module.
    return AppModule_ProvideApplicationFactory.provideApplication(appModule);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects a null module here with NullPointerException, rather than at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set on the builder.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
