package com.cyvarel.ngbt.android.app.upcomingevents.list.available.adapter

import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity

/**
 * The register button of an available class row.
 */
interface AvailableEventListItemClickListener {
    /**
     * Carries the row position along with the event.
     */
    fun onRegisterClick(entity: UpcomingEventEntity, position: Int)
}
