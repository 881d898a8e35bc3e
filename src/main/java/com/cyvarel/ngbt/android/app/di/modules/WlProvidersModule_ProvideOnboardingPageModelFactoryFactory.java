/*
 * Adapts a WlProvidersModule instance into a Dagger Factory for OnboardingPageModelsFactory, built
 * from a menu tile content provider and a tile theme. The component gives create() the module and
 * two providers, and the constructor only stores them. get() pulls both values and passes them to
 * the static provideOnboardingPageModelFactory, which can also be called directly when the caller
 * already holds the values. This class caches nothing, so what each get() returns is whatever the
 * module method returns on that call.
 */
package com.cyvarel.ngbt.android.app.di.modules;

import com.cyvarel.ngbt.android.app.onboarding.model.factory.OnboardingPageModelsFactory;
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider;
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provision factory for WlProvidersModule.provideOnboardingPageModelFactory(): each get() calls the
 * module with fresh values from its providers; a null result from the module fails at injection
 * time.
 */
public final class WlProvidersModule_ProvideOnboardingPageModelFactoryFactory implements Factory<OnboardingPageModelsFactory> {
  /**
   * Kept as an instance, unlike the api-package modules reached through INSTANCE, because the
   * provider method runs on this particular module object.
   */
  private final WlProvidersModule module;

  private final Provider<MenuTileContentProvider> tileContentProvider;

  private final Provider<TileTheme> tileThemeProvider;

  public WlProvidersModule_ProvideOnboardingPageModelFactoryFactory(WlProvidersModule module,
      Provider<MenuTileContentProvider> tileContentProvider,
      Provider<TileTheme> tileThemeProvider) {
    this.module = module;
    this.tileContentProvider = tileContentProvider;
    this.tileThemeProvider = tileThemeProvider;
  }

  @Override
  public OnboardingPageModelsFactory get() {
    // Java evaluates arguments left to right, so the tile content is fetched before the theme. If
    // either provider throws, the module method is never called.
    return provideOnboardingPageModelFactory(module, tileContentProvider.get(), tileThemeProvider.get());
  }

  public static WlProvidersModule_ProvideOnboardingPageModelFactoryFactory create(WlProvidersModule module,
      Provider<MenuTileContentProvider> tileContentProvider,
      Provider<TileTheme> tileThemeProvider) {
    return new WlProvidersModule_ProvideOnboardingPageModelFactoryFactory(module, tileContentProvider, tileThemeProvider);
  }

  public static OnboardingPageModelsFactory provideOnboardingPageModelFactory(WlProvidersModule instance,
      MenuTileContentProvider tileContentProvider,
      TileTheme tileTheme) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingPageModelFactory(tileContentProvider, tileTheme));
  }
}
