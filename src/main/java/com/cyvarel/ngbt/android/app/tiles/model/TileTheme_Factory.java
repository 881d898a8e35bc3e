package com.cyvarel.ngbt.android.app.tiles.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TileTheme: each get() resolves the providers in constructor order and builds a
 * new instance; any scoping is added by the component.
 */
public final class TileTheme_Factory implements Factory<TileTheme> {
  private final Provider<Context> contextProvider;

  public TileTheme_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TileTheme get() {
    // Asks the provider for a Context on every get(), so each TileTheme gets whatever context the
    // provider gives at that moment.
    return newInstance(contextProvider.get());
  }

  public static TileTheme_Factory create(Provider<Context> contextProvider) {
    // Makes a new factory per call. It cannot be shared because it holds the context provider.
    return new TileTheme_Factory(contextProvider);
  }

  public static TileTheme newInstance(Context context) {
    return new TileTheme(context);
  }
}
