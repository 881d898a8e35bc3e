/*
 * Supplies counter tiles to the tile list and lets callers change one tile's counter by its key.
 * Each view holder is built from an inflated data-binding layout and cast unchecked to the
 * adapter's holder type H. Subclasses can call createPartlySolidTileViewHolder from their own
 * onCreateViewHolder to use the partly-solid layout instead.
 */
package com.cyvarel.ngbt.android.app.tiles.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.base.adapter.tile.BaseTileAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemPartlySolidTileBinding
import com.cyvarel.ngbt.android.app.databinding.ItemTileWithCounterBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.overview.adapter.PartlySolidTileViewHolder
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme
import com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem

open class CounterTileAdapter<I : CounterTileItem, H> constructor(tileTheme: TileTheme, itemClickListener: ListItemClickListener<I>?) : BaseTileAdapter<I, H>(tileTheme, itemClickListener) where H : CounterTileViewHolder<I> {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): H =
            CounterTileViewHolder(ItemTileWithCounterBinding.inflate(parent.inflater(), parent, false), itemClickListener) as H



    protected fun createPartlySolidTileViewHolder(parent: ViewGroup): H =
            PartlySolidTileViewHolder(ItemPartlySolidTileBinding.inflate(parent.inflater(), parent, false), itemClickListener) as H

    /**
     * Only the first item whose tileKey matches is changed, and an unknown key does nothing. The
     * adapter is not notified here, so the shown value changes only if the counter object itself
     * pushes the new value to the bound view.
     */
    fun updateCounter(tileKey: String, value: Int) {
        items.find { it.tileKey == tileKey }?.let {
            it.counter?.set( value)
        }
    }
}
