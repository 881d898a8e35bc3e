/*
 * Holds extended schedule calendar data parsed from the same JSON keys that
 * RescheduleCalendarEntity reads. Each list defaults to empty when its key is absent.
 */
package com.cyvarel.ngbt.android.app.network.entity.appointment

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity

data class ScheduleCalendarExtendedEntity(
        @field:JsonProperty("Consultants")
        var consultantList: List<ConsultantEntity> = emptyList(),
        @field:JsonProperty("TimeSlots")
        var timeSlotEntityList: List<TimeSlotEntity> = emptyList(),
        @field:JsonProperty("ClientLanguages")
        var clientLanguages: List<CalendarLanguage> = emptyList()
)
