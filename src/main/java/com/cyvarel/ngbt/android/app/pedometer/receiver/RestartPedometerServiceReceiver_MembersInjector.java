/*
 * Fills the receiver's two lateinit fields from providers held since creation, pedometer
 * preference first, then patient settings preference. The receiver reads both fields in onReceive
 * only after AndroidInjection.inject. If they are not set by then, the lateinit read throws
 * UninitializedPropertyAccessException.
 */
package com.cyvarel.ngbt.android.app.pedometer.receiver;

import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference;
import com.cyvarel.ngbt.android.app.preference.PedometerPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields pedometerPreference and patientSettingsPreference of
 * RestartPedometerServiceReceiver by direct assignment, so they must not be private.
 */
public final class RestartPedometerServiceReceiver_MembersInjector implements MembersInjector<RestartPedometerServiceReceiver> {
  private final Provider<PedometerPreference> pedometerPreferenceProvider;

  private final Provider<PatientSettingsPreference> patientSettingsPreferenceProvider;

  public RestartPedometerServiceReceiver_MembersInjector(Provider<PedometerPreference> pedometerPreferenceProvider,
      Provider<PatientSettingsPreference> patientSettingsPreferenceProvider) {
    this.pedometerPreferenceProvider = pedometerPreferenceProvider;
    this.patientSettingsPreferenceProvider = patientSettingsPreferenceProvider;
  }

  public static MembersInjector<RestartPedometerServiceReceiver> create(Provider<PedometerPreference> pedometerPreferenceProvider,
      Provider<PatientSettingsPreference> patientSettingsPreferenceProvider) {
    return new RestartPedometerServiceReceiver_MembersInjector(pedometerPreferenceProvider, patientSettingsPreferenceProvider);
  }

  /**
   * The providers are asked on every injection, so each injected receiver gets whatever they
   * return at that time.
   */
  @Override
  public void injectMembers(RestartPedometerServiceReceiver instance) {
    injectPedometerPreference(instance, pedometerPreferenceProvider.get());
    injectPatientSettingsPreference(instance, patientSettingsPreferenceProvider.get());
  }

  /**
   * The static setters fill one field at a time without going through the providers.
   */
  public static void injectPedometerPreference(RestartPedometerServiceReceiver instance, PedometerPreference pedometerPreference) {
    instance.pedometerPreference = pedometerPreference;
  }

  public static void injectPatientSettingsPreference(RestartPedometerServiceReceiver instance, PatientSettingsPreference patientSettingsPreference) {
    instance.patientSettingsPreference = patientSettingsPreference;
  }
}
