/*
 * Presenter of SurveyFragment. loadSurvey must run first, because it stores the survey summary
 * that loadQuestion and saveAnswers need; both do nothing until it is there. Questions are fetched
 * by order. saveAnswers either saves and loads the next question or, on the last one, submits and
 * asks the view for the results.
 */
package com.cyvarel.ngbt.android.app.wellness.personality.survey

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.survey.AnswerOptionRequest
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyAnswerOption
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyQuestionEntity
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyQuestionsInfoEntity
import com.cyvarel.ngbt.android.app.network.entity.survey.UpdateQuestionAnswersBody
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

/**
 * Steps through the questions of one survey, counted from 1. The answers of each question are saved
 * when the patient moves on; the answers of the last question submit the survey.
 */
class SurveyPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<SurveyView>(application, navigator, preferenceProvider) {

    /**
     * Set only by loadSurvey. Its id addresses every question request and its questionsCount
     * decides which question is last.
     */
    private var surveyInfo: SurveyQuestionsInfoEntity? = null

    /**
     * A survey answered in part goes on after the last question answered.
     */
    fun loadSurvey(surveyId: Int) {
        showLoading(false)
        requestExecutor.execute(apiService.getSurveyById(surveyId), object : BaseLceResponseCallback<SurveyQuestionsInfoEntity>(this) {
            override fun onSuccess(result: SurveyQuestionsInfoEntity) {
                surveyInfo = result
                view?.setSurveyInfo(result)
                // Example with 10 questions: 3 answered opens 4, 10 answered stays on 10, 0
                // answered opens 1; a survey with no questions still asks for question 1.
                loadQuestion((result.lastAnsweredQuestionNumber + 1).coerceAtMost(result.questionsCount).coerceAtLeast(FIRST_QUESTION))
            }
        })
    }

    fun loadQuestion(questionOrder: Int) {
        val surveyInfo = surveyInfo ?: return
        showLoading(false)
        // The question goes to the view through the shared LCE callback bound to this presenter.
        requestExecutor.execute(apiService.getSurveyQuestion(surveyInfo.id, questionOrder), BaseLceResponseCallback<SurveyQuestionEntity>(this))
    }

    fun saveAnswers(question: SurveyQuestionEntity, answers: List<SurveyAnswerOption>) {
        val surveyInfo = surveyInfo ?: return
        val body = UpdateQuestionAnswersBody(
            question.id,
            answers.map { AnswerOptionRequest(it.answerId, it.optionId, it.isChecked, it.chosenDate) }
        )
        // Decided once before the request, so the callback acts on the same choice. Example with 5
        // questions: order 5 submits and shows results, order 2 saves and loads 3.
        val isLastQuestion = question.order >= surveyInfo.questionsCount
        showProgress()
        val request = if (isLastQuestion) apiService.submitSurvey(body) else apiService.addOrUpdateQuestionAnswers(body)
        requestExecutor.execute(request, object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {
                hideProgress()
                if (isLastQuestion) {
                    view?.showSurveyResults(surveyInfo)
                } else {
                    loadQuestion(question.order + 1)
                }
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                // Errors hide progress and show on the view, and the same question stays on
                // screen.
                showError(throwable, true)
            }
        })
    }

    companion object {
        const val FIRST_QUESTION = 1
    }
}
