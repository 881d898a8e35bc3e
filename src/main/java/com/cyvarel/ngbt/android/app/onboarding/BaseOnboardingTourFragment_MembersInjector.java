/*
 * Sets the navigator field of a BaseOnboardingTourFragment for Dagger. injectMembers takes one
 * Navigator from the stored provider on each call and passes it to the static injectNavigator,
 * which writes the field directly. The type parameters only match the fragment's own generic types
 * and play no part in injection.
 */
package com.cyvarel.ngbt.android.app.onboarding;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter;
import com.cyvarel.ngbt.android.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOnboardingTourFragment_MembersInjector<V extends MvpView, P extends BaseMvpPresenter<V>>
    implements MembersInjector<BaseOnboardingTourFragment<V, P>> {
  private final Provider<Navigator> navigatorProvider;

  public BaseOnboardingTourFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static <V extends MvpView, P extends BaseMvpPresenter<V>> MembersInjector<BaseOnboardingTourFragment<V, P>> create(
      Provider<Navigator> navigatorProvider) {
    return new BaseOnboardingTourFragment_MembersInjector<V, P>(navigatorProvider);
  }

  @Override
  public void injectMembers(BaseOnboardingTourFragment<V, P> instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static <V extends MvpView, P extends BaseMvpPresenter<V>> void injectNavigator(BaseOnboardingTourFragment<V, P> instance, Navigator navigator) {
    // A direct field write, so navigator must not be private; a null navigator is stored as given.
    instance.navigator = navigator;
  }
}
