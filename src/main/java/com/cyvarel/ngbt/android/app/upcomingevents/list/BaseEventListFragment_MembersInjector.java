/*
 * Dagger members injector for BaseEventListFragment: each injectMembers call asks the Navigator
 * provider held since construction for one instance and writes it into the fragment.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.list;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field navigator of BaseEventListFragment by direct assignment, so it must not
 * be private.
 */
public final class BaseEventListFragment_MembersInjector implements MembersInjector<BaseEventListFragment> {
  private final Provider<Navigator> navigatorProvider;

  public BaseEventListFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseEventListFragment> create(Provider<Navigator> navigatorProvider) {
    return new BaseEventListFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BaseEventListFragment instance) {
    // The provider is asked on every call, so each injected fragment triggers one get(); whether
    // fragments share a Navigator is decided by that provider.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(BaseEventListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
