/*
 * Jackson maps one workout's JSON onto this immutable class, and every parameter has a default, so
 * a missing key leaves 0 or null. Some JSON names differ from the property names: Title fills name
 * and TotalMyzoneEffortPoints fills meps. Date is parsed by DateJsonDeserializer rather than by
 * Jackson's default handling. Serializable lets a whole instance be stored and passed as a single
 * value.
 */
package com.cyvarel.ngbt.android.app.network.entity.myzone

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.cyvarel.ngbt.android.app.utils.json.DateJsonDeserializer

import java.io.Serializable
import java.util.Date

/**
 * Holds workout details
 */
data class MyzoneWorkoutEntity(
    @JsonProperty("Id")
    val id: Int = 0,
    @JsonProperty("ClientId")
    val clientId: Int = 0,
    @JsonProperty("Title")
    val name: String? = null,
    @JsonProperty("Duration")
    val durationMinutes: Int = 0,
    @JsonProperty("TotalMyzoneEffortPoints")
    val meps: Int = 0,
    @JsonProperty("AverageEffort")
    val averageEffort: Int = 0,
    @JsonProperty("CaloriesBurned")
    val caloriesBurned: Int = 0,
    @JsonProperty("AverageHeartRate")
    val averageHeartRate: Int = 0,
    @JsonProperty("PeakHeartRate")
    val peakHeartRate: Int = 0,
    @JsonProperty("Date")
    @JsonDeserialize(using = DateJsonDeserializer::class)
    val date: Date? = null
) : Serializable {
    companion object {
        /**
         * Constant key under which one instance of this class can be stored.
         */
        const val EXTRA_KEY = "MY_ZONE_WORKOUT_ENTITY_EXTRA_KEY"
        /**
         * Negative marker for a meps count, so it cannot be confused with the default meps of 0.
         */
        const val NO_WORKOUTS_MEPS_COUNT = -1
    }
}
