/*
 * Builds the goal groups for MyGoalsView. loadData sends one or two requests, zips them through
 * ZipRequestsUtils and RequestExecutor, and converts the combined list: index 0 holds the active
 * goal lists, and index 1, when requested, holds the phase management goals for today's date. The
 * phase group, if there is one, is added before the active-goal groups, and the whole list goes to
 * setData.
 */
package com.cyvarel.ngbt.android.app.goals.mygoals

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.goals.model.GoalGroupViewModel
import com.cyvarel.ngbt.android.app.goals.model.GoalItemViewModel
import com.cyvarel.ngbt.android.app.goals.model.MyGoalsType
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.ActiveGoalListEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import com.cyvarel.ngbt.android.app.utils.rxjava.ZipRequestsUtils
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import java.util.Date
import javax.inject.Inject

class MyGoalsPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<MyGoalsView>(application, navigator, preferenceProvider) {

    /**
     * Loads the active goals grouped by goal type; on Modulife the phase management goals of today
     * are loaded with them and shown as the first group.
     */
    fun loadData(pullToRefresh: Boolean) {
        showLoading(pullToRefresh)
        // The active goals are always the first request, which is why ACTIVE_GOALS_INDEX is 0.
        val requests = mutableListOf<Single<out Response<out Any>>>(apiService.getAllActiveProfilingGoals())
        if (WhiteLabelUtils.isModulife()) {
            // Added second, matching PHASE_GOALS_INDEX 1; the date is today formatted with
            // dayDateFormat.
            requests.add(apiService.getGoals(DateUtils.dayDateFormat.format(Date())))
        }
        requestExecutor.executeZip(ZipRequestsUtils.zipSingleRequests<Any?>(true, requests),
            object : BaseLceResponseCallback<List<Any?>>(this, pullToRefresh) {
                // Each element is read with getOrNull and a safe cast, so a missing entry or one
                // of another type gives null and its groups are skipped.
                @Suppress("UNCHECKED_CAST")
                override fun onSuccess(result: List<Any?>) {
                    val groups = mutableListOf<GoalGroupViewModel>()
                    // A Modulife patient without phase goals gets no body for the second request.
                    (result.getOrNull(PHASE_GOALS_INDEX) as? List<GoalTrackingEntity>)
                        ?.let { createPhaseManagementGroup(it) }
                        ?.let { groups.add(it) }
                    (result.getOrNull(ACTIVE_GOALS_INDEX) as? List<ActiveGoalListEntity>)
                        ?.let { groups.addAll(createActiveGoalGroups(it)) }
                    // groups may be empty, for example when the server sends no goal lists and no
                    // phase goals.
                    setData(groups)
                }
            })
    }

    /**
     * One group per goal type in the server's order; each ends with the button that opens the other
     * goals of its type.
     */
    private fun createActiveGoalGroups(goalLists: List<ActiveGoalListEntity>): List<GoalGroupViewModel> =
        goalLists.sortedBy { it.order }.map { goalList ->
            val items = goalList.activeGoals.orEmpty().sortedBy { it.order }.map { goal ->
                GoalItemViewModel(goalId = goal.goalId, title = goal.name, surveyType = goalList.goalType)
            }.toMutableList()
            // The trailing row carries only the type and otherGoalsAvailable, so a type whose
            // activeGoals is null or empty still gives a group of one row.
            items.add(GoalItemViewModel(surveyType = goalList.goalType, otherGoalsAvailable = true))
            GoalGroupViewModel(surveyType = goalList.goalType, items = items)
        }

    /**
     * Goals without a type can't be tracked and are left out; no goals give no group.
     */
    private fun createPhaseManagementGroup(goals: List<GoalTrackingEntity>): GoalGroupViewModel? {
        // mapNotNull drops goals whose goalType is null. Example: goals typed A, null and B give
        // two items, A and B.
        val items = goals.mapNotNull { goal ->
            goal.goalType?.let {
                // The title is the type's UI name, read with the presenter's context.
                GoalItemViewModel(title = it.getUiName(context), goalType = it, groupGoalType = MyGoalsType.PHASE_MANAGEMENT)
            }
        }
        // Null for an empty items list, so the caller's ?.let adds no group.
        return if (items.isEmpty()) null else GoalGroupViewModel(goalsType = MyGoalsType.PHASE_MANAGEMENT, items = items.toMutableList())
    }

    companion object {
        /**
         * Positions in the zipped result; they must follow the order in which loadData adds its
         * requests.
         */
        private const val ACTIVE_GOALS_INDEX = 0
        private const val PHASE_GOALS_INDEX = 1
    }
}
