/*
 * Splits an untyped response list into the two goal lists. Each list is recognised by the type of
 * its first element, and a missing list becomes an empty list.
 */
package com.cyvarel.ngbt.android.app.network.response.data

import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.ActiveGoalListEntity

class MyGoalsResponseData(responseData: List<Any>?) {

    val phaseManagementGoals: List<GoalTrackingEntity>
    val profilingGoals: List<ActiveGoalListEntity>

    init {
        // An empty goal list in the response never matches the check, so the result is the same
        // empty list as when none is present.
        phaseManagementGoals = (responseData?.firstOrNull { it is List<*> && it.firstOrNull() is GoalTrackingEntity}) as List<GoalTrackingEntity>? ?: emptyList()
        profilingGoals = (responseData?.firstOrNull { it is List<*> && it.firstOrNull() is ActiveGoalListEntity}) as List<ActiveGoalListEntity>? ?: emptyList()
    }
}
