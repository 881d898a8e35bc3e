/*
 * Base for tile list adapters. It binds each position's item together with the shared tileTheme
 * and leaves holder creation to subclasses.
 */
package com.cyvarel.ngbt.android.app.base.adapter.tile

import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.tiles.adapter.TileViewHolder
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

abstract class BaseTileAdapter<I : TileItem, H : TileViewHolder<I>>(protected val tileTheme: TileTheme, protected val itemClickListener: ListItemClickListener<I>?) : BaseListAdapter<I, H>() {

    override fun onBindViewHolder(holder: H, position: Int) {
        // Positions map straight to items, with no header-row offset.
        holder.bind(items[position], tileTheme)
    }
}
