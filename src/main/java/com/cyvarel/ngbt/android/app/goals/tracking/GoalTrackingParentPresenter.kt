/*
 * Loads the day's phase management goals for GoalTrackingParentFragment. The day is formatted with
 * DateUtils.dayDateFormat and the request runs through RequestExecutor. BaseLceResponseCallback,
 * given this presenter and the pullToRefresh flag, handles the failure path. onSuccess passes only
 * the typed goals to setData.
 */
package com.cyvarel.ngbt.android.app.goals.tracking

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import java.util.Calendar
import javax.inject.Inject

class GoalTrackingParentPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<GoalTrackingParentView>(application, navigator, preferenceProvider) {

    /**
     * Loads the phase management goals with what was tracked on the given day; goals without a type
     * can't be shown and are left out.
     */
    fun loadData(date: Calendar, pullToRefresh: Boolean) {
        showLoading(pullToRefresh)
        requestExecutor.execute(apiService.getGoals(DateUtils.dayDateFormat.format(date.time)),
            object : BaseLceResponseCallback<List<GoalTrackingEntity>>(this, pullToRefresh) {
                override fun onSuccess(result: List<GoalTrackingEntity>) {
                    // The parent and its child pages choose pages and titles by goalType. For
                    // example, five goals of which one has no type give four pages.
                    setData(result.filter { it.goalType != null })
                }
            })
    }
}
