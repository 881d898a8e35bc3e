/*
 * Draws a counter tile whose background has two parts, both coloured from the tile's colour
 * scheme: a gradient image and a solid-colour area. The base holder calls bindBackground, which
 * sets the image first and then the solid drawable tinted with the scheme's main colour.
 */
package com.cyvarel.ngbt.android.app.overview.adapter

import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemPartlySolidTileBinding
import com.cyvarel.ngbt.android.app.extensions.getColoredDrawable
import com.cyvarel.ngbt.android.app.tiles.adapter.CounterTileViewHolder
import com.cyvarel.ngbt.android.app.tiles.model.ColorScheme
import com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem
import com.cyvarel.ngbt.android.app.utils.LocaleUtils

class PartlySolidTileViewHolder<T : CounterTileItem>(
    private val binding: ItemPartlySolidTileBinding,
    itemClickListener: ListItemClickListener<T>?
) : CounterTileViewHolder<T>(binding, itemClickListener) {

    override fun bindBackground(colorScheme: ColorScheme) {
        bindItemImage(colorScheme)
        bindItemSolidBackground(colorScheme)
    }

    private fun bindItemImage(colorScheme: ColorScheme) {
        itemImage.setImageBitmap(getTileImageWithGradient(colorScheme, false))
        // Renders the image view through a hardware layer, so it is drawn offscreen into a GPU
        // texture.
        itemImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        if (LocaleUtils.isRtlLocale()) {
            // Mirror the image for right-to-left layouts
            itemImage.scaleX = RTL_SCALE_VALUE
        }
    }

    private fun bindItemSolidBackground(colorScheme: ColorScheme) {
        binding.itemSolidView.background = context.getColoredDrawable(
            R.drawable.bg_partly_solid_tile,
            colorScheme.mainColor
        )
    }

    companion object {
        /**
         * A horizontal scale of -1 mirrors the image around its vertical centre line, so 1 would
         * leave it unchanged.
         */
        private const val RTL_SCALE_VALUE = -1F
    }
}
