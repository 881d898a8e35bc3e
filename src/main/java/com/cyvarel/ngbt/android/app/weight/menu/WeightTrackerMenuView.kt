/*
 * Tiled menu view of TileItem; it adds nothing to TiledMenuView.
 */
package com.cyvarel.ngbt.android.app.weight.menu

import com.cyvarel.ngbt.android.app.base.menu.TiledMenuView
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

interface WeightTrackerMenuView : TiledMenuView<TileItem>
