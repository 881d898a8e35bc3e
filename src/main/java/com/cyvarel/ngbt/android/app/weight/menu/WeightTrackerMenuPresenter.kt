/*
 * Gives the tiled menu base its tile content provider, and the keys of the tiles this menu offers.
 */
package com.cyvarel.ngbt.android.app.weight.menu

import android.app.Application
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileKey
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import javax.inject.Inject

/**
 * Weight tracker menu: tracking the weight and the BMI tracker.
 */
class WeightTrackerMenuPresenter @Inject constructor(application: Application,
                                                     navigator: Navigator,
                                                     preferenceProvider: PreferenceProvider,
                                                     tileContentProvider: MenuTileContentProvider)
    : TiledMenuPresenter<TileItem, WeightTrackerMenuView>(application, navigator, preferenceProvider, tileContentProvider) {

    /**
     * Two keys, in this order: weight tracking first, then the BMI tracker.
     */
    override fun getTileKeys(): List<String> = listOf(MenuTileKey.TRACK_WEIGHT, MenuTileKey.BMI_TRACKER)
}
