/*
 * Dagger injector for ActivityTrackerFragment: create wraps a Navigator provider, and
 * injectMembers draws one Navigator per call and stores it through the static injectNavigator,
 * which can also be called alone with a ready Navigator.
 */
package com.cyvarel.ngbt.android.app.activity.tracker;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of ActivityTrackerFragment by direct assignment, so it must not
 * be private.
 */
public final class ActivityTrackerFragment_MembersInjector implements MembersInjector<ActivityTrackerFragment> {
  private final Provider<Navigator> navigatorProvider;

  public ActivityTrackerFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ActivityTrackerFragment> create(Provider<Navigator> navigatorProvider) {
    return new ActivityTrackerFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ActivityTrackerFragment instance) {
    // Whether each call returns a new Navigator depends on how the provider is scoped.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ActivityTrackerFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
