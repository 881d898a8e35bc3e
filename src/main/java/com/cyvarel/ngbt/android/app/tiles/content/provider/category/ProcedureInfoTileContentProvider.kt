/*
 * Gives the procedure information category a single content, ALL, which spans every folder with
 * the generic preview. Its key list is built in code, so unlike the resource-driven category
 * providers its constructor needs no Context.
 */
package com.cyvarel.ngbt.android.app.tiles.content.provider.category

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.tiles.content.model.CategoryTileContent
import com.cyvarel.ngbt.android.app.tiles.content.model.CategoryTileContent.Companion.ALL_FOLDERS_ID
import com.cyvarel.ngbt.android.app.tiles.content.provider.BaseCategoryTileContentProvider
import javax.inject.Inject

/**
 * The procedure information category of the media library: one tile with all of it.
 */
class ProcedureInfoTileContentProvider @Inject constructor() : BaseCategoryTileContentProvider() {

    /**
     * A one-key list that must stay above init so it is set before initContents runs.
     */
    override val contentKeys: MutableList<String> = mutableListOf(ALL)

    init {
        initContents()
        updateColorTypeForFertilligenceWl()
    }

    override fun initContents() {
        addContent(CategoryTileContent(ALL, R.string.category_tile_all, R.drawable.tile_procedure_info,
            ALL_FOLDERS_ID, R.drawable.media_individual_preview_other))
    }

    companion object {
        const val ALL = "ALL"
    }
}
