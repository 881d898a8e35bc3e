package com.cyvarel.ngbt.android.app.network.entity.appointment

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity

/**
 * The days that can be booked, the consultants with their languages, and the patient's languages.
 */
data class ScheduleCalendarEntity(
    @field:JsonProperty("Consultants")
    var consultantList: List<ConsultantEntity> = emptyList(),
    @field:JsonProperty("Days")
    var dayList: List<Day> = emptyList(),
    @field:JsonProperty("ClientLanguages")
    var clientLanguages: List<CalendarLanguage> = emptyList()
)
