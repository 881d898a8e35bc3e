/*
 * Adapter for tiles drawn with the plain menu tile layout. The theme and the click listener go to
 * BaseTileAdapter, which keeps them for the holders.
 */
package com.cyvarel.ngbt.android.app.tiles.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.base.adapter.tile.BaseTileAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemMenuTileBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

/**
 * Plain menu tiles (no counter).
 */
class MenuTileAdapter<I : TileItem>(tileTheme: TileTheme, itemClickListener: ListItemClickListener<I>?) :
    BaseTileAdapter<I, TileViewHolder<I>>(tileTheme, itemClickListener) {

    /**
     * Inflated without attaching, because the RecyclerView adds the view itself. The holder gets
     * the root view and the listener, which may be null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder<I> =
        TileViewHolder(ItemMenuTileBinding.inflate(parent.inflater(), parent, false).root, itemClickListener)
}
