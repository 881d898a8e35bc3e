/*
 * Dagger members injector for ProfilingGoalsFragment. The constructor or create keeps a Provider
 * of Navigator, and each injectMembers call asks that provider for a Navigator and passes it to
 * injectNavigator, which assigns the field.
 */
package com.cyvarel.ngbt.android.app.goals.profiling;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of ProfilingGoalsFragment by direct assignment, so it must not
 * be private.
 */
public final class ProfilingGoalsFragment_MembersInjector implements MembersInjector<ProfilingGoalsFragment> {
  private final Provider<Navigator> navigatorProvider;

  public ProfilingGoalsFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ProfilingGoalsFragment> create(Provider<Navigator> navigatorProvider) {
    return new ProfilingGoalsFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ProfilingGoalsFragment instance) {
    // get() is called on every injection, so whether two fragments share one Navigator depends on
    // how the provider is bound.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ProfilingGoalsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
