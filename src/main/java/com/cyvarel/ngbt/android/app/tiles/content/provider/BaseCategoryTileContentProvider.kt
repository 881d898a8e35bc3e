/*
 * Defines the shared base for category tile content providers, which works on the inherited
 * tileContentMap. One helper switches every stored tile to a solid color when the white-label
 * check passes. The other resolves a default preview id by folder first, then by a fallback tile
 * key.
 */
package com.cyvarel.ngbt.android.app.tiles.content.provider

import com.cyvarel.ngbt.android.app.tiles.content.model.CategoryTileContent
import com.cyvarel.ngbt.android.app.tiles.model.TileColorType
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils

abstract class BaseCategoryTileContentProvider : BaseTileContentProvider<CategoryTileContent>() {

    /**
     * Changes the stored content objects in place, so it only affects entries already added;
     * calling it before the map is filled changes nothing.
     */
    protected fun updateColorTypeForFertilligenceWl() {
        if (WhiteLabelUtils.isFertilligence()) {
            for (tileContent in tileContentMap.values) {
                tileContent.colorType = TileColorType.SOLID_COLOR
            }
        }
    }

    /**
     * Lookup order: a non-zero folderId is matched first, then defaultTileContentKey, then 0. For
     * example, folder 5 with no match falls back to the key's content, and a missing key returns
     * 0.
     */
    protected fun findDefaultPreviewId(folderId: Int, defaultTileContentKey: String): Int {
        var defaultPreviewId: Int? = null

        if (folderId != 0) {
            // If several contents share the folderId, HashMap iteration order decides which one is
            // picked.
            val categoryTileContent: CategoryTileContent? = tileContentMap.values.firstOrNull { content -> content.folderId == folderId }
            defaultPreviewId = categoryTileContent?.defaultPreviewId
        }
        if (defaultPreviewId == null) {
            val tileContent = tileContentMap.get(defaultTileContentKey)
            defaultPreviewId = tileContent?.defaultPreviewId
        }
        return defaultPreviewId ?: 0
    }
}
