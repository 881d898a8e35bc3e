/*
 * Keeps tile contents in a HashMap keyed by tileKey. Subclasses fill it through addContent, and
 * getContent reads it.
 */
package com.cyvarel.ngbt.android.app.tiles.content.provider

import com.cyvarel.ngbt.android.app.tiles.content.TileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.model.TileContent

abstract class BaseTileContentProvider<C : TileContent> : TileContentProvider<C> {

    protected val tileContentMap: HashMap<String, C> = HashMap()

    abstract fun initContents()

    /**
     * Content with a null tileKey is dropped silently. A repeated key replaces the earlier entry.
     */
    protected fun addContent(content: C) {
        val tileKey = content.tileKey
        if (tileKey != null) {
            tileContentMap[tileKey] = content
        }
    }

    /**
     * Returns null for any key that was never added.
     */
    override fun getContent(tileKey: String): C? {
        return tileContentMap[tileKey]
    }
}
