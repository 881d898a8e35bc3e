/*
 * Injects the fragment's navigator. injectMembers takes a value from the provider on each call and
 * hands it to injectNavigator, which assigns the field directly.
 */
package com.cyvarel.ngbt.android.app.account.userdetails.base;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of BaseUserDetailsFragment by direct assignment, so it must not
 * be private.
 */
public final class BaseUserDetailsFragment_MembersInjector implements MembersInjector<BaseUserDetailsFragment> {
  private final Provider<Navigator> navigatorProvider;

  public BaseUserDetailsFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseUserDetailsFragment> create(Provider<Navigator> navigatorProvider) {
    return new BaseUserDetailsFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BaseUserDetailsFragment instance) {
    // The provider is asked once per injected instance, so whether fragments share one navigator
    // depends on how it is bound.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(BaseUserDetailsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
