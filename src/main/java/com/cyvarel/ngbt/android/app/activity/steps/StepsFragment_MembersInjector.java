/*
 * Sets the navigator field of a StepsFragment from a provider: injectMembers fetches one Navigator
 * per call and passes it to the static injectNavigator, which other code can also call directly
 * with a ready value.
 */
package com.cyvarel.ngbt.android.app.activity.steps;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepsFragment_MembersInjector implements MembersInjector<StepsFragment> {
  private final Provider<Navigator> navigatorProvider;

  public StepsFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<StepsFragment> create(Provider<Navigator> navigatorProvider) {
    return new StepsFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(StepsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(StepsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
