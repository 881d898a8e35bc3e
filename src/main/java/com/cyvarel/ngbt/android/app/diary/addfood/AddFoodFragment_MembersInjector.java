/*
 * Sets AddFoodFragment's Navigator field, asking the provider for a value on each injectMembers
 * call.
 */
package com.cyvarel.ngbt.android.app.diary.addfood;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of AddFoodFragment by direct assignment, so it must not be
 * private.
 */
public final class AddFoodFragment_MembersInjector implements MembersInjector<AddFoodFragment> {
  /**
   * Whether repeated calls return the same Navigator depends on the scope behind this provider.
   */
  private final Provider<Navigator> navigatorProvider;

  public AddFoodFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AddFoodFragment> create(Provider<Navigator> navigatorProvider) {
    return new AddFoodFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AddFoodFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(AddFoodFragment instance, Navigator navigator) {
    // A component that already holds a Navigator can call this static method directly, without
    // building the injector.
    instance.navigator = navigator;
  }
}
