/*
 * Supplies CalendarBarFragment with its patient settings preference. create wraps a provider in an
 * injector, and injectMembers takes a value from that provider and passes it to the static
 * injectPatientSettings, which can also be called on its own with a ready value.
 */
package com.cyvarel.ngbt.android.app.base.calendarbar;

import com.cyvarel.ngbt.android.app.preference.PatientSettingsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field patientSettings of CalendarBarFragment by direct assignment, so it must
 * not be private.
 */
public final class CalendarBarFragment_MembersInjector implements MembersInjector<CalendarBarFragment> {
  private final Provider<PatientSettingsPreference> patientSettingsProvider;

  public CalendarBarFragment_MembersInjector(Provider<PatientSettingsPreference> patientSettingsProvider) {
    this.patientSettingsProvider = patientSettingsProvider;
  }

  public static MembersInjector<CalendarBarFragment> create(Provider<PatientSettingsPreference> patientSettingsProvider) {
    return new CalendarBarFragment_MembersInjector(patientSettingsProvider);
  }

  @Override
  public void injectMembers(CalendarBarFragment instance) {
    // A new get happens on each call, so the provider decides whether fragments share one
    // preference.
    injectPatientSettings(instance, patientSettingsProvider.get());
  }

  public static void injectPatientSettings(CalendarBarFragment instance, PatientSettingsPreference patientSettings) {
    instance.patientSettings = patientSettings;
  }
}
