/*
 * Sets the navigator field of the stats fragment from a provider. injectMembers takes one
 * navigator from the provider per call and passes it to the static injectNavigator, which also
 * works on its own.
 */
package com.cyvarel.ngbt.android.app.diary.stats;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of StatsFragment by direct assignment, so it must not be
 * private.
 */
public final class StatsFragment_MembersInjector implements MembersInjector<StatsFragment> {
  private final Provider<Navigator> navigatorProvider;

  public StatsFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<StatsFragment> create(Provider<Navigator> navigatorProvider) {
    return new StatsFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(StatsFragment instance) {
    // The provider is asked again on every injection.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(StatsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
