/*
 * Jackson-mapped description of one active goal: its id, configuration id, display order, name and
 * start date.
 */
package com.cyvarel.ngbt.android.app.network.entity.goals.profiling

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

/**
 * Every field defaults to null, so an instance can be built with no arguments; StartDate is read
 * and written as minute-precision text with an offset, formatted in UTC.
 */
data class ActiveGoalEntity (
    @JsonProperty("GoalId")
    val goalId: Int? = null,

    @JsonProperty("ClientGoalConfigurationId")
    val config: String? = null,

    @JsonProperty("Order")
    val order: Int? = null,

    @JsonProperty("Name")
    val name: String? = null,

    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", shape = JsonFormat.Shape.STRING, timezone = "UTC")
    @JsonProperty("StartDate")
    val startDate: Date? = null,
)
