/*
 * Dagger uses this injector to fill the lateinit navigator of UserDeviceActivity. injectMembers
 * takes one Navigator from the provider per call and passes it to the static setter, which writes
 * the field directly. The activity's onBackPressed reads that field, so injection has to happen
 * before Back is pressed.
 */
package com.cyvarel.ngbt.android.app.registration.device;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of UserDeviceActivity by direct assignment, so it must not be
 * private.
 */
public final class UserDeviceActivity_MembersInjector implements MembersInjector<UserDeviceActivity> {
  private final Provider<Navigator> navigatorProvider;

  public UserDeviceActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<UserDeviceActivity> create(Provider<Navigator> navigatorProvider) {
    return new UserDeviceActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(UserDeviceActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(UserDeviceActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
