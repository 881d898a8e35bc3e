/*
 * Keeps a start date and a workout index, and requests one workout for that pair, reporting
 * results through the LCE base presenter. A new calendar date resets the index to zero, and a
 * direction shifts it. Each request disposes of the one before it. After a success, the total
 * workout count decides which switch arrows the view shows. A response without a workout is
 * replaced by a placeholder before it reaches the view.
 */
package com.cyvarel.ngbt.android.app.myzone.stats

import android.app.Application

import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.myzone.GetWorkoutResponse
import com.cyvarel.ngbt.android.app.network.entity.myzone.MyzoneWorkoutEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.date.DateUtils

import io.reactivex.rxjava3.disposables.Disposable

import java.util.Calendar

import javax.inject.Inject

class MyzoneParentPresenter @Inject constructor(application: Application, navigator: Navigator,
                                                preferenceProvider: PreferenceProvider,
                                                private val requestExecutor: RequestExecutor,
                                                private val apiService: ApiService)
    : BaseLcePresenter<MyzoneParentView>(application, navigator, preferenceProvider) {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private var disposable: Disposable? = null
    private var startDate: String = String.EMPTY
    /**
     * The arrow logic treats this as a zero-based position from 0 to totalWorkouts - 1.
     */
    private var currentIndex = DEFAULT_VALUE

    internal var totalWorkouts: Int = 0

    fun loadData(pullToRefresh: Boolean, currentDate: Calendar? = null, direction: Int = DEFAULT_VALUE) {
        if (currentDate != null) updateStartDate(currentDate)
        // The direction is applied after any date reset, so a new date with direction 0 gives
        // index 0.
        currentIndex += direction
        loadData(pullToRefresh)
    }

    private fun updateStartDate(currentDate: Calendar) {
        val defaultStartDate = DateUtils.dayDateFormat.format(currentDate.time)
        // Dates are compared as formatted day strings, so a different time on the same day keeps
        // the current index.
        if (!startDate.equals(defaultStartDate, ignoreCase = true)) {
            startDate = defaultStartDate
            currentIndex = 0
        }
    }

    private fun loadData(pullToRefresh: Boolean) {
        showLoading(pullToRefresh)
        // Disposing of the previous request means only the latest request's callback updates the
        // state and the view.
        disposable?.dispose()
        disposable = requestExecutor.execute(apiService.getWorkout(startDate, currentIndex),
                object : BaseLceResponseCallback<GetWorkoutResponse>(this, false) {
                    override fun onSuccess(result: GetWorkoutResponse) {
                        // The total is stored before the arrows are computed, because
                        // updateSwitchArrows reads it.
                        totalWorkouts = result.totalWorkouts
                        super.onSuccess(if (result.workout == null) getEmptyWorkoutResponse(result) else result)
                        updateSwitchArrows()
                    }
                })
    }

    internal fun updateSwitchArrows() {
        // With 3 workouts, index 0 shows only next, index 2 shows only previous, and index 1 shows
        // both. With 0 or 1 workout, both arrows are hidden.
        val isPreviousVisible = totalWorkouts > 1 && currentIndex > 0
        val isNextVisible = totalWorkouts > 1 && currentIndex < totalWorkouts - 1
        view?.updateSwitchArrows(isPreviousVisible, isNextVisible)
    }

    // Placeholder workout used when the response contains no workout
    internal fun getEmptyWorkoutResponse(originalResponse: GetWorkoutResponse): GetWorkoutResponse {
        // The original total is carried into the placeholder response.
        return GetWorkoutResponse(originalResponse.totalWorkouts,
                MyzoneWorkoutEntity(0, 0, null, 0, -1, 0, 0, 0, 0, null))
    }

}
