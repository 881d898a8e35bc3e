/*
 * Contract that SurveyPresenter drives: loading, content and error for the current question, a
 * progress indicator, the survey's summary before its first question, and the switch to results.
 */
package com.cyvarel.ngbt.android.app.wellness.personality.survey

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyQuestionEntity
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyQuestionsInfoEntity

/**
 * The survey screen; its data is the question shown.
 */
interface SurveyView : MvpLceView<SurveyQuestionEntity>, ProgressView {
    fun setSurveyInfo(surveyInfo: SurveyQuestionsInfoEntity)
    fun showSurveyResults(surveyInfo: SurveyQuestionsInfoEntity)
}
