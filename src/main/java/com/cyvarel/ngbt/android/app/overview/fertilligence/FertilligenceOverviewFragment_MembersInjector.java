/*
 * Fills the navigator, settingsPreference and userPreference fields of an existing
 * FertilligenceOverviewFragment from three javax.inject providers. The providers are captured
 * once, either through the constructor or through create. Later, injectMembers pulls one value
 * from each provider and hands it to the matching static inject method, which assigns the field.
 * The static methods can also be called on their own with ready-made values, without using the
 * providers.
 */
package com.cyvarel.ngbt.android.app.overview.fertilligence;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.preference.SettingsPreference;
import com.cyvarel.ngbt.android.app.preference.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FertilligenceOverviewFragment_MembersInjector
    implements MembersInjector<FertilligenceOverviewFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public FertilligenceOverviewFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<FertilligenceOverviewFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new FertilligenceOverviewFragment_MembersInjector(
        navigatorProvider, settingsPreferenceProvider, userPreferenceProvider);
  }

  @Override
  public void injectMembers(FertilligenceOverviewFragment instance) {
    // Each injectMembers call asks every provider again, so the provider's scope decides whether
    // the fragment gets a shared object or a fresh one. The fields are set in the order navigator,
    // settings, user. If a provider throws, the fields after it stay unset.
    injectNavigator(instance, navigatorProvider.get());
    injectSettingsPreference(instance, settingsPreferenceProvider.get());
    injectUserPreference(instance, userPreferenceProvider.get());
  }

  public static void injectNavigator(FertilligenceOverviewFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSettingsPreference(
      FertilligenceOverviewFragment instance, SettingsPreference settingsPreference) {
    instance.settingsPreference = settingsPreference;
  }

  public static void injectUserPreference(
      FertilligenceOverviewFragment instance, UserPreference userPreference) {
    instance.userPreference = userPreference;
  }
}
