/*
 * Puts a SettingsPreference into the settings field of a SettingsActivity for Dagger.
 * injectMembers() takes a value from the provider on each call and hands it to injectSettings(),
 * which assigns the field.
 */
package com.cyvarel.ngbt.android.app.settings;

import com.cyvarel.ngbt.android.app.preference.SettingsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field settings of SettingsActivity by direct assignment, so it must not be
 * private.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPreference> settingsProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsPreference> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<SettingsPreference> settingsProvider) {
    return new SettingsActivity_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Each call takes a new value from the provider, so injecting the same activity twice
    // overwrites the field.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(SettingsActivity instance, SettingsPreference settings) {
    instance.settings = settings;
  }
}
