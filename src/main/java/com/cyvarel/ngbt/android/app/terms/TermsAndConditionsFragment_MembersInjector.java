/*
 * Gives a TermsAndConditionsFragment its Navigator for Dagger. create() wraps the provider; each
 * injectMembers() call takes one value from it and assigns it through injectNavigator().
 */
package com.cyvarel.ngbt.android.app.terms;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of TermsAndConditionsFragment by direct assignment, so it must
 * not be private.
 */
public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  private final Provider<Navigator> navigatorProvider;

  public TermsAndConditionsFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(Provider<Navigator> navigatorProvider) {
    return new TermsAndConditionsFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static, so the field can also be set with a Navigator already at hand, without the provider.
   */
  public static void injectNavigator(TermsAndConditionsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
