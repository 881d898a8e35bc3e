/*
 * Counter tile view holder that keeps the base behaviour except when
 * WhiteLabelUtils.isFertilligence() returns true. In that case it colours the title with the
 * scheme's main color and replaces the solid background with a category-shaped drawable filled
 * with colorFrom. Both overrides either run the base version first or fall back to it, so other
 * white-label cases render exactly as the base class does.
 */
package com.cyvarel.ngbt.android.app.library.category.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemTileWithCounterBinding
import com.cyvarel.ngbt.android.app.tiles.adapter.CounterTileViewHolder
import com.cyvarel.ngbt.android.app.tiles.model.ColorScheme
import com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils

class CategoryTileViewHolder<T : CounterTileItem> : CounterTileViewHolder<T> {

    /**
     * The two constructors match the base class, taking either a raw view or the counter tile
     * binding.
     */
    constructor(itemView: View, itemClickListener: ListItemClickListener<T>?) : super(itemView, itemClickListener)

    constructor(binding: ItemTileWithCounterBinding, itemClickListener: ListItemClickListener<T>?) : super(binding, itemClickListener)

    override fun bindTitle(colorScheme: ColorScheme) {
        // The base version runs first, so the colour set below overrides whatever it applied.
        super.bindTitle(colorScheme)
        if (WhiteLabelUtils.isFertilligence()) {
            // Title uses the scheme's main color
            itemTitle.setTextColor(colorScheme.mainColor)
        }
    }

    override fun setSolidBackground(colorScheme: ColorScheme) {
        if (WhiteLabelUtils.isFertilligence()) {
            setItemIcon(true)
            // Category tile shape filled with the scheme's start color
            val background = (ContextCompat.getDrawable(context, R.drawable.bg_category_tile)!!.mutate() as GradientDrawable).apply {
                color = ColorStateList.valueOf(colorScheme.colorFrom)
            }
            itemImage.setImageDrawable(background)
        } else {
            super.setSolidBackground(colorScheme)
        }
    }
}
