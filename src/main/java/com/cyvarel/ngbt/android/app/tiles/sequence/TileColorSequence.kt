package com.cyvarel.ngbt.android.app.tiles.sequence

/**
 * Chooses the color scheme of each tile of a menu.
 */
interface TileColorSequence {

    /**
     * Returns one of [schemeKeys] for each of [tileKeys], in the same order.
     */
    fun getSchemeSequence(schemeKeys: List<String>, tileKeys: List<String>): List<String>
}
