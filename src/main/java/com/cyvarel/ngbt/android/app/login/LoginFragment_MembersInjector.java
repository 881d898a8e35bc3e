/*
 * Supplies a LoginFragment with its navigator, settings preference, server manager and biometric
 * auth manager. The static create and the constructor only keep the four providers. injectMembers
 * asks each provider for one value per call, in that order, and stores it through the matching
 * static inject method.
 */
package com.cyvarel.ngbt.android.app.login;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.preference.SettingsPreference;
import com.cyvarel.ngbt.android.app.server.ServerManager;
import com.cyvarel.ngbt.android.app.utils.biometricauth.BiometricAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields navigator, settingsPreference, serverManager and biometricAuthManager of
 * LoginFragment by direct assignment, so they must not be private.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * One provider per injected field of the fragment, held for the injector's lifetime.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  /**
   * Providers are only stored here, so nothing they supply is created until injectMembers runs.
   */
  public LoginFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<Navigator> navigatorProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider) {
    return new LoginFragment_MembersInjector(navigatorProvider, settingsPreferenceProvider, serverManagerProvider, biometricAuthManagerProvider);
  }

  /**
   * Has to run before the fragment reads any of these lateinit fields, since reading one that is
   * still unset throws UninitializedPropertyAccessException; each call overwrites all four with
   * fresh provider values.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectSettingsPreference(instance, settingsPreferenceProvider.get());
    injectServerManager(instance, serverManagerProvider.get());
    injectBiometricAuthManager(instance, biometricAuthManagerProvider.get());
  }

  /**
   * Each static inject method needs no injector instance, so one field can be set alone, for
   * instance with a replacement object.
   */
  public static void injectNavigator(LoginFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSettingsPreference(LoginFragment instance, SettingsPreference settingsPreference) {
    instance.settingsPreference = settingsPreference;
  }

  public static void injectServerManager(LoginFragment instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  public static void injectBiometricAuthManager(LoginFragment instance, BiometricAuthManager biometricAuthManager) {
    instance.biometricAuthManager = biometricAuthManager;
  }
}
