package com.cyvarel.ngbt.android.app.upcomingevents.list

import androidx.annotation.StringRes
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity

/**
 * A list of upcoming events whose rows can be removed after an action on one of them.
 */
interface BaseEventsView : MvpLceView<List<UpcomingEventEntity>> {

    fun showMessage(@StringRes messageRes: Int)

    /**
     * position is the adapter index of the row to drop; the rest of the list is not reloaded.
     */
    fun eventRemoved(position: Int)

    /**
     * Loads the list again from its first page.
     */
    fun reloadData()
}
