/*
 * Dagger members injector for the generic BaseCustomFoodFragment. injectMembers obtains a
 * Navigator from its provider and writes it into the fragment's navigator field through the static
 * injectNavigator. The field must be visible from this package for the direct assignment to
 * compile.
 */
package com.cyvarel.ngbt.android.app.diary.custom.base;

import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCustomFoodFragment_MembersInjector<V extends BaseCustomFoodView, P extends BaseCustomFoodPresenter<V>> implements MembersInjector<BaseCustomFoodFragment<V, P>> {
  private final Provider<Navigator> navigatorProvider;

  public BaseCustomFoodFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static <V extends BaseCustomFoodView, P extends BaseCustomFoodPresenter<V>> MembersInjector<BaseCustomFoodFragment<V, P>> create(
      Provider<Navigator> navigatorProvider) {
    return new BaseCustomFoodFragment_MembersInjector<V, P>(navigatorProvider);
  }

  @Override
  public void injectMembers(BaseCustomFoodFragment<V, P> instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns whatever navigator is passed, null included, with no check.
   */
  public static <V extends BaseCustomFoodView, P extends BaseCustomFoodPresenter<V>> void injectNavigator(
      BaseCustomFoodFragment<V, P> instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
