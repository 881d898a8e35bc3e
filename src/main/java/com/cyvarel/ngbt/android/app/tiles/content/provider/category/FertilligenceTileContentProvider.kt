/*
 * Provides two category tiles, the whole category and the appointments. Both show all folders and
 * share one fallback preview. Unlike the appointments and fitness providers, it sets each tile's
 * color type itself and does not call updateColorTypeForFertilligenceWl.
 */
package com.cyvarel.ngbt.android.app.tiles.content.provider.category

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.tiles.content.model.CategoryTileContent
import com.cyvarel.ngbt.android.app.tiles.content.model.CategoryTileContent.Companion.ALL_FOLDERS_ID
import com.cyvarel.ngbt.android.app.tiles.content.provider.BaseCategoryTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.model.TileColorType
import javax.inject.Inject

/**
 * The categories of the Fertilligence media library (reproductive health and the levers): all of
 * the category and my appointments, painted solid with their icons.
 */
class FertilligenceTileContentProvider @Inject constructor() : BaseCategoryTileContentProvider() {

    /**
     * Declared above init, so it is already set when initContents runs.
     */
    override val contentKeys: MutableList<String> = mutableListOf(ALL, MY_APPOINTMENTS)

    init {
        initContents()
    }

    override fun initContents() {
        // Both tiles replace TileContent's default COLORED_IMAGE with SOLID_COLOR.
        addContent(CategoryTileContent(ALL, R.string.category_tile_all, R.drawable.ic_lever_primary,
            ALL_FOLDERS_ID, R.drawable.media_individual_preview_other).apply { colorType = TileColorType.SOLID_COLOR })
        addContent(CategoryTileContent(MY_APPOINTMENTS, R.string.media_library_appointments_title, R.drawable.ic_video,
            ALL_FOLDERS_ID, R.drawable.media_individual_preview_other).apply { colorType = TileColorType.SOLID_COLOR })
    }

    companion object {
        const val ALL = "ALL"
        const val MY_APPOINTMENTS = "MY_APPOINTMENTS"
    }
}
