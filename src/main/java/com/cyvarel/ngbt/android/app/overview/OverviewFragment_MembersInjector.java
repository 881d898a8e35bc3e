/*
 * Fills three fields of an OverviewFragment for Dagger: the tile theme, the navigator and the
 * settings preference. injectMembers pulls one value from each stored provider in that order. The
 * tile theme goes through TiledMenuFragment_MembersInjector.injectTileTheme, while the other two
 * use this class's own static inject methods, which assign the fields directly.
 */
package com.cyvarel.ngbt.android.app.overview;

import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment_MembersInjector;
import com.cyvarel.ngbt.android.app.navigation.Navigator;
import com.cyvarel.ngbt.android.app.preference.SettingsPreference;
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<TileTheme> tileThemeProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  public OverviewFragment_MembersInjector(
      Provider<TileTheme> tileThemeProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<SettingsPreference> settingsPreferenceProvider) {
    this.tileThemeProvider = tileThemeProvider;
    this.navigatorProvider = navigatorProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  public static MembersInjector<OverviewFragment> create(
      Provider<TileTheme> tileThemeProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<SettingsPreference> settingsPreferenceProvider) {
    return new OverviewFragment_MembersInjector(
        tileThemeProvider, navigatorProvider, settingsPreferenceProvider);
  }

  @Override
  public void injectMembers(OverviewFragment instance) {
    // The tile theme is assigned by the TiledMenuFragment injector, so this class has no inject
    // method for that field, and a change to how it is set belongs there.
    TiledMenuFragment_MembersInjector.injectTileTheme(instance, tileThemeProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSettingsPreference(instance, settingsPreferenceProvider.get());
  }

  public static void injectNavigator(OverviewFragment instance, Navigator navigator) {
    // Plain field assignment with no null check.
    instance.navigator = navigator;
  }

  public static void injectSettingsPreference(OverviewFragment instance, SettingsPreference settingsPreference) {
    instance.settingsPreference = settingsPreference;
  }
}
