/*
 * List adapter for the classes of the calendar's picked day. Each row shows the weekday and date,
 * the time split across the time and noon views, and a title. A tap passes the row's item to the
 * listener given at construction.
 */
package com.cyvarel.ngbt.android.app.calendar.events.adapter

import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.base.adapter.ListItemClickListener
import com.cyvarel.ngbt.android.app.databinding.ItemCalendarEventBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.utils.date.DateUtils

/**
 * The classes of the chosen day; a tap opens the class.
 */
class CalendarEventsAdapter(private val itemClickListener: ListItemClickListener<UpcomingEventEntity>) :
    BaseListAdapter<UpcomingEventEntity, CalendarEventsAdapter.CalendarEventViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarEventViewHolder =
        CalendarEventViewHolder(ItemCalendarEventBinding.inflate(parent.inflater(), parent, false))

    inner class CalendarEventViewHolder(private val binding: ItemCalendarEventBinding) :
        BaseListViewHolder<UpcomingEventEntity>(binding.root) {

        init {
            // Set once per holder and reads model at the moment of the tap, not when the holder is
            // created.
            binding.root.setOnClickListener { itemClickListener.onItemClick(model) }
        }

        override fun bind(itemModel: UpcomingEventEntity) {
            super.bind(itemModel)
            binding.date.text = DateFormatUtils.formatDate(context, DatePatternType.WEEKDAY_MONTH_DAY, itemModel.startDate)
            // The formatted time text is handed to setTimeInUi, which fills both the time and noon
            // views.
            DateUtils.setTimeInUi(DateFormatUtils.formatDate(context, DatePatternType.TIME, itemModel.startDate),
                binding.time, binding.noon)
            // A null or empty classTitle falls back to the appointment title.
            binding.type.text = itemModel.classTitle?.takeIf { it.isNotEmpty() } ?: itemModel.getAppointmentTitle(context)
        }
    }
}
