/*
 * Adds phase management goals and active goals to the base overview parsing, read from the same
 * list. The goals list is matched by its first element, so an empty or missing list gives null.
 */
package com.cyvarel.ngbt.android.app.network.response.data.overview

import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.OverviewGoalsEntity

class OverviewResponseData(responseData: List<Any>?) : BaseOverviewResponseData(responseData) {

    val phaseManagementGoals: List<GoalTrackingEntity>?
    val activeGoals: OverviewGoalsEntity?

    init {
        phaseManagementGoals = (responseData?.firstOrNull { it is List<*> && it.firstOrNull() is GoalTrackingEntity}) as List<GoalTrackingEntity>?
        activeGoals = responseData?.firstOrNull { it is OverviewGoalsEntity} as OverviewGoalsEntity?
    }
}
