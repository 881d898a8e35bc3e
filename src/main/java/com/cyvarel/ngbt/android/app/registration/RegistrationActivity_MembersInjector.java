/*
 * Dagger uses this injector to fill a RegistrationActivity, which asks for it through
 * VhpApplication.appComponents.inject in injectDependencies. injectMembers takes one value from
 * each provider and passes it to that field's static setter, settings first. Both fields are
 * lateinit in the activity, so the settings.setInRegistration call in onCreate and the navigator
 * call in closeRegistration throw unless this has run first.
 */
package com.cyvarel.ngbt.android.app.registration;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.preference.SettingsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields settings and navigator of RegistrationActivity by direct assignment, so
 * they must not be private.
 */
public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<SettingsPreference> settingsProvider;

  private final Provider<Navigator> navigatorProvider;

  public RegistrationActivity_MembersInjector(Provider<SettingsPreference> settingsProvider,
      Provider<Navigator> navigatorProvider) {
    this.settingsProvider = settingsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RegistrationActivity> create(Provider<SettingsPreference> settingsProvider,
      Provider<Navigator> navigatorProvider) {
    return new RegistrationActivity_MembersInjector(settingsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // A new value is fetched from each provider on every call, so injecting twice replaces both
    // fields.
    injectSettings(instance, settingsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectSettings(RegistrationActivity instance, SettingsPreference settings) {
    instance.settings = settings;
  }

  public static void injectNavigator(RegistrationActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
