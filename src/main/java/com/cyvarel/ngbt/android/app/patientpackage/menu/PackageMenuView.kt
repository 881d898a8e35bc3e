package com.cyvarel.ngbt.android.app.patientpackage.menu

import com.cyvarel.ngbt.android.app.base.menu.TiledMenuView
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

/**
 * The package menu: the package's details and the additional package.
 */
interface PackageMenuView : TiledMenuView<TileItem>
