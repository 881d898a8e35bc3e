/*
 * Fetches lifetime goal progress from the API through RequestExecutor and flattens the response
 * into one list for the view. Active goals, meaning those with no end date, come before inactive
 * ones, and each group is ordered by start date and then by title.
 */
package com.cyvarel.ngbt.android.app.goals.progress

import android.app.Application

import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.goals.progress.GoalProgressItemEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.progress.GoalsProgressEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider

import javax.inject.Inject

class GoalsProgressPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<GoalsProgressView>(
    application, navigator, preferenceProvider
) {

    /**
     * Shows loading before the request starts. Failure handling comes from
     * BaseLceResponseCallback, and only success is overridden here.
     */
    fun loadData(pullToRefresh: Boolean) {
        showLoading(pullToRefresh)
        requestExecutor.execute(
            apiService.getLifetimeGoalProgress(),
            object : BaseLceResponseCallback<GoalsProgressEntity>(this, pullToRefresh) {
                override fun onSuccess(result: GoalsProgressEntity) {
                    // view is nullable, so a result that arrives after the view has detached is
                    // dropped.
                    view?.setData(convertResponseToListOfEntities(result))
                    view?.showContent()
                }
            }
        )
    }

    /**
     * Concatenates the five goal groups in a fixed order before splitting them. A null response
     * gives an empty list.
     */
    internal fun convertResponseToListOfEntities(response: GoalsProgressEntity?): List<GoalProgressItemEntity> {
        val allGoals = mutableListOf<GoalProgressItemEntity>().apply {
            response?.also {
                addAll(it.profilingGoals)
                addAll(it.daysEatingRightGoals)
                addAll(it.daysFeelingWellGoals)
                addAll(it.mandatoryFoodsEatenGoals)
                addAll(it.friendlyDaysThisWeekGoals)
            }
        }

        return mutableListOf<GoalProgressItemEntity>().apply {
            // Add active goals sorted by start date and name. Goals which don't have end dates are considered as active.
            addAll(sortGoalList(
                allGoals.filter { it.endDate == null }
            ))

            // Add inactive goals sorted by start date and name. Goals which have end dates are considered as inactive.
            addAll(sortGoalList(
                allGoals.filter { it.endDate != null }
            ))
        }
    }

    /**
     * Negating the start time sorts newer goals first: times 200 and 100 become keys -200 and
     * -100, so the 200 goal leads. A missing start date counts as 0 and so falls after goals with
     * positive times. Ties are broken by the goal type's progress title, or by name when goalType
     * is null.
     */
    private fun sortGoalList(list: List<GoalProgressItemEntity>): List<GoalProgressItemEntity> {
        return list.sortedWith(
            compareBy(
                { -(it.startDate?.time ?: 0L) },
                { it.goalType?.getProgressTitle(context) ?: it.name }
            )
        )
    }
}
