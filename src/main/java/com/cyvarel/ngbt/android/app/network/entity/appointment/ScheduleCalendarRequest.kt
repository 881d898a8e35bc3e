package com.cyvarel.ngbt.android.app.network.entity.appointment

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.DurationType

/**
 * The JsonProperty annotations sit on the getters, so they name the fields only when this object
 * is serialized. A null otherRoleUserId is still written.
 */
data class ScheduleCalendarRequest(
        @get:JsonProperty("AppointmentType")
        val classType: ClassType,
        @get:JsonProperty("Duration")
        val duration: DurationType,
        @get:JsonProperty("OtherRoleId")
        val otherRoleUserId: String?,
        @get:JsonProperty("DateRanges")
        val dates: List<DateRange>
)
