/*
 * Injects the Navigator into a ModulifeOnboardingLastFragment after the fragment exists, because
 * the adapter creates these fragments itself rather than through the injector. injectMembers reads
 * the provider once per call, and injectNavigator can also be used with a navigator already at
 * hand.
 */
package com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of ModulifeOnboardingLastFragment by direct assignment, so it
 * must not be private.
 */
public final class ModulifeOnboardingLastFragment_MembersInjector implements MembersInjector<ModulifeOnboardingLastFragment> {
  private final Provider<Navigator> navigatorProvider;

  public ModulifeOnboardingLastFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ModulifeOnboardingLastFragment> create(Provider<Navigator> navigatorProvider) {
    return new ModulifeOnboardingLastFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ModulifeOnboardingLastFragment instance) {
    // The provider is read once per injected instance; whether each read returns the same
    // Navigator depends on its binding.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ModulifeOnboardingLastFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
