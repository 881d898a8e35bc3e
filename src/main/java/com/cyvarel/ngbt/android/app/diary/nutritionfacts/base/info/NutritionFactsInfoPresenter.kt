/*
 * loadData shows loading and formats the date as a day string. It then sends one getStatsDetail
 * per StatsDetailType, zipped into a single result. On success, each type is paired by position
 * with its response, and getValue keeps either that weekday's value or the average of the returned
 * days. The disposable field holds the running load so a new one can cancel it.
 */
package com.cyvarel.ngbt.android.app.diary.nutritionfacts.base.info

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.diary.stats.details.StatsDetailType
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.StatsDetailEntity
import com.cyvarel.ngbt.android.app.network.entity.WeekdayType
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import com.cyvarel.ngbt.android.app.utils.rxjava.ZipRequestsUtils
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar

/**
 * Loads the week of every nutrition fact (GET Patient/GetStatsDetail, one request per
 * [StatsDetailType], together) and keeps of each either the value of the day asked for or the
 * average of the week's days.
 */
class NutritionFactsInfoPresenter(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<NutritionFactsInfoView>(application, navigator, preferenceProvider) {

    private var disposable: Disposable? = null

    fun loadData(pullToRefresh: Boolean, date: Calendar, period: NutritionFactsPeriod) {
        showLoading(pullToRefresh)
        val day = DateUtils.dayDateFormat.format(date.time)
        val types = StatsDetailType.values()
        // A load for another day replaces the one still running.
        disposable?.dispose()
        disposable = requestExecutor.executeZip(
            ZipRequestsUtils.zipSingleRequests<StatsDetailEntity>(*types.map { apiService.getStatsDetail(it.key, day) }.toTypedArray()),
            object : BaseLceResponseCallback<MutableList<StatsDetailEntity>>(this, pullToRefresh) {
                override fun onSuccess(result: MutableList<StatsDetailEntity>) {
                    // DAY_OF_WEEK minus SUNDAY gives 0 to 6; for example, a Wednesday (4) gives
                    // index 3 into WeekdayType.
                    val weekday = WeekdayType.values()[date.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY]
                    setData(types.withIndex().associate { (index, type) ->
                        type to getValue(result.getOrNull(index), weekday, period)
                    })
                }
            })
    }

    private fun getValue(entity: StatsDetailEntity?, weekday: WeekdayType, period: NutritionFactsPeriod): Double {
        val values = entity?.values.orEmpty()
        return when (period) {
            // A weekday with no entry gives 0.0.
            NutritionFactsPeriod.DAY -> values.firstOrNull { it.key == weekday }?.value?.toDouble() ?: 0.0
            NutritionFactsPeriod.WEEK ->
                if (values.isEmpty()) 0.0 else DecimalUtils.roundDouble(values.sumOf { it.value.toDouble() } / values.size)
        }
    }
}
