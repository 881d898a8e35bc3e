/*
 * Gives the week screen the response's weekly activity list without the entries typed UNDEFINED,
 * keeping the response order.
 */
package com.cyvarel.ngbt.android.app.activity.fitbit.week

import android.app.Application
import com.cyvarel.ngbt.android.app.activity.fitbit.base.BaseFitbitPresenter
import com.cyvarel.ngbt.android.app.enums.FitbitActivityType
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.PatientActivitiesEntity
import com.cyvarel.ngbt.android.app.network.entity.WeekActivityEntity
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

/**
 * This week's activities, one chart per activity type the server knows.
 */
class WeekFitbitPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    requestExecutor: RequestExecutor,
    apiService: ApiService
) : BaseFitbitPresenter<WeekActivityEntity, WeekFitbitView>(application, navigator, preferenceProvider,
    requestExecutor, apiService) {

    /**
     * One row per remaining entry; a week list of steps, UNDEFINED and sleep gives the steps and
     * sleep rows.
     */
    override fun getItems(entity: PatientActivitiesEntity): List<WeekActivityEntity> =
        entity.weekActivities.filter { it.type != FitbitActivityType.UNDEFINED }
}
