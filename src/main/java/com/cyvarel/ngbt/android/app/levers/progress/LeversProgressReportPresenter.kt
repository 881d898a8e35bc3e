/*
 * Fetches the lifetime lever progress from the server and gives it to the view with the levers
 * sorted by their order field. loadData first puts the view into its loading state, either
 * pull-to-refresh or full. It then runs the request through the request executor. The callback is
 * built on this presenter and the same pullToRefresh flag, and on success it passes the sorted
 * entity to setData.
 */
package com.cyvarel.ngbt.android.app.levers.progress

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverProgressReportEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

class LeversProgressReportPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<LeversProgressReportView>(application, navigator, preferenceProvider) {

    /**
     * The levers are handed on in their order, the primary ones marked by the server.
     */
    fun loadData(pullToRefresh: Boolean) {
        // The loading state is set before the request starts, because the callback may switch the
        // view to content or error as soon as an answer arrives.
        showLoading(pullToRefresh)
        requestExecutor.execute(apiService.getLifetimeLeverProgress(),
            object : BaseLceResponseCallback<LeverProgressReportEntity>(this, pullToRefresh) {
                override fun onSuccess(result: LeverProgressReportEntity) {
                    // copy keeps every other field and replaces only the list. sortedBy is stable,
                    // so levers with equal order keep the server's order; for example, orders 2,
                    // 1, 2 become 1, 2, 2, with the two 2s in arrival order.
                    setData(result.copy(levers = result.levers.sortedBy { it.order }))
                }
            })
    }
}
