/*
 * Extends the base factory to fill in counter values after the plain tile items are built.
 * Counters are matched to items by tile key.
 */
package com.cyvarel.ngbt.android.app.tiles.factory

import android.content.Context
import com.cyvarel.ngbt.android.app.tiles.content.TileContentProvider
import com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem
import com.cyvarel.ngbt.android.app.tiles.sequence.TileColorSequence

open class CounterTileFactory<I : CounterTileItem>(
    context: Context,
    tileContentProvider: TileContentProvider<*>,
    tileColorSequence: TileColorSequence
) :
    BaseTileFactory<I>(context, tileContentProvider, tileColorSequence) {
    fun getTileItems(tileKeys: List<String>, tileCounters: Map<String, Int>): List<I> {
        val tileItems = super.getTileItems(tileKeys)
        // For example, with keys [A, B] and counters {B: 3, C: 1}, B's counter is set to 3 and C
        // is skipped because no item has that key.
        for (tileKey in tileCounters.keys) {
            // If a key appears twice in tileKeys, only the first item with it receives the
            // counter.
            val tileItem = tileItems.firstNotNullOfOrNull { tile -> if (tile.tileKey == tileKey) tile else null }
            tileItem?.counter?.set(tileCounters[tileKey])
        }
        return tileItems
    }

    override fun createTileItem(): I {
        return CounterTileItem() as I
    }
}
