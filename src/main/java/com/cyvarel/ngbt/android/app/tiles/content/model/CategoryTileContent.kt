package com.cyvarel.ngbt.android.app.tiles.content.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A tile of a media library category: the folder its list shows ([ALL_FOLDERS_ID] for the whole
 * category) and the preview shown for items of that folder that have none.
 */
class CategoryTileContent(
    tileKey: String,
    @StringRes titleResId: Int,
    @DrawableRes imageResId: Int,
    val folderId: Int,
    @DrawableRes val defaultPreviewId: Int?
) : TileContent(tileKey, titleResId, imageResId) {

    companion object {
        /**
         * A negative id that cannot clash with the folder ids the providers use (1, 2 and 14 to
         * 25).
         */
        const val ALL_FOLDERS_ID = -1
    }
}
