/*
 * Carries the request body that moves the booked appointment named by BookedAppointmentId to a new
 * start and end time.
 */
package com.cyvarel.ngbt.android.app.network.entity.appointment

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

/**
 * Both dates are written as strings in UTC with minute precision, followed by a space and a zone
 * offset. Seconds are dropped, so 10:30:45 is sent as 10:30.
 */
data class RescheduleCalendarRequest(

        @field:JsonProperty("BookedAppointmentId")
        val id: Int,

        @field:JsonProperty("Start")
        @field:JsonFormat(locale = "en_US", pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", shape = JsonFormat.Shape.STRING, timezone = "UTC")
        val startDate: Date,

        @field:JsonProperty("End")
        @field:JsonFormat(locale = "en_US", pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", shape = JsonFormat.Shape.STRING, timezone = "UTC")
        val endDate: Date
)
