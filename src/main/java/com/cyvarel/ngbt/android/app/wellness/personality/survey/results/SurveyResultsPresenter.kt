/*
 * Presenter of the results screen; its single request fetches the patient's surveys and drives the
 * view's progress circle and next survey offer.
 */
package com.cyvarel.ngbt.android.app.wellness.personality.survey.results

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils
import javax.inject.Inject

class SurveyResultsPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseMvpPresenter<SurveyResultsView>(application, navigator, preferenceProvider) {

    /**
     * Shows how many of the patient's surveys are completed and offers the first one still to take
     * other than the survey just finished. Without the surveys the results show alone.
     */
    fun loadSurveys(finishedSurveyId: Int) {
        // Sorted by order, so the offer is the earliest survey still open. Example: surveys A, B
        // and C with only B completed, and A just finished, show 1 of 3 and offer C, since A is
        // excluded by id.
        requestExecutor.execute(apiService.getSurveysForClient(), object : ResponseCallback<List<SurveyEntity>> {
            override fun onSuccess(response: List<SurveyEntity>) {
                val surveys = response.sortedBy { it.order }
                view?.showSurveysProgress(surveys.count { it.isCompleted }, surveys.size)
                surveys.firstOrNull { !it.isCompleted && it.id != finishedSurveyId }?.let { view?.offerNextSurvey(it) }
            }

            override fun onError(throwable: Throwable) {
                // The error is only logged, so the screen keeps the results without counts or an
                // offer.
                LogUtils.printStackTrace(throwable)
            }
        })
    }
}
