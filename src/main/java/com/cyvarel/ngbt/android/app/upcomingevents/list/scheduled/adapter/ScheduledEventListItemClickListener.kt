package com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled.adapter

import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity

/**
 * The action buttons of a booked event row.
 */
interface ScheduledEventListItemClickListener {
    /**
     * Only cancel carries the row's position; edit and join act on the event alone.
     */
    fun onCancelClick(entity: UpcomingEventEntity, position: Int)
    fun onEditClick(entity: UpcomingEventEntity)
    fun onJoinClick(entity: UpcomingEventEntity)
}
