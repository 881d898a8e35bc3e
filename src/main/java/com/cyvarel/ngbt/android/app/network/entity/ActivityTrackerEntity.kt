/*
 * Jackson-mapped summary of the activity tracker: the active-minutes goal (JSON key
 * ActiveMinutesGoal), weekly progress and per-day activities, which default to zero and an empty
 * list.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class ActivityTrackerEntity(@field:JsonProperty("ActiveMinutesGoal")
                                 var minutesGoal: Int = 0,
                                 @field:JsonProperty("WeeklyProgress")
                                 var weeklyProgress: Int = 0,
                                 @field:JsonProperty("DailyActivities")
                                 var dailyActivities: List<DailyActivityEntity> = emptyList())
