/*
 * Base view holder for a tile: it locks the tile's aspect ratio, forwards clicks, and draws the
 * title and background according to the item's colour type. bind(itemModel, tileTheme) stores the
 * model through the base class, then looks up the ColorScheme for the model's colorSchemeKey and
 * passes it to bind(colorScheme), which draws the title and background. The steps after it are
 * open for subclasses, and they all read model, so bind must run before any of them.
 */
package com.cyvarel.ngbt.android.app.tiles.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.commonsware.cwac.layouts.AspectLockedFrameLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.base.adapter.tile.BaseTileViewHolder
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.tiles.model.ColorScheme
import com.cyvarel.ngbt.android.app.tiles.model.TileColorType
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import com.cyvarel.ngbt.android.app.utils.GradientMapUtil
import com.cyvarel.ngbt.android.app.utils.ResourceUtils
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import com.cyvarel.ngbt.android.app.view.DefaultAspectRatioSource

open class TileViewHolder<I : TileItem> constructor(itemView: View,
                                                    protected val itemClickListener: ListItemClickListener<I>?) : BaseTileViewHolder<I>(itemView) {

    private val tileAspectRatioContainer: AspectLockedFrameLayout = itemView.findViewById<View>(R.id.tileAspectRatioContainer) as AspectLockedFrameLayout
    
    protected val itemTitle: TextView = itemView.findViewById<View>(R.id.itemTitle) as TextView
    protected val itemImage: ImageView = itemView.findViewById<View>(R.id.itemImage) as ImageView
    /**
     * Nullable, so layouts without an itemIcon view just skip the icon steps.
     */
    private val itemIcon: ImageView? = itemView.findViewById(R.id.itemIcon) as ImageView?

    init {
        // The ratio source is set once per holder, and the layout is requested again so the new
        // ratio takes effect.
        tileAspectRatioContainer.setAspectRatioSource(DefaultAspectRatioSource(context))
        tileAspectRatioContainer.requestLayout()

        itemView.setOnSingleClickListener {
            // model is read at click time, so the click reports whichever item is bound now, even
            // after recycling. A null listener ignores clicks.
            itemClickListener?.onItemClick(model)
        }
    }

    open  fun bind(itemModel: I, tileTheme: TileTheme) {
        super.bind(itemModel)
        bind(tileTheme.getScheme(model.colorSchemeKey))
    }

    protected open fun bind(colorScheme: ColorScheme) {
        bindTitle(colorScheme)
        bindBackground(colorScheme)
    }

    protected open fun bindTitle(colorScheme: ColorScheme) {
        itemTitle.text = model.title

        // A single-word title is kept to one line, while a title with a space keeps the layout's
        // own line limit.
        model.title?.let {
            if (!it.contains(" ")) {
                itemTitle.maxLines = 1
            }
        }

    }

    protected open fun bindBackground(colorScheme: ColorScheme) {
        // A null colour type leaves the image and icon as they are.
        when (model.colorType) {

            TileColorType.COLORED_IMAGE -> setColoredBackground(colorScheme)
            TileColorType.SOLID_COLOR -> setSolidBackground(colorScheme)
            null -> {}
        }
    }

    protected open fun setColoredBackground(colorScheme: ColorScheme) {
        setItemIcon(false)

        // The image is turned to grayscale before tinting unless WhiteLabelUtils.isFFC() returns
        // true.
        val tileImageWithGradient = getTileImageWithGradient(colorScheme, !WhiteLabelUtils.isFFC())

        itemImage.apply {
            setImageBitmap(tileImageWithGradient)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    protected open fun setSolidBackground(colorScheme: ColorScheme) {
        setItemIcon(true)

        // Clearing the drawable lets the background colour show through the image view.
        itemImage.setImageDrawable(null)
        itemImage.setBackgroundColor(colorScheme.mainColor)
    }

    protected open fun setItemIcon(isVisible: Boolean) {
        itemIcon?.visibility = if (isVisible) View.VISIBLE else View.GONE

        // The icon drawable is loaded only when the icon is shown and the item names an image.
        if (isVisible && !model.image.isNullOrEmpty()) {
            itemIcon?.setImageDrawable(ResourceUtils.getDrawableByName(context, model.image))
        }
    }

    protected fun getTileImageWithGradient(colorScheme: ColorScheme, isNeedConvertToGrayscale: Boolean): Bitmap {
        val drawable = ResourceUtils.getDrawableByName(context, model.image)

        // The named drawable must be a BitmapDrawable, or this cast throws. Copying makes a
        // mutable RGB_565 bitmap, without alpha, so the filter below changes the copy and not the
        // shared resource bitmap.
        val bitmap = (drawable as BitmapDrawable).bitmap
                .copy(Bitmap.Config.RGB_565, true)

        // The duotone filter writes into the copy in place, and that copy is what gets returned.
        GradientMapUtil.applyDuotoneColorFilterToBitmap(bitmap, colorScheme, isNeedConvertToGrayscale)
        return bitmap
    }
}
