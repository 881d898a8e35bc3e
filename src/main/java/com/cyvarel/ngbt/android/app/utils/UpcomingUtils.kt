package com.cyvarel.ngbt.android.app.utils

import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

object UpcomingUtils {

    /** The countdown to an event's start is shown from this many minutes before it. */
    private const val ACCESS_START_INFO_INTERVAL_MINUTES = 15

    /** An event is near its deadline in its last minutes, and after it has ended. */
    private const val NEAR_DEADLINE_MINUTES = 5L

    /**
     * Whole minutes left of [time] milliseconds, rounded up, so 30 seconds still count as one
     * minute; zero or negative when the time has passed.
     */
    @JvmStatic
    fun getMinutesLeft(time: Long): Int = ceil(time / TimeUnit.MINUTES.toMillis(1).toDouble()).toInt()

    /**
     * True while the event starts within [ACCESS_START_INFO_INTERVAL_MINUTES], i.e. its remaining
     * minutes are 1 to 15.
     */
    @JvmStatic
    fun isAccessStartInfoInterval(event: UpcomingEventEntity): Boolean =
        event.minutesForAvailable in 1..ACCESS_START_INFO_INTERVAL_MINUTES

    /**
     * True from [NEAR_DEADLINE_MINUTES] before the event's end (start plus duration) onwards;
     * false without a start date.
     */
    @JvmStatic
    fun isNearDeadline(event: UpcomingEventEntity): Boolean {
        val startDate = event.startDate ?: return false
        val end = startDate.time + TimeUnit.MINUTES.toMillis(event.duration.mins.toLong())
        // E.g. an event of 60 minutes counts as near from 55 minutes after its start. A zero
        // duration makes it near from 5 minutes before the start.
        return System.currentTimeMillis() >= end - TimeUnit.MINUTES.toMillis(NEAR_DEADLINE_MINUTES)
    }
}
