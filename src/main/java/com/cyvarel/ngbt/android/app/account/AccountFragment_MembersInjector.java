/*
 * Dagger injector for AccountFragment. injectMembers takes one Navigator from the provider per
 * call and passes it to the static injectNavigator, which sets the field and can also be called
 * with a Navigator given directly.
 */
package com.cyvarel.ngbt.android.app.account;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of AccountFragment by direct assignment, so it must not be
 * private.
 */
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<Navigator> navigatorProvider;

  public AccountFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<Navigator> navigatorProvider) {
    return new AccountFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // get runs on every injection, so whether fragments share a Navigator depends on the
    // provider's binding.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(AccountFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
