/*
 * Tiled menu presenter whose only own part is the list of tile keys. Everything else comes from
 * TiledMenuPresenter, which is given the tile content provider.
 */
package com.cyvarel.ngbt.android.app.activity.menu.fitbit

import android.app.Application
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileKey
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import javax.inject.Inject

/**
 * Fitbit menu: today's activity and this week's activity.
 */
class FitbitMenuPresenter @Inject constructor(application: Application,
                                              navigator: Navigator,
                                              preferenceProvider: PreferenceProvider,
                                              tileContentProvider: MenuTileContentProvider)
    : TiledMenuPresenter<TileItem, FitbitMenuView>(application, navigator, preferenceProvider, tileContentProvider) {

    /**
     * The keys are handed to the base class in this order: today before week.
     */
    override fun getTileKeys(): List<String> = listOf(MenuTileKey.TODAY_FITBIT, MenuTileKey.WEEK_FITBIT)
}
