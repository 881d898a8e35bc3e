/*
 * Sets the navigator field of a BasePackageListFragment, which is typed over its view V and
 * presenter P, from a single Navigator provider.
 */
package com.cyvarel.ngbt.android.app.patientpackage;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePackageListFragment_MembersInjector<V extends
        BasePackageListView, P extends BasePackageListPresenter<V>>
    implements MembersInjector<BasePackageListFragment<V, P>> {
  private final Provider<Navigator> navigatorProvider;

  public BasePackageListFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * create infers V and P at the call site, so the same code serves any view and presenter pairing
   * that meets the bounds. The injection itself touches only the navigator field.
   */
  public static <V extends
          BasePackageListView, P extends BasePackageListPresenter<V>>
      MembersInjector<BasePackageListFragment<V, P>> create(
          Provider<Navigator> navigatorProvider) {
    return new BasePackageListFragment_MembersInjector<V, P>(navigatorProvider);
  }

  @Override
  public void injectMembers(BasePackageListFragment<V, P> instance) {
    // The provider is asked on every injectMembers call, not once at construction.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static <V extends
          BasePackageListView, P extends BasePackageListPresenter<V>>
      void injectNavigator(BasePackageListFragment<V, P> instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
