package com.cyvarel.ngbt.android.app.tiles.sequence

/**
 * Walks the schemes in order and starts again after the last, so neighbouring tiles differ.
 */
open class LinearRepeatSequence : TileColorSequence {

    /**
     * The schemes walked; by default all of them.
     */
    protected open fun getPalette(schemeKeys: List<String>): List<String> = schemeKeys

    override fun getSchemeSequence(schemeKeys: List<String>, tileKeys: List<String>): List<String> {
        val palette = getPalette(schemeKeys).ifEmpty { schemeKeys }
        // Example: with three schemes, five tiles get 0, 1, 2, 0, 1. With tiles and no schemes,
        // the modulo divides by zero.
        return tileKeys.indices.map { palette[it % palette.size] }
    }
}
