package com.cyvarel.ngbt.android.app.tiles.model

import android.content.Context
import androidx.annotation.ColorRes
import com.cyvarel.ngbt.android.app.R
import javax.inject.Inject

/**
 * The color schemes tiles are painted with, by scheme key. The keys, in the order the color
 * sequences walk them, come from [getSchemaKeys].
 */
class TileTheme @Inject constructor(context: Context) {

    /**
     * Built once per TileTheme. mapValues keeps the SCHEMES order, and indices 0, 1 and 2 follow
     * the layout made by colors().
     */
    private val schemes: Map<String, ColorScheme> = SCHEMES.mapValues { (_, colors) ->
        ColorScheme(context, colors[0], colors[1], colors[2], R.integer.tile_scheme_opacity)
    }

    /**
     * An unknown or missing key gets the first scheme, so a tile is always painted.
     */
    fun getScheme(schemeKey: String?): ColorScheme = schemes[schemeKey] ?: schemes.getValue(SCHEMES.keys.first())

    companion object {
        const val BLUE = "BLUE"
        const val GREEN = "GREEN"
        const val ORANGE = "ORANGE"
        const val PINK = "PINK"
        const val PURPLE = "PURPLE"
        const val TEAL = "TEAL"

        /**
         * Main color, gradient start (dark pixels) and gradient end (light pixels) of each scheme.
         */
        private val SCHEMES: LinkedHashMap<String, IntArray> = linkedMapOf(
            BLUE to colors(R.color.tile_scheme_blue_main, R.color.tile_scheme_blue_from, R.color.tile_scheme_blue_to),
            GREEN to colors(R.color.tile_scheme_green_main, R.color.tile_scheme_green_from, R.color.tile_scheme_green_to),
            ORANGE to colors(R.color.tile_scheme_orange_main, R.color.tile_scheme_orange_from, R.color.tile_scheme_orange_to),
            PINK to colors(R.color.tile_scheme_pink_main, R.color.tile_scheme_pink_from, R.color.tile_scheme_pink_to),
            PURPLE to colors(R.color.tile_scheme_purple_main, R.color.tile_scheme_purple_from, R.color.tile_scheme_purple_to),
            TEAL to colors(R.color.tile_scheme_teal_main, R.color.tile_scheme_teal_from, R.color.tile_scheme_teal_to)
        )

        // The order main, from, to must match the indices read when schemes is built.
        private fun colors(@ColorRes main: Int, @ColorRes from: Int, @ColorRes to: Int) = intArrayOf(main, from, to)

        @JvmStatic
        fun getSchemaKeys(): List<String> = SCHEMES.keys.toList()
    }
}
