/*
 * Dagger uses this injector to fill RegistrationStep1Fragment, which requests it through
 * VhpApplication.appComponents.inject in injectDependencies. injectMembers fetches one Navigator
 * per call, and the static setter writes it straight into the lateinit field. The presenter is not
 * part of this; the fragment builds it itself in createPresenter.
 */
package com.cyvarel.ngbt.android.app.registration.step1;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of RegistrationStep1Fragment by direct assignment, so it must
 * not be private.
 */
public final class RegistrationStep1Fragment_MembersInjector implements MembersInjector<RegistrationStep1Fragment> {
  private final Provider<Navigator> navigatorProvider;

  public RegistrationStep1Fragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RegistrationStep1Fragment> create(Provider<Navigator> navigatorProvider) {
    return new RegistrationStep1Fragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(RegistrationStep1Fragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(RegistrationStep1Fragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
