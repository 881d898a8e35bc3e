package com.cyvarel.ngbt.android.app.account.info

import com.cyvarel.ngbt.android.app.base.menu.TiledMenuView
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

/**
 * The my account info menu: account, settings, package and its renewal.
 */
interface MyAccountInfoView : TiledMenuView<TileItem> {

    /**
     * Opens the package, with its menu first when there is an additional package.
     */
    fun openMyPackage(hasAdditionalPackage: Boolean)

    /**
     * Called after the renewal request succeeded.
     */
    fun showRenewSuccess()
}
