package com.cyvarel.ngbt.android.app.tiles.content.provider.category;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FitnessTileContentProvider: each get() resolves the providers in constructor
 * order and builds a new instance; any scoping is added by the component.
 */
public final class FitnessTileContentProvider_Factory implements Factory<FitnessTileContentProvider> {
  /**
   * Context is resolved on each get() rather than captured once.
   */
  private final Provider<Context> contextProvider;

  public FitnessTileContentProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FitnessTileContentProvider get() {
    // A new provider is built per call, and it reads the tile keys from this Context's resources.
    return newInstance(contextProvider.get());
  }

  public static FitnessTileContentProvider_Factory create(Provider<Context> contextProvider) {
    return new FitnessTileContentProvider_Factory(contextProvider);
  }

  public static FitnessTileContentProvider newInstance(Context context) {
    return new FitnessTileContentProvider(context);
  }
}
