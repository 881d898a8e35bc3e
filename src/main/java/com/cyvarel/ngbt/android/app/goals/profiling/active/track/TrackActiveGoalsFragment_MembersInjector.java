/*
 * Dagger members injector for TrackActiveGoalsFragment. The constructor or create keeps a Provider
 * of Navigator, and each injectMembers call takes one Navigator from it and passes it to
 * injectNavigator, which assigns the field.
 */
package com.cyvarel.ngbt.android.app.goals.profiling.active.track;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of TrackActiveGoalsFragment by direct assignment, so it must
 * not be private.
 */
public final class TrackActiveGoalsFragment_MembersInjector implements MembersInjector<TrackActiveGoalsFragment> {
  private final Provider<Navigator> navigatorProvider;

  public TrackActiveGoalsFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TrackActiveGoalsFragment> create(Provider<Navigator> navigatorProvider) {
    return new TrackActiveGoalsFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(TrackActiveGoalsFragment instance) {
    // get() runs on every injection, so whether the Navigator is shared depends on the provider's
    // binding.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(TrackActiveGoalsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
