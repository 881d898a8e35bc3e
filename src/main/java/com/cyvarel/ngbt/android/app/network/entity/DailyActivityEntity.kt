/*
 * Holds one day of activity data from JSON: the date, a list of activities, an integer total and a
 * display text. The date goes through EmptyTimeOffsetJsonDeserializer. The list defaults to empty
 * instead of null.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.cyvarel.ngbt.android.app.utils.json.EmptyTimeOffsetJsonDeserializer
import java.util.Date

data class DailyActivityEntity(
        @field:JsonProperty("Date")
        @field:JsonDeserialize(using = EmptyTimeOffsetJsonDeserializer::class)
        var date: Date? = null,
        @field:JsonProperty("Activities")
        var activities: List<ActivityEntity> = listOf(),
        @field:JsonProperty("DailyActivity")
        var dailyActivity: Int = 0,
        @field:JsonProperty("DateText")
        var dateText: String? = null)
