package com.cyvarel.ngbt.android.app.upcomingevents.list.adapter

import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity

/**
 * Rows of upcoming events; [L] is the listener of the row buttons, given to each holder.
 */
abstract class BaseEventsListAdapter<H : BaseEventViewHolder, L>(protected val itemClickListener: L?) :
    BaseListAdapter<UpcomingEventEntity, H>()
