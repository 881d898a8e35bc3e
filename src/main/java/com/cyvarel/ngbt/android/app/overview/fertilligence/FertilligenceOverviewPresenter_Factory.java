/*
 * Builds FertilligenceOverviewPresenter objects for dependency injection. It holds four providers,
 * and on each get it pulls an Application, Navigator, PreferenceProvider and OverviewPresenterCore
 * from them and passes them to the presenter's constructor through newInstance. create is a static
 * shorthand for the constructor. newInstance lets callers build a presenter from values they
 * already have, without any providers.
 */
package com.cyvarel.ngbt.android.app.overview.fertilligence;

import android.app.Application;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.overview.core.OverviewPresenterCore;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FertilligenceOverviewPresenter_Factory
    implements Factory<FertilligenceOverviewPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<OverviewPresenterCore> presenterCoreProvider;

  public FertilligenceOverviewPresenter_Factory(
      Provider<Application> applicationProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<OverviewPresenterCore> presenterCoreProvider) {
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.presenterCoreProvider = presenterCoreProvider;
  }

  /**
   * Nothing is cached here, so each get yields a new presenter. The providers are queried in
   * argument order, and their own scoping decides whether the dependencies are shared between
   * presenters.
   */
  @Override
  public FertilligenceOverviewPresenter get() {
    return newInstance(
        applicationProvider.get(),
        navigatorProvider.get(),
        preferenceProvider.get(),
        presenterCoreProvider.get());
  }

  public static FertilligenceOverviewPresenter_Factory create(
      Provider<Application> applicationProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<OverviewPresenterCore> presenterCoreProvider) {
    return new FertilligenceOverviewPresenter_Factory(
        applicationProvider, navigatorProvider, preferenceProvider, presenterCoreProvider);
  }

  public static FertilligenceOverviewPresenter newInstance(
      Application application,
      Navigator navigator,
      PreferenceProvider preferenceProvider,
      OverviewPresenterCore presenterCore) {
    return new FertilligenceOverviewPresenter(
        application, navigator, preferenceProvider, presenterCore);
  }
}
