/*
 * Gives a BaseGoalProgressFragment its navigator. Each injectMembers call takes one Navigator from
 * the provider given at construction and writes it into the field through injectNavigator.
 */
package com.cyvarel.ngbt.android.app.overview.goals;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of BaseGoalProgressFragment by direct assignment, so it must
 * not be private.
 */
public final class BaseGoalProgressFragment_MembersInjector implements MembersInjector<BaseGoalProgressFragment> {
  /**
   * This is asked once per injectMembers call; whether separate calls share one Navigator is up to
   * the provider.
   */
  private final Provider<Navigator> navigatorProvider;

  public BaseGoalProgressFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseGoalProgressFragment> create(Provider<Navigator> navigatorProvider) {
    return new BaseGoalProgressFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BaseGoalProgressFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Public and static, so the field can be set without building an injector instance.
   */
  public static void injectNavigator(BaseGoalProgressFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
