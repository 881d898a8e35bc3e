package com.cyvarel.ngbt.android.app.calendar.events

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity

/**
 * The classes of the month the calendar shows.
 */
interface CalendarEventsView : MvpLceView<List<UpcomingEventEntity>>
