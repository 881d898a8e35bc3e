/*
 * Adapter for category tiles that picks one view holder style for all its tiles. When
 * WhiteLabelUtils.isGoFurther() returns true, holders come from the inherited
 * createPartlySolidTileViewHolder; otherwise each one inflates the counter tile layout into a
 * CategoryTileViewHolder.
 */
package com.cyvarel.ngbt.android.app.library.category.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemTileWithCounterBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.tiles.adapter.CounterTileAdapter
import com.cyvarel.ngbt.android.app.tiles.adapter.CounterTileViewHolder
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme
import com.cyvarel.ngbt.android.app.tiles.model.item.CategoryTileItem
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils

class CategoryTileAdapter(tileTheme: TileTheme, itemClickListener: ListItemClickListener<CategoryTileItem>) :
    CounterTileAdapter<CategoryTileItem, CounterTileViewHolder<CategoryTileItem>>(tileTheme, itemClickListener) {

    /**
     * This is read once when the adapter is built, so a later change in the white-label result
     * does not affect an existing adapter.
     */
    private val isPartlySolidTiles = WhiteLabelUtils.isGoFurther()

    /**
     * viewType is ignored, so every row gets the same holder style.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CounterTileViewHolder<CategoryTileItem> = if (
    isPartlySolidTiles) {
        createPartlySolidTileViewHolder(parent)
    } else {
        CategoryTileViewHolder(ItemTileWithCounterBinding.inflate(parent.inflater(), parent, false), itemClickListener)
    }
}
