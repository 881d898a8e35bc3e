package com.cyvarel.ngbt.android.app.tiles.content.provider.category;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LifestyleTileContentProvider: each get() resolves the providers in constructor
 * order and builds a new instance; any scoping is added by the component.
 */
public final class LifestyleTileContentProvider_Factory implements Factory<LifestyleTileContentProvider> {
  private final Provider<Context> contextProvider;

  public LifestyleTileContentProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LifestyleTileContentProvider get() {
    // A new provider is built per call, and it reads the tile keys from this Context's resources.
    return newInstance(contextProvider.get());
  }

  public static LifestyleTileContentProvider_Factory create(Provider<Context> contextProvider) {
    return new LifestyleTileContentProvider_Factory(contextProvider);
  }

  public static LifestyleTileContentProvider newInstance(Context context) {
    return new LifestyleTileContentProvider(context);
  }
}
