/*
 * Dagger members injector for FoodDiaryFragment: injectMembers takes a Navigator from the provider
 * and hands it to injectNavigator, which stores it on the fragment.
 */
package com.cyvarel.ngbt.android.app.diary.food;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of FoodDiaryFragment by direct assignment, so it must not be
 * private.
 */
public final class FoodDiaryFragment_MembersInjector implements MembersInjector<FoodDiaryFragment> {
  private final Provider<Navigator> navigatorProvider;

  public FoodDiaryFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FoodDiaryFragment> create(Provider<Navigator> navigatorProvider) {
    return new FoodDiaryFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(FoodDiaryFragment instance) {
    // The provider is queried at each injection rather than in the constructor.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Being static, this can set the field with any Navigator without a provider.
   */
  public static void injectNavigator(FoodDiaryFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
