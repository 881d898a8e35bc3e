package com.cyvarel.ngbt.android.app.tiles.content.provider.category;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RecipesTileContentProvider: each get() resolves the providers in constructor
 * order and builds a new instance; any scoping is added by the component.
 */
public final class RecipesTileContentProvider_Factory implements Factory<RecipesTileContentProvider> {
  private final Provider<Context> contextProvider;

  public RecipesTileContentProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecipesTileContentProvider get() {
    // A new provider is built per call, and it reads the tile keys from this Context's resources.
    return newInstance(contextProvider.get());
  }

  public static RecipesTileContentProvider_Factory create(Provider<Context> contextProvider) {
    return new RecipesTileContentProvider_Factory(contextProvider);
  }

  public static RecipesTileContentProvider newInstance(Context context) {
    return new RecipesTileContentProvider(context);
  }
}
