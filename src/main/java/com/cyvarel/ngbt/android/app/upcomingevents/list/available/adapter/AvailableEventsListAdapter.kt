/*
 * Creates the row holders for the available-events list by inflating the item layout and handing
 * each holder the click listener kept by the base adapter.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.list.available.adapter

import android.view.ViewGroup

import com.cyvarel.ngbt.android.app.databinding.ItemAvailableUpcomingClassBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.upcomingevents.list.adapter.BaseEventsListAdapter

class AvailableEventsListAdapter(itemClickListener: AvailableEventListItemClickListener?) :
    BaseEventsListAdapter<AvailableEventViewHolder, AvailableEventListItemClickListener>(itemClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableEventViewHolder {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        return AvailableEventViewHolder(ItemAvailableUpcomingClassBinding.inflate(parent.inflater(), parent, false),
            itemClickListener)
    }
}
