/*
 * Provides the fitness category tiles: fitness plans, the whole category and the appointments. All
 * three contents are always added, but only the keys in the string array become menu tiles. The
 * array can therefore hide a tile while its content still exists. The contents also back
 * getDefaultPreviewId, which picks a fallback preview by folder.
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
 * Tiles of the fitness category of the media library; which of them show comes from
 * R.array.fitness_category_tile_keys.
 */
class FitnessTileContentProvider @Inject constructor(context: Context) : BaseCategoryTileContentProvider() {

    /**
     * Read from resources during construction, and declared above init so it is filled before
     * initContents.
     */
    override val contentKeys: MutableList<String> = context.getStringList(R.array.fitness_category_tile_keys)

    init {
        initContents()
        updateColorTypeForFertilligenceWl()
    }

    override fun initContents() {
        addContent(CategoryTileContent(FITNESS_PLANS, R.string.category_tile_fitness_plans, R.drawable.tile_fitness_menu,
            FITNESS_PLANS_FOLDER_ID, R.drawable.media_individual_preview_fitness))
        addContent(CategoryTileContent(ALL, R.string.category_tile_all, R.drawable.tile_fitness,
            ALL_FOLDERS_ID, R.drawable.media_individual_preview_fitness))
        addContent(CategoryTileContent(MY_APPOINTMENTS, R.string.media_library_appointments_title, R.drawable.tile_my_appointments,
            ALL_FOLDERS_ID, R.drawable.media_individual_preview_other))
    }

    /**
     * The preview of a fitness item without one, by its folder; the whole category's by default.
     */
    fun getDefaultPreviewId(folderId: Int): Int = findDefaultPreviewId(folderId, ALL)

    companion object {
        const val FITNESS_PLANS = "FITNESS_PLANS"
        const val ALL = "ALL"
        const val MY_APPOINTMENTS = "MY_APPOINTMENTS"
        // Only the plans tile has its own folder; ALL and MY_APPOINTMENTS both carry
        // ALL_FOLDERS_ID.
        const val FITNESS_PLANS_FOLDER_ID = 2
    }
}
