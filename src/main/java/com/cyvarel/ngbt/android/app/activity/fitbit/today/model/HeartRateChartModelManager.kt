package com.cyvarel.ngbt.android.app.activity.fitbit.today.model

import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.factory.FitbitChartModelFactory
import com.cyvarel.ngbt.android.app.network.entity.fitbit.HeartRateEntity
import javax.inject.Inject

/**
 * Gives the heart-rate chart of today's activities.
 */
class HeartRateChartModelManager @Inject constructor(private val fitbitChartModelFactory: FitbitChartModelFactory) {

    /**
     * Null when Fitbit sent no heart rate for today.
     */
    fun getHeartRateChartModel(heartRate: HeartRateEntity?): HeartRateChartModel? =
        heartRate?.let { fitbitChartModelFactory.createHeartRateChartModel(it) }
}
