/*
 * Callbacks of SurveyResultsPresenter: the completed count of the patient's surveys and a survey
 * to offer next.
 */
package com.cyvarel.ngbt.android.app.wellness.personality.survey.results

import com.hannesdorfmann.mosby.mvp.MvpView
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyEntity

interface SurveyResultsView : MvpView {
    fun showSurveysProgress(completedCount: Int, totalCount: Int)
    fun offerNextSurvey(nextSurveyEntity: SurveyEntity)
}
