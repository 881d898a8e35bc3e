package com.cyvarel.ngbt.android.app.tiles.sequence

import com.cyvarel.ngbt.android.app.tiles.model.TileTheme

/**
 * Fertilligence paints every category tile with its brand scheme; the tiles differ by their icons.
 */
class FertilligenceCategoryTileColorSequence : TileColorSequence {

    override fun getSchemeSequence(schemeKeys: List<String>, tileKeys: List<String>): List<String> {
        // schemeKeys must not be empty, since first() throws on an empty list when PINK is absent.
        val schemeKey = TileTheme.PINK.takeIf { it in schemeKeys } ?: schemeKeys.first()
        return tileKeys.map { schemeKey }
    }
}
