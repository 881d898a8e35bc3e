package com.cyvarel.ngbt.android.app.upcomingevents.menu

import com.cyvarel.ngbt.android.app.base.menu.TiledMenuView
import com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem

/**
 * The menu of booked and available events.
 */
interface MyEventsMenuView : TiledMenuView<CounterTileItem> {
    /**
     * Open the booked events and the classes open for registration.
     */
    fun openScheduledEvents()
    fun openAvailableEvents()
}
