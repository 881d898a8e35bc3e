/*
 * Fills three fields of an OverviewActivity for Dagger: settings, navigator and
 * forceUpdateManager. The injector keeps one provider per field. injectMembers fetches a value
 * from each provider and passes it to a static inject method, which assigns the field directly.
 * The static methods can also be called on their own to set a single field.
 */
package com.cyvarel.ngbt.android.app.overview;

import com.cyvarel.ngbt.android.app.force.update.ForceUpdateManager;
import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.preference.SettingsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewActivity_MembersInjector implements MembersInjector<OverviewActivity> {
  private final Provider<SettingsPreference> settingsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ForceUpdateManager> forceUpdateManagerProvider;

  public OverviewActivity_MembersInjector(
      Provider<SettingsPreference> settingsProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<ForceUpdateManager> forceUpdateManagerProvider) {
    this.settingsProvider = settingsProvider;
    this.navigatorProvider = navigatorProvider;
    this.forceUpdateManagerProvider = forceUpdateManagerProvider;
  }

  public static MembersInjector<OverviewActivity> create(
      Provider<SettingsPreference> settingsProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<ForceUpdateManager> forceUpdateManagerProvider) {
    return new OverviewActivity_MembersInjector(
        settingsProvider, navigatorProvider, forceUpdateManagerProvider);
  }

  @Override
  public void injectMembers(OverviewActivity instance) {
    // Fields are set in the order settings, navigator, force-update manager, and each provider is
    // asked once per call; calling injectMembers again overwrites all three.
    injectSettings(instance, settingsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectForceUpdateManager(instance, forceUpdateManagerProvider.get());
  }

  public static void injectSettings(OverviewActivity instance, SettingsPreference settings) {
    // There is no null check, so whatever the provider returns, null included, is stored as is.
    instance.settings = settings;
  }

  public static void injectNavigator(OverviewActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectForceUpdateManager(OverviewActivity instance, ForceUpdateManager forceUpdateManager) {
    instance.forceUpdateManager = forceUpdateManager;
  }
}
