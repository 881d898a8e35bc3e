package com.cyvarel.ngbt.android.app.tiles.content

import com.cyvarel.ngbt.android.app.tiles.content.model.TileContent

/**
 * The contents of a set of tiles by tile key.
 */
interface TileContentProvider<C : TileContent> {

    /**
     * The keys of the tiles the provider shows as a menu, in their order.
     */
    val contentKeys: MutableList<String>

    /**
     * Null when the provider holds no content for the key.
     */
    fun getContent(tileKey: String): C?
}
