package com.cyvarel.ngbt.android.app.tiles.sequence

import com.cyvarel.ngbt.android.app.tiles.model.TileTheme

/**
 * The FFC white label repeats its own three brand schemes instead of the whole palette.
 */
class FFCLinearRepeatSequence : LinearRepeatSequence() {

    /**
     * Keeps this order and drops schemes the theme lacks. If none remain, the base class walks all
     * schemes.
     */
    override fun getPalette(schemeKeys: List<String>): List<String> =
        FFC_SCHEMES.filter { it in schemeKeys }

    companion object {
        private val FFC_SCHEMES = listOf(TileTheme.TEAL, TileTheme.BLUE, TileTheme.PURPLE)
    }
}
