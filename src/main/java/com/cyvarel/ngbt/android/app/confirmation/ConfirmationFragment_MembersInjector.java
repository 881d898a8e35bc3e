/*
 * Dagger members injector for ConfirmationFragment. injectMembers fetches a Navigator from the
 * provider on each call and assigns it through the static injectNavigator, which can also be
 * called alone.
 */
package com.cyvarel.ngbt.android.app.confirmation;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of ConfirmationFragment by direct assignment, so it must not be
 * private.
 */
public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  private final Provider<Navigator> navigatorProvider;

  public ConfirmationFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(Provider<Navigator> navigatorProvider) {
    return new ConfirmationFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ConfirmationFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ConfirmationFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
