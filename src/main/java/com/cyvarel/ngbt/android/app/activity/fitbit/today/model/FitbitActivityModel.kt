package com.cyvarel.ngbt.android.app.activity.fitbit.today.model

import com.cyvarel.ngbt.android.app.enums.FitbitActivityType
import com.cyvarel.ngbt.android.app.network.entity.TodayActivityEntity

/**
 * One of today's Fitbit values against its goal; the resting heart rate also carries the minutes
 * spent in each heart-rate zone.
 */
class FitbitActivityModel(
    val type: FitbitActivityType,
    val value: Float,
    val goal: Float,
    val isGoalReached: Boolean,
    val heartRateChartModel: HeartRateChartModel? = null
) {

    /**
     * A missing type becomes UNDEFINED; whether the goal is reached comes from the entity's own
     * check.
     */
    constructor(entity: TodayActivityEntity, heartRateChartModel: HeartRateChartModel?) : this(
        entity.type ?: FitbitActivityType.UNDEFINED,
        entity.value,
        entity.goal,
        entity.isGoalReached(),
        heartRateChartModel
    )
}
