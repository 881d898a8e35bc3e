/*
 * Starts the stats request for a day and reports its result to the attached view. loadData first
 * shows loading. It then builds the query from the day and the user's hydration unit and runs it
 * through RequestExecutor. The BaseLceResponseCallback passes the data or the error back with the
 * same pullToRefresh flag.
 */
package com.cyvarel.ngbt.android.app.diary.stats

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.StatsEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar

/**
 * Loads the stats of the week of a day (GET Patient/GetStats).
 */
class StatsFragmentPresenter(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<StatsView>(application, navigator, preferenceProvider) {

    /**
     * Only the latest request is held here.
     */
    private var disposable: Disposable? = null

    fun loadData(pullToRefresh: Boolean, date: Calendar) {
        showLoading(pullToRefresh)
        // A load for another day replaces the one still running.
        disposable?.dispose()
        disposable = requestExecutor.execute(apiService.getStats(StatsRequestQueryMap(context, date)),
            BaseLceResponseCallback<StatsEntity>(this, pullToRefresh))
    }
}
