/*
 * Lets dependency injection create PreferenceProvider, which bundles the five preference objects
 * of the app. The constructor stores one provider per preference. get() asks all five in the order
 * patient, patient settings, pedometer, app settings and user, and passes the results to
 * newInstance, which calls the constructor. create builds the factory from the same five
 * providers.
 */
package com.cyvarel.ngbt.android.app.preference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PreferenceProvider: each get() resolves the providers in constructor order and
 * builds a new instance; any scoping is added by the component.
 */
public final class PreferenceProvider_Factory implements Factory<PreferenceProvider> {
  private final Provider<PatientPreference> patientPreferenceProvider;

  private final Provider<PatientSettingsPreference> patientSettingsPreferenceProvider;

  private final Provider<PedometerPreference> pedometerPreferenceProvider;

  /**
   * Its value becomes the appSettings property of PreferenceProvider, under a name other than its
   * own type.
   */
  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public PreferenceProvider_Factory(Provider<PatientPreference> patientPreferenceProvider,
      Provider<PatientSettingsPreference> patientSettingsPreferenceProvider,
      Provider<PedometerPreference> pedometerPreferenceProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.patientPreferenceProvider = patientPreferenceProvider;
    this.patientSettingsPreferenceProvider = patientSettingsPreferenceProvider;
    this.pedometerPreferenceProvider = pedometerPreferenceProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public PreferenceProvider get() {
    // Each of the five providers is asked once per call, so one PreferenceProvider also resolves
    // every preference and, through them, their own dependencies, such as the Context, JsonMapper
    // and Cryptography of the secure ones.
    return newInstance(patientPreferenceProvider.get(), patientSettingsPreferenceProvider.get(), pedometerPreferenceProvider.get(), settingsPreferenceProvider.get(), userPreferenceProvider.get());
  }

  public static PreferenceProvider_Factory create(Provider<PatientPreference> patientPreferenceProvider,
      Provider<PatientSettingsPreference> patientSettingsPreferenceProvider,
      Provider<PedometerPreference> pedometerPreferenceProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new PreferenceProvider_Factory(patientPreferenceProvider, patientSettingsPreferenceProvider, pedometerPreferenceProvider, settingsPreferenceProvider, userPreferenceProvider);
  }

  public static PreferenceProvider newInstance(PatientPreference patientPreference,
      PatientSettingsPreference patientSettingsPreference,
      PedometerPreference pedometerPreference,
      SettingsPreference settingsPreference,
      UserPreference userPreference) {
    // The five arguments keep the constructor's order. Their types all differ, so a mix-up would
    // fail to compile instead of silently swapping two preferences.
    return new PreferenceProvider(patientPreference, patientSettingsPreference, pedometerPreference, settingsPreference, userPreference);
  }
}
