/*
 * Supplies a LoginActivity with its force-update manager and settings. The static create builds
 * the injector from two providers. injectMembers then asks each provider for one value per call,
 * force-update manager first, and stores each value through its own static inject method.
 */
package com.cyvarel.ngbt.android.app.login;

import com.cyvarel.ngbt.android.app.force.update.ForceUpdateManager;
import com.cyvarel.ngbt.android.app.preference.SettingsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields forceUpdateManager and settings of LoginActivity by direct assignment,
 * so they must not be private.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ForceUpdateManager> forceUpdateManagerProvider;

  private final Provider<SettingsPreference> settingsProvider;

  public LoginActivity_MembersInjector(Provider<ForceUpdateManager> forceUpdateManagerProvider,
      Provider<SettingsPreference> settingsProvider) {
    this.forceUpdateManagerProvider = forceUpdateManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<ForceUpdateManager> forceUpdateManagerProvider,
      Provider<SettingsPreference> settingsProvider) {
    return new LoginActivity_MembersInjector(forceUpdateManagerProvider, settingsProvider);
  }

  /**
   * Works on an activity that already exists and overwrites both fields; a second call fetches the
   * values from the providers again.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectForceUpdateManager(instance, forceUpdateManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Needs no injector instance, so a single field can be set on its own.
   */
  public static void injectForceUpdateManager(LoginActivity instance, ForceUpdateManager forceUpdateManager) {
    instance.forceUpdateManager = forceUpdateManager;
  }

  public static void injectSettings(LoginActivity instance, SettingsPreference settings) {
    instance.settings = settings;
  }
}
