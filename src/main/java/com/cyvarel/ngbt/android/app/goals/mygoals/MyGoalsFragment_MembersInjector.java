/*
 * Assigns the navigator field of the fragment. injectMembers fetches a Navigator from
 * navigatorProvider on every call and hands it to the static injectNavigator, which can also be
 * called directly.
 */
package com.cyvarel.ngbt.android.app.goals.mygoals;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of MyGoalsFragment by direct assignment, so it must not be
 * private.
 */
public final class MyGoalsFragment_MembersInjector implements MembersInjector<MyGoalsFragment> {
  private final Provider<Navigator> navigatorProvider;

  public MyGoalsFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MyGoalsFragment> create(Provider<Navigator> navigatorProvider) {
    return new MyGoalsFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(MyGoalsFragment instance) {
    // The provider is asked again for each fragment injected.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(MyGoalsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
