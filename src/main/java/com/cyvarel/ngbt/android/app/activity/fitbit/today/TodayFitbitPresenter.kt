/*
 * Turns the activities response into today's rows. The heart-rate chart is built once from today's
 * heart rates and attached only to the resting heart rate row. Rows without a known type are
 * dropped.
 */
package com.cyvarel.ngbt.android.app.activity.fitbit.today

import android.app.Application
import com.cyvarel.ngbt.android.app.activity.fitbit.base.BaseFitbitPresenter
import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.FitbitActivityModel
import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.HeartRateChartModelManager
import com.cyvarel.ngbt.android.app.enums.FitbitActivityType
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.PatientActivitiesEntity
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

/**
 * Today's activities; the resting heart rate row also gets the heart-rate zones chart.
 */
class TodayFitbitPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    requestExecutor: RequestExecutor,
    apiService: ApiService,
    private val heartRateChartModelManager: HeartRateChartModelManager
) : BaseFitbitPresenter<FitbitActivityModel, TodayFitbitView>(application, navigator, preferenceProvider,
    requestExecutor, apiService) {

    override fun getItems(entity: PatientActivitiesEntity): List<FitbitActivityModel> {
        // Null when the response has no heart rate for today; then no row gets a chart.
        val heartRateChartModel = heartRateChartModelManager.getHeartRateChartModel(entity.todayHeartRates)
        // Null and UNDEFINED types are both dropped, so each row keeps a real type. For example,
        // three activities with one untyped give two rows, in response order.
        return entity.todayActivities
            .filter { it.type != null && it.type != FitbitActivityType.UNDEFINED }
            .map { activity ->
                FitbitActivityModel(activity,
                    heartRateChartModel.takeIf { activity.type == FitbitActivityType.RESTING_HEART_RATE })
            }
    }
}
