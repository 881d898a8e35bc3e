/*
 * Dagger uses this injector to fill a RecipeFragment after the fragment has been created. create
 * wraps the two providers. On each call, injectMembers asks each provider for one value and hands
 * it to the matching static setter, navigator first and the headers provider second. The static
 * setters can also be called on their own with a value that has already been resolved.
 */
package com.cyvarel.ngbt.android.app.recipe;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.utils.download.DefaultHttpHeadersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields navigator and defaultHttpHeadersProvider of RecipeFragment by direct
 * assignment, so they must not be private.
 */
public final class RecipeFragment_MembersInjector implements MembersInjector<RecipeFragment> {
  /**
   * Asked once on every injectMembers call; whether each call yields a fresh or a shared Navigator
   * depends on how the provider is bound.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProviderProvider;

  public RecipeFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProviderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.defaultHttpHeadersProviderProvider = defaultHttpHeadersProviderProvider;
  }

  public static MembersInjector<RecipeFragment> create(Provider<Navigator> navigatorProvider,
      Provider<DefaultHttpHeadersProvider> defaultHttpHeadersProviderProvider) {
    return new RecipeFragment_MembersInjector(navigatorProvider, defaultHttpHeadersProviderProvider);
  }

  @Override
  public void injectMembers(RecipeFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectDefaultHttpHeadersProvider(instance, defaultHttpHeadersProviderProvider.get());
  }

  public static void injectNavigator(RecipeFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDefaultHttpHeadersProvider(RecipeFragment instance, DefaultHttpHeadersProvider defaultHttpHeadersProvider) {
    instance.defaultHttpHeadersProvider = defaultHttpHeadersProvider;
  }
}
