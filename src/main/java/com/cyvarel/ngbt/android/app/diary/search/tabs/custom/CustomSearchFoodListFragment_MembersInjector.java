/*
 * Sets the navigator field of a custom food search fragment from a provider. injectMembers asks
 * the provider for a navigator on each call and hands it to the static injectNavigator.
 * injectNavigator can also be called alone when a navigator is already at hand.
 */
package com.cyvarel.ngbt.android.app.diary.search.tabs.custom;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of CustomSearchFoodListFragment by direct assignment, so it
 * must not be private.
 */
public final class CustomSearchFoodListFragment_MembersInjector implements MembersInjector<CustomSearchFoodListFragment> {
  private final Provider<Navigator> navigatorProvider;

  public CustomSearchFoodListFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CustomSearchFoodListFragment> create(Provider<Navigator> navigatorProvider) {
    return new CustomSearchFoodListFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(CustomSearchFoodListFragment instance) {
    // Whether each call gets the same navigator depends on the provider passed to the constructor.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(CustomSearchFoodListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
