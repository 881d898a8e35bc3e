/*
 * Fills the user preference of an appointments selection fragment. The component builds this
 * injector with a provider, and each injectMembers call takes a value from that provider and
 * assigns it to the field.
 */
package com.cyvarel.ngbt.android.app.library.filter.selection;

import com.cyvarel.ngbt.android.app.preference.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field userPreference of AppointmentsSelectionFragment by direct assignment, so
 * it must not be private.
 */
public final class AppointmentsSelectionFragment_MembersInjector implements MembersInjector<AppointmentsSelectionFragment> {
  /**
   * Holding a provider rather than a value means each injection asks for its instance afresh;
   * whether that instance is shared depends on the binding's scope.
   */
  private final Provider<UserPreference> userPreferenceProvider;

  public AppointmentsSelectionFragment_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<AppointmentsSelectionFragment> create(Provider<UserPreference> userPreferenceProvider) {
    return new AppointmentsSelectionFragment_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(AppointmentsSelectionFragment instance) {
    injectUserPreference(instance, userPreferenceProvider.get());
  }

  public static void injectUserPreference(AppointmentsSelectionFragment instance, UserPreference userPreference) {
    instance.userPreference = userPreference;
  }
}
