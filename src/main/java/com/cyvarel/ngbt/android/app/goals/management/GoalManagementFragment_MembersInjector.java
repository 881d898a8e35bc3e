/*
 * Assigns the navigator field of the fragment. injectMembers fetches a Navigator from
 * navigatorProvider on every call and passes it to the static injectNavigator, which can also be
 * called directly with a ready instance.
 */
package com.cyvarel.ngbt.android.app.goals.management;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of GoalManagementFragment by direct assignment, so it must not
 * be private.
 */
public final class GoalManagementFragment_MembersInjector implements MembersInjector<GoalManagementFragment> {
  private final Provider<Navigator> navigatorProvider;

  public GoalManagementFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<GoalManagementFragment> create(Provider<Navigator> navigatorProvider) {
    return new GoalManagementFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(GoalManagementFragment instance) {
    // The provider is asked again for each fragment injected, so each gets whatever instance the
    // provider returns.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(GoalManagementFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
