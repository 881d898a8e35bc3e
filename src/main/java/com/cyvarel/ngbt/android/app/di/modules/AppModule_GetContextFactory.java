package com.cyvarel.ngbt.android.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provision factory for AppModule.getContext(): each get() calls the module; a null result from the
 * module fails at injection time.
 */
public final class AppModule_GetContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_GetContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No caching here: every get() goes back to the module.
    return getContext(module);
  }

  public static AppModule_GetContextFactory create(AppModule module) {
    return new AppModule_GetContextFactory(module);
  }

  public static Context getContext(AppModule instance) {
    // A null Context throws NullPointerException here, before any factory that depends on it sees
    // the value.
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }
}
