/*
 * Builds the scheduled-event rows; everything except view holder creation is inherited from
 * BaseEventsListAdapter, which receives the click listener.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled.adapter

import android.view.ViewGroup

import com.cyvarel.ngbt.android.app.databinding.ItemScheduledUpcomingEventBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.upcomingevents.list.adapter.BaseEventsListAdapter

class ScheduledEventsListAdapter(itemClickListener: ScheduledEventListItemClickListener):
        BaseEventsListAdapter<ScheduledEventsViewHolder, ScheduledEventListItemClickListener>(itemClickListener) {

    /**
     * Each holder gets a freshly inflated row binding not attached to parent, plus the listener
     * passed to the constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ScheduledEventsViewHolder =
            ScheduledEventsViewHolder(ItemScheduledUpcomingEventBinding.inflate(parent.inflater(), parent, false),
                    itemClickListener)
}
