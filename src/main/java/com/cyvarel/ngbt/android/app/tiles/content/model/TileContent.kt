package com.cyvarel.ngbt.android.app.tiles.content.model

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.navigation.Navigation
import com.cyvarel.ngbt.android.app.tiles.model.TileColorType
import java.io.Serializable

/**
 * What a tile key stands for: its title, its picture and where a tap on it leads. The navigation
 * is not kept when the content is serialized.
 */
open class TileContent(
    val tileKey: String?,
    @StringRes val titleResId: Int,
    @DrawableRes val imageResId: Int,
    var colorType: TileColorType? = TileColorType.COLORED_IMAGE,
    @Transient val navigation: Navigation? = null
) : Serializable {

    /**
     * A zero id means no title. Passing 0 to getString would throw Resources.NotFoundException.
     */
    fun getTitle(context: Context): String? = if (titleResId != 0) context.getString(titleResId) else null

    /**
     * The picture's drawable name, as the tile views look it up.
     */
    fun getImage(context: Context): String? =
        if (imageResId != 0) context.resources.getResourceEntryName(imageResId) else null
}
