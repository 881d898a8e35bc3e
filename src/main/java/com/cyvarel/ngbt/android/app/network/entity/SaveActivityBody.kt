/*
 * Request body for saving one fitness activity entry; Jackson writes each field under the
 * capitalized key in its annotation, and the date goes through LocalDateJsonSerializer instead of
 * Jackson's default Date handling.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.cyvarel.ngbt.android.app.utils.json.LocalDateJsonSerializer
import java.util.Date

data class SaveActivityBody(
    @field:JsonProperty("Id") var id: Int,
    @field:JsonProperty("Date")
    @field:JsonSerialize(using = LocalDateJsonSerializer::class)
    var date: Date,
    @field:JsonProperty("ActivityType") var activityType: FitnessActivityType,
    @field:JsonProperty("Minutes") var minutes: Int,
    @field:JsonProperty("Intensity") var intensity: ActivityIntensity
)
