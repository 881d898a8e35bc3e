/*
 * Supplies TiledMenuFragment with its tile theme for any tile, view and presenter types. create
 * wraps a theme provider in an injector, and injectMembers takes one theme from that provider on
 * each call and passes it to the static injectTileTheme, which sets the field.
 */
package com.cyvarel.ngbt.android.app.base.menu;

import com.cyvarel.ngbt.android.app.tiles.model.TileTheme;
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject field tileTheme of TiledMenuFragment by direct assignment, so it must not be
 * private.
 */
public final class TiledMenuFragment_MembersInjector<T extends TileItem, V extends TiledMenuView<T>, P extends BaseTilePresenter<T, V>> implements MembersInjector<TiledMenuFragment<T, V, P>> {
  private final Provider<TileTheme> tileThemeProvider;

  public TiledMenuFragment_MembersInjector(Provider<TileTheme> tileThemeProvider) {
    this.tileThemeProvider = tileThemeProvider;
  }

  /**
   * The caller's target type fixes T, V and P, while the theme provider itself doesn't depend on
   * them.
   */
  public static <T extends TileItem, V extends TiledMenuView<T>, P extends BaseTilePresenter<T, V>> MembersInjector<TiledMenuFragment<T, V, P>> create(Provider<TileTheme> tileThemeProvider) {
    return new TiledMenuFragment_MembersInjector<>(tileThemeProvider);
  }

  @Override
  public void injectMembers(TiledMenuFragment<T, V, P> instance) {
    injectTileTheme(instance, tileThemeProvider.get());
  }

  public static <T extends TileItem, V extends TiledMenuView<T>, P extends BaseTilePresenter<T, V>> void injectTileTheme(TiledMenuFragment<T, V, P> instance, TileTheme tileTheme) {
    instance.tileTheme = tileTheme;
  }
}
