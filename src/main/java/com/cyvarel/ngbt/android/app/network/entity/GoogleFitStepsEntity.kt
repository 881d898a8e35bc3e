/*
 * Wraps a step count for a time span, turning the start and end epoch-millisecond values into Date
 * objects through one UTC calendar and storing them in the inherited start and end.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.utils.date.DateUtils

class GoogleFitStepsEntity(startHour: Long, endHour: Long, steps: Int) : Steps() {

    @JsonProperty("Steps")
    var steps: Int

    init {
        this.steps = steps
        val calendar = DateUtils.getUtcCalendar()
        calendar.setTimeInMillis(startHour)
        start = calendar.time
        calendar.setTimeInMillis(endHour)
        end = calendar.time
    }
}
