/*
 * Dagger members injector for CalendarEventsFragment. injectMembers takes a value from the
 * provider on each call and assigns it to userPreference through the static injectUserPreference,
 * which can also be called alone with any value.
 */
package com.cyvarel.ngbt.android.app.calendar.events;

import com.cyvarel.ngbt.android.app.preference.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field userPreference of CalendarEventsFragment by direct assignment, so it must
 * not be private.
 */
public final class CalendarEventsFragment_MembersInjector implements MembersInjector<CalendarEventsFragment> {
  private final Provider<UserPreference> userPreferenceProvider;

  public CalendarEventsFragment_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<CalendarEventsFragment> create(Provider<UserPreference> userPreferenceProvider) {
    return new CalendarEventsFragment_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(CalendarEventsFragment instance) {
    // A new provider value is fetched on each injection.
    injectUserPreference(instance, userPreferenceProvider.get());
  }

  public static void injectUserPreference(CalendarEventsFragment instance, UserPreference userPreference) {
    instance.userPreference = userPreference;
  }
}
