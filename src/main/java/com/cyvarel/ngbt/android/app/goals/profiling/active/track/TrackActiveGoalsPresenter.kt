/*
 * Presenter for TrackActiveGoalsFragment that makes three requests through RequestExecutor.
 * loadData drives the LCE states and passes the goals, sorted by order, to setData. trackGoal
 * wraps the goal id, the day count and the week start in TrackGoalBody under a progress indicator,
 * then calls onGoalTracked on success or shows the error. markConfigurationAsViewed runs with no
 * UI and only logs a failure. Dates are sent as text through formatDate.
 */
package com.cyvarel.ngbt.android.app.goals.profiling.active.track

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.OverviewActiveGoalEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.TrackGoalBody
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import java.util.Calendar
import javax.inject.Inject

class TrackActiveGoalsPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<TrackActiveGoalsView>(application, navigator, preferenceProvider) {

    /**
     * Loads the active goals with the days logged in the week that starts on weekStartDate.
     */
    fun loadData(goalId: Int, weekStartDate: Calendar, pullToRefresh: Boolean) {
        showLoading(pullToRefresh)
        // Both the goal id and the week start go to the server, and the response is a list of
        // goals.
        requestExecutor.execute(apiService.getGoalsOverview(goalId, formatDate(weekStartDate)),
            object : BaseLceResponseCallback<List<OverviewActiveGoalEntity>>(this, pullToRefresh) {
                override fun onSuccess(result: List<OverviewActiveGoalEntity>) {
                    // Sorted here so the pager order follows order, and with it the indices the
                    // fragment looks up.
                    setData(result.sortedBy { it.order })
                }
            })
    }

    /**
     * Saves how many days of the week the goal was reached; a failure is shown as a toast.
     */
    fun trackGoal(goalId: Int, trackedDays: Int, weekStartDate: Calendar) {
        showProgress()
        requestExecutor.execute(apiService.trackMyGoal(TrackGoalBody(goalId, trackedDays, formatDate(weekStartDate))),
            object : ResponseCallback<Unit> {
                override fun onSuccess(response: Unit) {
                    hideProgress()
                    // The safe call drops the result if no view is attached when the request ends.
                    view?.onGoalTracked()
                }

                override fun onError(throwable: Throwable) {
                    hideProgress()
                    showError(throwable, true)
                }
            })
    }

    /**
     * Nothing is shown either way: the information is shown again only if the mark was not saved.
     */
    fun markConfigurationAsViewed(goalId: Int) {
        requestExecutor.execute(apiService.markClientGoalConfigurationAsViewed(goalId), object : ResponseCallback<Unit> {
            // On success there is nothing to update on screen, because the dialog has already
            // closed.
            override fun onSuccess(response: Unit) = Unit

            override fun onError(throwable: Throwable) {
                LogUtils.printStackTrace(throwable)
            }
        })
    }

    /**
     * Shared by loadData and trackGoal, so both send the week start in the same day format.
     */
    private fun formatDate(date: Calendar) = DateUtils.dayDateFormat.format(date.time)
}
