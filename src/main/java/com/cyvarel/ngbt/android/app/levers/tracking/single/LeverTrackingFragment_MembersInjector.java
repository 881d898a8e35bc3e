/*
 * Fills the two injectable fields of a LeverTrackingFragment that already exists. injectMembers()
 * pulls a Navigator and a LeverTrackingViewModelProvider from the stored providers and writes them
 * into the fragment through the static inject methods. The fields are assigned directly, so they
 * must stay non-private and visible from this package.
 */
package com.cyvarel.ngbt.android.app.levers.tracking.single;

import com.cyvarel.ngbt.android.app.levers.tracking.navigation.LeverTrackingViewModelProvider;
import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LeverTrackingFragment_MembersInjector implements MembersInjector<LeverTrackingFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<LeverTrackingViewModelProvider> viewModelProvider;

  public LeverTrackingFragment_MembersInjector(Provider<Navigator> navigatorProvider,
                                               Provider<LeverTrackingViewModelProvider> viewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LeverTrackingFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<LeverTrackingViewModelProvider> viewModelProvider) {
    return new LeverTrackingFragment_MembersInjector(navigatorProvider, viewModelProvider);
  }

  /**
   * The navigator is set before the view model provider. The providers are queried again on every
   * call, so injecting the same fragment twice replaces both fields.
   */
  @Override
  public void injectMembers(LeverTrackingFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectNavigator(LeverTrackingFragment instance,
                                     Navigator navigator) {
    // Can be called on its own with a value already in hand, without going through a provider.
    instance.navigator = navigator;
  }

  public static void injectViewModelProvider(LeverTrackingFragment instance,
                                             LeverTrackingViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
