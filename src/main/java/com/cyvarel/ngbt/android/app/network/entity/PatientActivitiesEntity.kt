/*
 * Holds a patient's activities for today, today's heart rate and the week's activities as mapped
 * by Jackson. Both lists default to empty, while the heart rate may be null.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.network.entity.fitbit.HeartRateEntity

data class PatientActivitiesEntity(
    @field:JsonProperty("TodayActivities")
    var todayActivities: List<TodayActivityEntity> = emptyList(),
    @field:JsonProperty("TodayHeartRate")
    var todayHeartRates: HeartRateEntity? = null,
    @field:JsonProperty("WeekActivities")
    var weekActivities: List<WeekActivityEntity> = emptyList()
)
