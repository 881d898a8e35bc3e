/*
 * Turns the form's requests into ApiService calls along two paths. The load functions show the
 * loading state and pass the call to RequestExecutor with a BaseLceResponseCallback bound to this
 * presenter, so the result reaches the view as its LCE data. The save functions show a progress
 * indicator instead; on success they hide it and call onGoalSaved, and on error they hide it and
 * call showError.
 */
package com.cyvarel.ngbt.android.app.goals.management

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.goals.model.ActivateProfilingGoalEntity
import com.cyvarel.ngbt.android.app.goals.model.CustomGoalEntity
import com.cyvarel.ngbt.android.app.goals.model.SaveProfilingGoalBody
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import javax.inject.Inject

/**
 * The application, navigator and preference provider are only passed on to the base class.
 */
class GoalManagementPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<GoalManagementView>(application, navigator, preferenceProvider) {

    fun loadDefaultGoal(goalId: Int) = load(apiService.getDefaultProfilingGoal(goalId))

    fun loadActiveGoal(goalId: Int) = load(apiService.getActiveProfilingGoal(goalId))

    fun loadCustomGoalDraft() = load(apiService.getCustomGoalDraft())

    fun activateGoal(entity: ActivateProfilingGoalEntity) = save(apiService.activateProfilingGoal(entity))

    fun updateGoal(body: SaveProfilingGoalBody) = save(apiService.updateProfilingGoal(body))

    fun createCustomGoal(entity: CustomGoalEntity) = save(apiService.createCustomGoal(entity))

    private fun <T> load(call: Single<Response<T>>) {
        // Always false: the form has no pull-to-refresh.
        showLoading(false)
        requestExecutor.execute(call, BaseLceResponseCallback<T>(this))
    }

    /**
     * The form stays open on a failure, which is shown as a toast.
     */
    private fun <T> save(call: Single<Response<T>>) {
        showProgress()
        requestExecutor.execute(call, object : ResponseCallback<T> {
            override fun onSuccess(response: T) {
                // Progress is hidden before the view is told, on this path and on the error path.
                hideProgress()
                // With no view attached, the result is dropped and nothing closes.
                view?.onGoalSaved()
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                showError(throwable, true)
            }
        })
    }
}
