package com.cyvarel.ngbt.android.app.tiles.model

/**
 * How a tile is painted: its picture tinted with the scheme's gradient, or the scheme's main color
 * with the tile's icon on top.
 */
enum class TileColorType {
    /**
     * Dark pixels of the picture take the gradient start, light ones its end.
     */
    COLORED_IMAGE,
    SOLID_COLOR
}
