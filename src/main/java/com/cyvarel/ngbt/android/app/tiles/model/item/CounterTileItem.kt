package com.cyvarel.ngbt.android.app.tiles.model.item

import androidx.databinding.ObservableField

/**
 * A tile with a badge (unread messages, upcoming events, …); the layout observes the counter, so
 * a new value shows at once. Empty until a counter is set.
 */
open class CounterTileItem : TileItem() {
    /**
     * A val, so bindings keep observing the same field. Change the count through set(), which
     * notifies the layout.
     */
    val counter: ObservableField<Int> = ObservableField()
}
