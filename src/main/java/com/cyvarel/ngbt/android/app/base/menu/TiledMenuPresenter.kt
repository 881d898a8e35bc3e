package com.cyvarel.ngbt.android.app.base.menu

import android.app.Application
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

/**
 * Presenter of a menu whose tiles (overview, my profile, my events, …) take their titles, images
 * and destinations from the [MenuTileContentProvider].
 */
abstract class TiledMenuPresenter<T : TileItem, V : TiledMenuView<T>>(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    override val tileContentProvider: MenuTileContentProvider
) : BaseTilePresenter<T, V>(application, navigator, preferenceProvider, tileContentProvider)
