/*
 * Holds one week's progress record from the server: its duration, a MEPs count, the week number, a
 * range progress type, a period label, and its start and end dates.
 */
package com.cyvarel.ngbt.android.app.network.entity.myzone

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.cyvarel.ngbt.android.app.utils.json.EmptyTimeOffsetJsonDeserializer
import java.util.Date

/**
 * Each property keeps its default when its key is missing from the payload. The two date fields
 * are read by EmptyTimeOffsetJsonDeserializer, not by Jackson's standard Date handling.
 */
data class WeeklyProgressActivityEntity(
        @JsonProperty("Duration")
        val duration: String? = null,
        @JsonProperty("MEPs")
        val meps: Int = 0,
        @JsonProperty("NumberOfWeek")
        val numberOfWeek: Int = 0,
        @JsonProperty("Type")
        val type: RangeProgressType? = null,
        @JsonProperty("WeeklyPeriod")
        val weeklyPeriod: String? = null,
        @JsonProperty("WeekStartDate")
        @JsonDeserialize(using = EmptyTimeOffsetJsonDeserializer::class)
        val weekStartDate: Date? = null,
        @JsonProperty("WeekEndDate")
        @JsonDeserialize(using = EmptyTimeOffsetJsonDeserializer::class)
        val weekEndDate: Date? = null)
