/*
 * Gives the fragment its navigator: injectMembers takes one from the provider per call and assigns
 * it through the static helper, which can also be called with a navigator already in hand.
 */
package com.cyvarel.ngbt.android.app.privacy.policy;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of PrivacyPolicyFragment by direct assignment, so it must not
 * be private.
 */
public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  /**
   * Read on each injectMembers call, so repeated injection may hand over a new navigator if the
   * provider is not scoped.
   */
  private final Provider<Navigator> navigatorProvider;

  public PrivacyPolicyFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(Provider<Navigator> navigatorProvider) {
    return new PrivacyPolicyFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(PrivacyPolicyFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
