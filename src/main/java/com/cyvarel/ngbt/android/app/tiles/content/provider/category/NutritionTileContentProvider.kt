/*
 * Builds the nutrition category's three tile contents. Recommended items sit in folder
 * RECOMMENDED_FOLDER_ID, while all items and my appointments span ALL_FOLDERS_ID. The contents are
 * added in the init block, after contentKeys has been read from resources.
 */
package com.cyvarel.ngbt.android.app.tiles.content.provider.category

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.getStringList
import com.cyvarel.ngbt.android.app.tiles.content.model.CategoryTileContent
import com.cyvarel.ngbt.android.app.tiles.content.model.CategoryTileContent.Companion.ALL_FOLDERS_ID
import com.cyvarel.ngbt.android.app.tiles.content.provider.BaseCategoryTileContentProvider
import javax.inject.Inject

/**
 * Tiles of the nutrition category of the media library; which of them show comes from
 * R.array.nutrition_category_tile_keys.
 */
class NutritionTileContentProvider @Inject constructor(context: Context) : BaseCategoryTileContentProvider() {

    /**
     * Must stay above init, because initializers run in source order and moving it below would
     * leave it unset while initContents runs.
     */
    override val contentKeys: MutableList<String> = context.getStringList(R.array.nutrition_category_tile_keys)

    init {
        initContents()
        updateColorTypeForFertilligenceWl()
    }

    override fun initContents() {
        addContent(CategoryTileContent(RECOMMENDED, R.string.category_tile_recommended, R.drawable.tile_nutrition_menu,
            RECOMMENDED_FOLDER_ID, R.drawable.media_individual_preview_nutrition))
        // RECOMMENDED and ALL share the nutrition preview, while MY_APPOINTMENTS uses the generic
        // one.
        addContent(CategoryTileContent(ALL, R.string.category_tile_all, R.drawable.tile_nutrition,
            ALL_FOLDERS_ID, R.drawable.media_individual_preview_nutrition))
        addContent(CategoryTileContent(MY_APPOINTMENTS, R.string.media_library_appointments_title, R.drawable.tile_my_appointments,
            ALL_FOLDERS_ID, R.drawable.media_individual_preview_other))
    }

    /**
     * The preview of a nutrition item without one, by its folder; the recommended one by default.
     */
    fun getDefaultPreviewId(folderId: Int): Int = findDefaultPreviewId(folderId, RECOMMENDED)

    companion object {
        const val RECOMMENDED = "RECOMMENDED"
        const val ALL = "ALL"
        const val MY_APPOINTMENTS = "MY_APPOINTMENTS"
        // Only the RECOMMENDED content uses this folder id; the other two contents use
        // ALL_FOLDERS_ID.
        const val RECOMMENDED_FOLDER_ID = 1
    }
}
