/*
 * Keeps a provider of UserPreference. For each activity passed to injectMembers, it takes a value
 * from the provider and writes it into the activity's userPreference field. The static create
 * method builds the injector. The static injectUserPreference method sets the field on an activity
 * with a value the caller already holds.
 */
package com.cyvarel.ngbt.android.app.healthbackground;

import com.cyvarel.ngbt.android.app.preference.UserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field userPreference of HealthBackgroundActivity by direct assignment, so it
 * must not be private.
 */
public final class HealthBackgroundActivity_MembersInjector implements MembersInjector<HealthBackgroundActivity> {
  private final Provider<UserPreference> userPreferenceProvider;

  public HealthBackgroundActivity_MembersInjector(Provider<UserPreference> userPreferenceProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<HealthBackgroundActivity> create(Provider<UserPreference> userPreferenceProvider) {
    return new HealthBackgroundActivity_MembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(HealthBackgroundActivity instance) {
    // get() is called anew on every injection, so whether two activities share an instance depends
    // on how the provider is bound.
    injectUserPreference(instance, userPreferenceProvider.get());
  }

  public static void injectUserPreference(HealthBackgroundActivity instance, UserPreference userPreference) {
    instance.userPreference = userPreference;
  }
}
