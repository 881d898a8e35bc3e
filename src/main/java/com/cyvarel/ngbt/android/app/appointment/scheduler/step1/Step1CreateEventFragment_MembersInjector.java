/*
 * Injects a Step1CreateEventFragment's three fields from providers. injectMembers takes one value
 * from each provider and hands the first two to static helpers of parent types:
 * DaggerFragment_MembersInjector for the Android injector and ViewModelFragment_MembersInjector
 * for the view model factory. Only the user preference field is set by this class's own
 * injectUserPreference, which, like the others, takes a ready value and can be called without a
 * provider.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.step1;

import androidx.lifecycle.ViewModelProvider;

import com.cyvarel.ngbt.android.app.base.ViewModelFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.preference.UserPreference;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class Step1CreateEventFragment_MembersInjector implements MembersInjector<Step1CreateEventFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public Step1CreateEventFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<Step1CreateEventFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new Step1CreateEventFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, userPreferenceProvider);
  }

  @Override
  public void injectMembers(Step1CreateEventFragment instance) {
    // The parent types' fields are filled before the field that belongs to this fragment, in the
    // order shown.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserPreference(instance, userPreferenceProvider.get());
  }

  public static void injectUserPreference(Step1CreateEventFragment instance,
      UserPreference userPreference) {
    instance.userPreference = userPreference;
  }
}
