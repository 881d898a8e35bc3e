package com.cyvarel.ngbt.android.app.network.entity.appointment

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity

/**
 * A day of the scheduler's calendar with the consultants free on it.
 */
data class Day(
    @field:JsonProperty("DateRange")
    var dateRange: DateRange? = null,
    @field:JsonProperty("Consultants")
    var consultantList: List<ConsultantEntity> = emptyList()
)
