/*
 * Sends one question's answers for a given day to the server and reconciles the reply, for lever
 * tracking presenters. Progress is shown before the request and hidden in both callbacks. On
 * success, the server's answer ids are copied into the local answers. On failure, the view shows
 * an error and the subclass reloads the lever's data for that date through reloadData.
 */
package com.cyvarel.ngbt.android.app.levers.tracking.base

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverAnswerEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverQuestionAnswersBody
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverQuestionEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import java.util.Calendar

abstract class BaseLeverTrackingPresenter<V : BaseLeverTrackingView<*>>(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    protected val requestExecutor: RequestExecutor,
    protected val apiService: ApiService
) : BaseLcePresenter<V>(application, navigator, preferenceProvider) {

    fun updateLeverQuestionAnswers(
        leverType: LeverType,
        question: LeverQuestionEntity,
        date: Calendar
    ) {
        showProgress()
        // Only the Calendar's time goes through dayDateFormat. The answers are sent exactly as
        // they stand in question.
        val body = LeverQuestionAnswersBody(
            questionId = question.id,
            date = DateUtils.dayDateFormat.format(date.time),
            answers = question.answers
        )
        requestExecutor.execute(apiService.addOrUpdateLeverQuestionAnswers(body),
            object : ResponseCallback<List<LeverAnswerEntity>> {

                override fun onSuccess(response: List<LeverAnswerEntity>) {
                    hideProgress()
                    // Update answer id
                    response.forEach { answer ->
                        val questionAnswer = question.answers.firstOrNull { it.optionId == answer.optionId }
                        questionAnswer?.answerId = answer.answerId
                    }
                }

                override fun onError(throwable: Throwable) {
                    hideProgress()

                    // Reset answers
                    view?.showUpdateAnswersError()
                    // The local answers may still hold the rejected change, so the same lever type
                    // and date are reloaded to restore the server's state.
                    reloadData(leverType, date)
                }
            })
    }

    /**
     * Subclasses decide how to refetch data for one lever and day after a failed update.
     */
    protected abstract fun reloadData(leverType: LeverType, date: Calendar)
}
