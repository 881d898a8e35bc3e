/*
 * The view contract for the Fitbit menu, showing tile items.
 */
package com.cyvarel.ngbt.android.app.activity.menu.fitbit

import com.cyvarel.ngbt.android.app.base.menu.TiledMenuView
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

interface FitbitMenuView : TiledMenuView<TileItem>
