/*
 * Builds OverviewPresenter objects for Dagger from five providers: the Application, a Navigator, a
 * PreferenceProvider, a MenuTileContentProvider and an OverviewPresenterCore. The constructor and
 * create only store the providers, so no dependency is made until get is called. get takes one
 * value from each provider and passes them in that fixed order to newInstance, which calls the
 * OverviewPresenter constructor.
 */
package com.cyvarel.ngbt.android.app.overview;

import android.app.Application;

import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.overview.core.OverviewPresenterCore;
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider;
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewPresenter_Factory implements Factory<OverviewPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Despite its name, this field is a javax.inject Provider that yields a PreferenceProvider
   * object, not a PreferenceProvider itself.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<MenuTileContentProvider> tileContentProvider;

  /**
   * This provider, not this factory, decides whether get receives a fresh core or a shared one.
   */
  private final Provider<OverviewPresenterCore> presenterCoreProvider;

  public OverviewPresenter_Factory(
      Provider<Application> applicationProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<PreferenceProvider> preferenceProvider, 
      Provider<MenuTileContentProvider> tileContentProvider, 
      Provider<OverviewPresenterCore> presenterCoreProvider) {
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.tileContentProvider = tileContentProvider;
    this.presenterCoreProvider = presenterCoreProvider;
  }

  @Override
  public OverviewPresenter get() {  
    // Each call creates a new OverviewPresenter; arguments are evaluated left to right, so the
    // providers are asked in field order.
    return newInstance(
        applicationProvider.get(), 
        navigatorProvider.get(), 
        preferenceProvider.get(), 
        tileContentProvider.get(), 
        presenterCoreProvider.get());
  }

  public static OverviewPresenter_Factory create(
      Provider<Application> applicationProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<PreferenceProvider> preferenceProvider, 
      Provider<MenuTileContentProvider> tileContentProvider, 
      Provider<OverviewPresenterCore> presenterCoreProvider) {  
    return new OverviewPresenter_Factory(
        applicationProvider, 
        navigatorProvider, 
        preferenceProvider, 
        tileContentProvider, 
        presenterCoreProvider);
  }

  public static OverviewPresenter newInstance(
      Application application, 
      Navigator navigator, 
      PreferenceProvider preferenceProvider, 
      MenuTileContentProvider tileContentProvider, 
      OverviewPresenterCore presenterCore) {
    return new OverviewPresenter(
        application, 
        navigator, 
        preferenceProvider, 
        tileContentProvider, 
        presenterCore);
  }
}
