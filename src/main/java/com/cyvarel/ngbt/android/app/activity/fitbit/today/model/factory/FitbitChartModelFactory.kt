package com.cyvarel.ngbt.android.app.activity.fitbit.today.model.factory

import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.HeartRateChartModel
import com.cyvarel.ngbt.android.app.network.entity.fitbit.HeartRateEntity
import javax.inject.Inject

/**
 * Builds chart models from Fitbit values, with the zones of [HeartRatesConfigProvider].
 */
class FitbitChartModelFactory @Inject constructor(private val heartRatesConfigProvider: HeartRatesConfigProvider) {

    /**
     * A zone the entity has no value for (the custom zone without a custom range) is left out.
     */
    fun createHeartRateChartModel(heartRate: HeartRateEntity): HeartRateChartModel =
        HeartRateChartModel(heartRatesConfigProvider.getZoneConfigs().mapNotNull { config ->
            config.minutes(heartRate)?.let { minutes ->
                HeartRateChartModel.Zone(config.nameRes, config.colorRes, minutes)
            }
        })
}
