package com.cyvarel.ngbt.android.app.navigation;

import com.cyvarel.ngbt.android.app.preference.SettingsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for Navigator: each get() resolves the providers in constructor order and builds a
 * new instance; any scoping is added by the component.
 */
public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<SettingsPreference> settingsPreferenceProvider;

  public Navigator_Factory(Provider<SettingsPreference> settingsPreferenceProvider) {
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  @Override
  public Navigator get() {
    // The provider is asked on every get(), so a shared SettingsPreference depends on how its
    // provider is scoped.
    return newInstance(settingsPreferenceProvider.get());
  }

  public static Navigator_Factory create(Provider<SettingsPreference> settingsPreferenceProvider) {
    return new Navigator_Factory(settingsPreferenceProvider);
  }

  /**
   * Builds from a SettingsPreference already at hand, without going through a provider.
   */
  public static Navigator newInstance(SettingsPreference settingsPreference) {
    return new Navigator(settingsPreference);
  }
}
