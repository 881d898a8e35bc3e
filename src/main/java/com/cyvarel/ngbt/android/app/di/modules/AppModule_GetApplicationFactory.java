package com.cyvarel.ngbt.android.app.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provision factory for AppModule.getApplication(): each get() calls the module; a null result from
 * the module fails at injection time.
 */
public final class AppModule_GetApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_GetApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // No caching here: every get() calls the module again.
    return getApplication(module);
  }

  public static AppModule_GetApplicationFactory create(AppModule module) {
    return new AppModule_GetApplicationFactory(module);
  }

  public static Application getApplication(AppModule instance) {
    // A null Application throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.getApplication());
  }
}
