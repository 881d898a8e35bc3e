/*
 * Sets the two injected fields of MealPlannerFragment from Dagger providers. create keeps the
 * providers, and injectMembers asks each of them for a value on every call. The static inject
 * methods each assign one field, so they can also be called with values obtained elsewhere.
 */
package com.cyvarel.ngbt.android.app.diary.planner;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields navigator and defaultHttpHeadersProvider of MealPlannerFragment by
 * direct assignment, so they must not be private.
 */
public final class MealPlannerFragment_MembersInjector implements MembersInjector<MealPlannerFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProviderProvider;

  public MealPlannerFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProviderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.defaultHttpHeadersProviderProvider = defaultHttpHeadersProviderProvider;
  }

  public static MembersInjector<MealPlannerFragment> create(Provider<Navigator> navigatorProvider,
      Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProviderProvider) {
    return new MealPlannerFragment_MembersInjector(navigatorProvider, defaultHttpHeadersProviderProvider);
  }

  @Override
  public void injectMembers(MealPlannerFragment instance) {
    // Values are fetched again on each call; whether they are shared instances depends on the
    // providers' scope.
    injectNavigator(instance, navigatorProvider.get());
    injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProviderProvider.get());
  }

  public static void injectNavigator(MealPlannerFragment instance, Navigator navigator) {
    // Plain assignment, with no null check on the value.
    instance.navigator = navigator;
  }

  public static void injectDefaultHttpHeadersProvider(MealPlannerFragment instance, DefaultHttpHeadersProvider defaultHttpHeadersProvider) {
    instance.defaultHttpHeadersProvider = defaultHttpHeadersProvider;
  }
}
