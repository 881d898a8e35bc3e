package com.cyvarel.ngbt.android.app.tiles.model.item

import com.cyvarel.ngbt.android.app.tiles.model.TileColorType

/**
 * One tile of a menu, filled by a tile factory from the tile's content: its key, title, picture
 * (a drawable name) and the color scheme it is painted with.
 */
open class TileItem {
    var tileKey: String? = null
    var title: String? = null
    var colorType: TileColorType? = null
    var image: String? = null
    /**
     * Null is allowed. TileTheme.getScheme paints a null key with the first scheme.
     */
    var colorSchemeKey: String? = null
}
