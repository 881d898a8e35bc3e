package com.cyvarel.ngbt.android.app.base.adapter.tile

import android.view.View
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

/**
 * View holder of one menu tile.
 */
abstract class BaseTileViewHolder<I : TileItem>(itemView: View) : BaseListViewHolder<I>(itemView)
