/*
 * Adapts AppModule.providesResourceProvider to the Factory interface, so the graph can build a
 * ResourceProvider from whatever its Application binding returns.
 */
package com.cyvarel.ngbt.android.app.di.modules;

import android.app.Application;

import com.cyvarel.ngbt.android.app.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provision factory for AppModule.providesResourceProvider(): each get() calls the module with
 * fresh values from its providers; a null result from the module fails at injection time.
 */
public final class AppModule_ProvidesResourceProviderFactory implements Factory<ResourceProvider> {
  private final AppModule module;

  /**
   * Held as a Provider rather than an Application, so building the factory resolves nothing; the
   * Application is looked up only when get() runs.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesResourceProviderFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourceProvider get() {
    return providesResourceProvider(module, applicationProvider.get());
  }

  public static AppModule_ProvidesResourceProviderFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesResourceProviderFactory(module, applicationProvider);
  }

  /**
   * Static form for callers that already hold an Application; get() delegates here, so both paths
   * go through the same null check.
   */
  public static ResourceProvider providesResourceProvider(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesResourceProvider(application));
  }
}
