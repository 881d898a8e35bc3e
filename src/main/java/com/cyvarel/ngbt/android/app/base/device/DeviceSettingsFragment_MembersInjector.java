/*
 * Dagger members injector that sets the navigator field on a DeviceSettingsFragment that already
 * exists. Its three type parameters copy the fragment's own bounds, so one injector class serves
 * every parameterisation of the fragment.
 */
package com.cyvarel.ngbt.android.app.base.device;

import android.view.View;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingsFragment_MembersInjector<CV extends View, V extends DeviceSettingsView, P extends DeviceSettingsPresenter<V>> implements MembersInjector<DeviceSettingsFragment<CV, V, P>> {
  private final Provider<Navigator> navigatorProvider;

  public DeviceSettingsFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static <CV extends View, V extends DeviceSettingsView, P extends DeviceSettingsPresenter<V>> MembersInjector<DeviceSettingsFragment<CV, V, P>> create(
      Provider<Navigator> navigatorProvider) {
    return new DeviceSettingsFragment_MembersInjector<>(navigatorProvider);
  }

  @Override
  public void injectMembers(DeviceSettingsFragment<CV, V, P> instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static <CV extends View, V extends DeviceSettingsView, P extends DeviceSettingsPresenter<V>> void injectNavigator(
      DeviceSettingsFragment<CV, V, P> instance, Navigator navigator) {
    // Writes the field directly, so navigator must stay non-private and visible from this package.
    // injectMembers fetches a Navigator from the provider on each call.
    instance.navigator = navigator;
  }
}
