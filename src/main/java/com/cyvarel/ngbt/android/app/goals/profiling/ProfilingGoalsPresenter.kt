/*
 * Presenter that loads the profiling goals of one survey type for an LCE view and deactivates
 * goals. loadData shows loading and runs the request through RequestExecutor; on success
 * convertToGoals sorts the goals, stamps each with the requested type and may append a create row
 * before setData. Failures of the load go to BaseLceResponseCallback. deactivateGoal runs its
 * request under a progress indicator and, on success, calls loadData again as a refresh.
 */
package com.cyvarel.ngbt.android.app.goals.profiling

import android.app.Application
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoal
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalStatus
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalsListEntity
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

class ProfilingGoalsPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<ProfilingGoalsView>(application, navigator, preferenceProvider) {

    /**
     * The same pullToRefresh flag goes to showLoading and to the callback, so the start and the
     * end of one load are handled as the same kind of load.
     */
    fun loadData(goalType: SurveyType, pullToRefresh: Boolean) {
        showLoading(pullToRefresh)
        requestExecutor.execute(apiService.getProfilingGoalsByType(goalType),
            object : BaseLceResponseCallback<ProfilingGoalsListEntity>(this, pullToRefresh) {
                override fun onSuccess(result: ProfilingGoalsListEntity) {
                    setData(convertToGoals(result, goalType))
                }
            })
    }

    /**
     * The goals of the type in their order; when the server allows a custom goal, a row that creates
     * one comes last.
     */
    private fun convertToGoals(entity: ProfilingGoalsListEntity, goalType: SurveyType): List<ProfilingGoal> {
        // onEach changes the goal objects from the response in place. For example, orders 3, 1, 2
        // come out as 1, 2, 3, each carrying goalType. sortedBy is stable, so goals with equal
        // order keep the server's order.
        val goals = entity.goals.sortedBy { it.order }.onEach { it.goalType = goalType }.toMutableList()
        if (entity.isCustomGoalAvailable) {
            // The row is added after sorting, so it is never moved by order. It is recognised by
            // the CREATE_NEW_GOAL id and has NEW status.
            goals.add(ProfilingGoal(
                goalId = ProfilingGoal.CREATE_NEW_GOAL,
                shortName = context.getString(R.string.create_custom_goal),
                status = ProfilingGoalStatus.NEW,
                goalType = goalType))
        }
        return goals
    }

    /**
     * On success the goals are loaded again, keeping the list on screen; a failure is shown as a
     * toast.
     */
    fun deactivateGoal(goalId: Int, goalType: SurveyType) {
        showProgress()
        requestExecutor.execute(apiService.deactivateProfilingGoal(goalId), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {
                // Progress is hidden on both paths, so the indicator never stays up after the
                // request ends.
                hideProgress()
                loadData(goalType, true)
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                showError(throwable, true)
            }
        })
    }
}
