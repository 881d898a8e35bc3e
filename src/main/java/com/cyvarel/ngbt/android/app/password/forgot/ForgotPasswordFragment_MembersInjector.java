/*
 * Gives a ForgotPasswordFragment its navigator. Each injectMembers call takes one Navigator from
 * the provider and writes it straight into the field through injectNavigator.
 */
package com.cyvarel.ngbt.android.app.password.forgot;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of ForgotPasswordFragment by direct assignment, so it must not
 * be private.
 */
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<Navigator> navigatorProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(Provider<Navigator> navigatorProvider) {
    return new ForgotPasswordFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance.
   */
  public static void injectNavigator(ForgotPasswordFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
