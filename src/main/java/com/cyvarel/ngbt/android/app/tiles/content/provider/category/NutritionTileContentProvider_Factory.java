package com.cyvarel.ngbt.android.app.tiles.content.provider.category;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NutritionTileContentProvider: each get() resolves the providers in constructor
 * order and builds a new instance; any scoping is added by the component.
 */
public final class NutritionTileContentProvider_Factory implements Factory<NutritionTileContentProvider> {
  private final Provider<Context> contextProvider;

  public NutritionTileContentProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NutritionTileContentProvider get() {
    // A new provider is built per call, and it reads the tile keys from this Context's resources.
    return newInstance(contextProvider.get());
  }

  public static NutritionTileContentProvider_Factory create(Provider<Context> contextProvider) {
    return new NutritionTileContentProvider_Factory(contextProvider);
  }

  public static NutritionTileContentProvider newInstance(Context context) {
    return new NutritionTileContentProvider(context);
  }
}
