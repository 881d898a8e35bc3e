package com.cyvarel.ngbt.android.app.utils;

import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LanguageProvider: each get() resolves the providers in constructor order and
 * builds a new instance; any scoping is added by the component.
 */
public final class LanguageProvider_Factory implements Factory<LanguageProvider> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public LanguageProvider_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LanguageProvider get() {
    // A fresh PreferenceProvider is asked for on every get().
    return newInstance(preferenceProvider.get());
  }

  public static LanguageProvider_Factory create(Provider<PreferenceProvider> preferenceProvider) {
    return new LanguageProvider_Factory(preferenceProvider);
  }

  /**
   * Builds directly from an already resolved dependency, bypassing the provider.
   */
  public static LanguageProvider newInstance(PreferenceProvider preferenceProvider) {
    return new LanguageProvider(preferenceProvider);
  }
}
