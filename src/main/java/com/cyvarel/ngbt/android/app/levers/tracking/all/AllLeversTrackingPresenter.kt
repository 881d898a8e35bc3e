/*
 * Loads all lever tracking entries for one day and passes them, sorted by their order field, to
 * the base response callback. Each load disposes of the previous request first. reloadData runs
 * the full load again, whatever lever type it is given.
 */
package com.cyvarel.ngbt.android.app.levers.tracking.all

import android.app.Application
import com.cyvarel.ngbt.android.app.levers.tracking.base.BaseLeverTrackingPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverTrackingEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar
import javax.inject.Inject

class AllLeversTrackingPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    requestExecutor: RequestExecutor,
    apiService: ApiService)
    : BaseLeverTrackingPresenter<AllLeversTrackingView>(application, navigator, preferenceProvider, requestExecutor,
    apiService) {

    /**
     * Holds the request in flight so the next load can cancel it.
     */
    private var disposable: Disposable? = null

    fun loadData(pullToRefresh: Boolean, date: Calendar) {
        showLoading(pullToRefresh)

        val dateForApi = DateUtils.dayDateFormat.format(date.time)
        // Disposing first stops a slower, earlier response from overwriting data for a newer date.
        disposable?.dispose()
        val api = apiService.getLeversDataByDate(dateForApi)
        disposable = requestExecutor.execute(
            api,
            object : BaseLceResponseCallback<List<LeverTrackingEntity>>(this, pullToRefresh) {
                override fun onSuccess(result: List<LeverTrackingEntity>) {
                    // sortedBy is stable, so entries with equal order keep the server's order, and
                    // an empty list passes through unchanged.
                    super.onSuccess(result.sortedBy { it.order })
                }
            })
    }

    override fun reloadData(leverType: LeverType, date: Calendar) {
        // The lever type is ignored because every lever is fetched again, and this reload is not
        // treated as a pull-to-refresh.
        loadData(pullToRefresh = false, date = date)
    }
}
