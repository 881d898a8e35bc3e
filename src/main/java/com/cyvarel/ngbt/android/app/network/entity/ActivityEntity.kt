/*
 * Jackson-mapped record of one activity with its intensity, type, minutes and type name. Every
 * parameter has a default, so Kotlin also generates a no-argument constructor.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class ActivityEntity(@field:JsonProperty("Id")
                          var id: String? = null,
                          @field:JsonProperty("Intensity")
                          var intensity: ActivityIntensity = ActivityIntensity.LOW,
                          @field:JsonProperty("ActivityType")
                          var activityType: FitnessActivityType = FitnessActivityType.UNDEFINED,
                          @field:JsonProperty("Minutes")
                          var minutes: Int = 0,
                          @field:JsonProperty("ActivityTypeName")
                          var activityTypeName: String? = null)
