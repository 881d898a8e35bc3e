/*
 * Builds one tile item per requested key and keeps the order of the keys. Each item is paired with
 * the color scheme key at the same index from the color sequence and filled from the content
 * provider. Subclasses supply the item instances through createTileItem and may extend
 * initTileItem.
 */
package com.cyvarel.ngbt.android.app.tiles.factory

import android.content.Context
import com.cyvarel.ngbt.android.app.tiles.content.TileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.model.TileContent
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import com.cyvarel.ngbt.android.app.tiles.sequence.TileColorSequence

abstract class BaseTileFactory<I : TileItem>(
    protected var context: Context,
    protected val tileContentProvider: TileContentProvider<*>,
    protected val tileColorSequence: TileColorSequence
) {
    /**
     * Read once when the factory is constructed and reused on every getTileItems call.
     */
    private val schemeKeys: List<String> = TileTheme.getSchemaKeys()

    fun getTileItems(tileKeys: List<String>): List<I> {
        val tileItems: MutableList<I> = ArrayList()
        // schemeSequence is indexed by the position of each tile key. It must hold at least
        // tileKeys.size entries.
        val schemeSequence = tileColorSequence.getSchemeSequence(schemeKeys, tileKeys)
        // An empty tileKeys list returns an empty list.
        var i = 0
        while (i < tileKeys.size) {
            val tileItem = createTileItem()
            initTileItem(tileItem, tileKeys[i], schemeSequence[i])
            tileItems.add(tileItem)
            i++
        }
        return tileItems
    }

    /**
     * When the provider has no content for the key, title, colorType and image stay null. The key
     * and the scheme are still set.
     */
    protected open fun initTileItem(tileItem: I, tileKey: String, schemeKey: String) {
        tileItem.tileKey = tileKey
        val content: TileContent? = tileContentProvider.getContent(tileKey)
        tileItem.title = content?.getTitle(context)
        tileItem.colorType = content?.colorType
        tileItem.image = content?.getImage(context)
        tileItem.colorSchemeKey = schemeKey
    }

    protected abstract fun createTileItem(): I
}
