/*
 * Sends a changed goal tracking entry to the server and reports the outcome to the view of a child
 * tracking page. updateGoal shows progress and hands the API call to the request executor. Either
 * callback hides progress before telling the view, so the spinner is cleared on success and on
 * failure alike. The view is read with a null check when the callback runs, so a view that is gone
 * by then gets no result.
 */
package com.cyvarel.ngbt.android.app.goals.tracking.child.base

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.UpdateTrackingEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

class GoalTrackingBaseChildPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseMvpPresenter<GoalTrackingChildView>(application, navigator, preferenceProvider) {

    fun updateGoal(entity: UpdateTrackingEntity) {
        showProgress()
        // The reply is typed as Unit, so only success or failure matters, not any body.
        requestExecutor.execute(apiService.updateGoal(entity), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {
                hideProgress()
                view?.onGoalUpdated()
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                view?.showUpdateError(throwable)
            }
        })
    }
}
