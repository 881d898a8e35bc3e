package com.cyvarel.ngbt.android.app.base.menu

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

/**
 * A menu of tiles; a tile click ends in [tileNavigate] with the key of the tile.
 */
interface TiledMenuView<T : TileItem> : MvpLceView<List<T>> {

    /**
     * Opens the destination of the tile [tileKey]; [args] are extra values some menus pass along.
     */
    fun tileNavigate(tileKey: String, navigator: Navigator, vararg args: Any?)
}
