/*
 * Wraps a step count for one hour, deriving start and end from a millisecond timestamp on a UTC
 * calendar.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import java.util.Calendar

class MobilePedometerSteps(startHour: Long, @JsonProperty("Steps") var steps: Int) : Steps() {

    init {
        val cal = DateUtils.getUtcCalendar()
        cal.timeInMillis = startHour
        // End is computed after this adjustment, so both bounds share the same hour base.
        DateUtils.setToHourStart(cal)
        start = cal.time
        cal.add(Calendar.HOUR, 1) // end is one hour later
        end = cal.time
    }

    override fun toString(): String {
        return "{start=\"$start\", end=\"$end\", steps=$steps}"
    }

}
