package com.cyvarel.ngbt.android.app.profile

import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuView
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

/**
 * The my profile menu of tiles.
 */
interface MyProfileView : TiledMenuView<TileItem> {

    /**
     * Tells the user that the feature behind a tile is coming soon.
     */
    fun informAboutFutureFeature(@StringRes messageRes: Int)
}
