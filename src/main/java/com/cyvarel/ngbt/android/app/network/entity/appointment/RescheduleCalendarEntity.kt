/*
 * Holds reschedule calendar data parsed from the JSON keys Consultants, TimeSlots and
 * ClientLanguages. Each list defaults to empty when its key is absent.
 */
package com.cyvarel.ngbt.android.app.network.entity.appointment

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity

data class RescheduleCalendarEntity(
        @field:JsonProperty("Consultants")
        var consultants: List<ConsultantEntity> = emptyList(),
        @field:JsonProperty("TimeSlots")
        var timeSlots: List<TimeSlotEntity> = emptyList(),
        @field:JsonProperty("ClientLanguages")
        var clientLanguages: List<CalendarLanguage> = emptyList()
)
