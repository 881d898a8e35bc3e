/*
 * Dagger members injector for WellnessPersonalityMenuFragment. It keeps one provider per injected
 * field, and on each injectMembers call it takes a value from each provider and writes it into the
 * fragment. The tile theme is set by the static helper of the tiled menu base injector, the
 * navigator by this class's own static helper, which is public so it can be called without an
 * instance.
 */
package com.cyvarel.ngbt.android.app.wellness.personality.menu;

import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields of WellnessPersonalityMenuFragment: the inherited ones through the base
 * classes' injectors first, then its own navigator.
 */
public final class WellnessPersonalityMenuFragment_MembersInjector implements MembersInjector<WellnessPersonalityMenuFragment> {
  private final Provider<TileTheme> tileThemeProvider;

  private final Provider<Navigator> navigatorProvider;

  public WellnessPersonalityMenuFragment_MembersInjector(Provider<TileTheme> tileThemeProvider,
      Provider<Navigator> navigatorProvider) {
    this.tileThemeProvider = tileThemeProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory that does the same as the constructor; it only wraps the two providers.
   */
  public static MembersInjector<WellnessPersonalityMenuFragment> create(Provider<TileTheme> tileThemeProvider,
      Provider<Navigator> navigatorProvider) {
    return new WellnessPersonalityMenuFragment_MembersInjector(tileThemeProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(WellnessPersonalityMenuFragment instance) {
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Plain field assignment, so navigator on the fragment must not be private.
   */
  public static void injectNavigator(WellnessPersonalityMenuFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
