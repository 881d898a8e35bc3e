/*
 * Loads a health-background questionnaire from the API, turns it into grouped answer items for the
 * view, validates those items, and sends the edited answers back. Each server category becomes one
 * CategoryGroupViewModel whose flat item list holds header items for instructions followed by
 * answer items for every question. Items of one question share a questionId, and both the
 * validation pass and the save body regroup items by that id. The view models are changed in
 * place: validation sets their isValid flags, and saving reads their checked state and custom
 * input.
 */
package com.cyvarel.ngbt.android.app.healthbackground

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.contains
import com.cyvarel.ngbt.android.app.healthbackground.model.AnswerItemViewModel
import com.cyvarel.ngbt.android.app.healthbackground.model.AnswerOptionItem
import com.cyvarel.ngbt.android.app.healthbackground.model.CategoryGroupViewModel
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.AnswerType
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.AnswerType.CHECKBOX
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.AnswerType.DATE_PICKER
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.AnswerType.HEADER
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.AnswerType.NUMBERS_INPUT
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.AnswerType.RADIO_BUTTON
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.AnswerType.TEXT_AREA
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.CategoriesEntity
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.PossibleAnswerEntity
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.PossibleAnswerOptionEntity
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.QuestionEntity
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.UpdateAnswerEntity
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.UpdateAnswersBody
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.registration.Logoutable
import java.util.Locale
import javax.inject.Inject

class HealthBackgroundPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val logoutService: LogoutService
) : BaseLcePresenter<HealthBackgroundView>(application, navigator, preferenceProvider), Logoutable {

    /**
     * Shows loading, then requests answers in the language derived from the device locale's
     * language code; on success the converted groups are passed to setData, and failures are left
     * to the BaseLceResponseCallback.
     */
    fun loadData(pullToRefresh: Boolean) {
        showLoading(pullToRefresh)

        val language = Language.fromCode(Locale.getDefault().language)

        requestExecutor.execute(apiService.getHealthBackgroundAnswers(language), object : BaseLceResponseCallback<CategoriesEntity>(this, pullToRefresh) {
            override fun onSuccess(result: CategoriesEntity) {
                val items = convertToViewModels(result)
                setData(items)
            }
        })
    }

    /**
     * The body is built from the view models' current state before the request starts. On success
     * the view gets the result true and skipAction runs last; on error it gets false and
     * skipAction does not run.
     */
    fun saveData(viewModels: List<CategoryGroupViewModel>, skipAction: (() -> Unit)? = null) {
        showProgress()
        val body = createUpdateAnswersBody(viewModels)
        requestExecutor.execute(apiService.updateHealthBackgroundAnswers(body), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {
                view?.hideProgress()
                view?.onSaveResult(true)
                saveNeedToRedirectToHealthBackground()
                skipAction?.invoke()
            }

            override fun onError(throwable: Throwable) {
                view?.hideProgress()
                view?.onSaveResult(false)
            }
        })
    }

    /**
     * Checks whether groups and their items are valid.
     * "Is valid" means that all required questions are answered.
     *
     * Invalid items and groups are marked as not valid.
     */
    fun checkGroupsAndItemsValid(viewModels: List<CategoryGroupViewModel>) : Boolean {
        // This flag is shared across all groups. The group-level check only runs while no invalid
        // item or group has been found, so once one fails, later groups keep whatever isValid they
        // already had. Their items are still checked and marked.
        var isValid = true
        for (group in viewModels) {
            for (item in group.items) {
                if (isItemNotValid(item)) {
                    item.isValid = false
                    isValid = false
                }
            }

            // Group validity is first reset to true so that a group that failed earlier can pass
            // again once its questions are answered.
            if (isValid) {
                group.isValid = true
                for (id in getQuestionsIds(group)) {
                    if (isGroupNotValid(group, id)) {
                        group.isValid = false
                        isValid = false
                    }
                }
            }
        }
        return isValid
    }

    /**
     * Items with a null or non-positive questionId drop out, and the set merges items of the same
     * question. For example, ids null, 5, 5, 7 give {5, 7}.
     */
    private fun getQuestionsIds(group: CategoryGroupViewModel) =
            group.items
                    .filter { it.questionId != null && it.questionId!! > 0 }
                    .mapNotNull { it.questionId }
                    .toSet()

    /**
     * A custom input only counts as missing when its item is checked. A text area counts as
     * missing only when required. A numbers input with empty text always counts as missing,
     * required or not.
     */
    private fun isItemNotValid(item: AnswerItemViewModel) =
            when(item.answerType) {
                AnswerType.CUSTOM_INPUT -> item.isChecked && item.customInput.isEmpty()
                AnswerType.TEXT_AREA -> item.isRequired && item.customInput.isEmpty()
                AnswerType.NUMBERS_INPUT -> item.customInput.isEmpty()
                else -> false
            }

    /**
     * A question is invalid when its checkbox, radio button or number input items
     * include a required one but none of them is checked.
     */
    private fun isGroupNotValid(group: CategoryGroupViewModel, questionId: Int): Boolean {
        // A numbers input counts as checked whenever a saved answer exists, because
        // convertToAnswerItems sets it that way.
        val filteredAnswerTypes = setOf(CHECKBOX, RADIO_BUTTON, NUMBERS_INPUT)
        val itemsWithNeededAnswerType = group.items
                .filter { it.questionId == questionId && it.answerType in filteredAnswerTypes }
        return itemsWithNeededAnswerType.contains { it.isRequired } &&
               itemsWithNeededAnswerType.contains { it.isChecked }.not()
    }

    /**
     * Builds each category's items in order: the category instruction header, then for each
     * question its own header followed by its answer items. Headers are only added when a title or
     * instruction is present.
     */
    private fun convertToViewModels(categoriesEntity: CategoriesEntity) : List<CategoryGroupViewModel> =
            categoriesEntity.categories.map {
                val answerViewModels: ArrayList<AnswerItemViewModel> = ArrayList()

                addInstructionItem(answerViewModels, null, it.instruction, false)

                it.questions.forEach { questionEntity ->
                    addInstructionItem(answerViewModels, questionEntity.name, questionEntity.instruction,
                            questionEntity.isSubQuestion)
                    addAnswerItems(answerViewModels, questionEntity)
                }
                CategoryGroupViewModel(it.name, answerViewModels)
            }

    /**
     * The category-level header passes a null title and is never a sub-question.
     */
    private fun addInstructionItem(answerViewModels: ArrayList<AnswerItemViewModel>, title: String?, instruction: String?,
                                   isSubQuestion: Boolean) {
        if (title.isNullOrEmpty() && instruction.isNullOrEmpty()) {
            return
        }
        answerViewModels.add(AnswerItemViewModel(AnswerType.HEADER, title, instruction, isSubQuestion = isSubQuestion))
    }

    private fun addAnswerItems(answerViewModels: ArrayList<AnswerItemViewModel>, questionEntity: QuestionEntity) {
        for (possibleAnswerEntity in questionEntity.possibleAnswers) {
            // A radio answer is expanded into one item per option so that each option can be shown
            // and checked separately. Every other answer type yields a single item.
            if (possibleAnswerEntity.answerType == AnswerType.RADIO_BUTTON) {
                val radioAnswerItems = convertToRadioAnswerItems(possibleAnswerEntity, questionEntity)
                answerViewModels.addAll(radioAnswerItems)
            } else {
                answerViewModels.add(convertToAnswerItems(possibleAnswerEntity, questionEntity))
            }
        }
    }

    /**
     * All option items of one radio answer share its saved answer id, or 0 when nothing has been
     * saved yet. This lets the save step send the existing answer id whichever option is chosen.
     */
    private fun convertToRadioAnswerItems(possibleAnswerEntity: PossibleAnswerEntity,
                                          questionEntity: QuestionEntity) : List<AnswerItemViewModel> =
            possibleAnswerEntity.possibleAnswerOptions.map { possibleAnswerOptionEntity: PossibleAnswerOptionEntity ->
                AnswerItemViewModel(AnswerType.RADIO_BUTTON).apply {
                    answerId = possibleAnswerEntity.answer?.id ?: 0
                    questionId = questionEntity.id
                    promptMessage = questionEntity.promptMessage
                    isRequired = questionEntity.isRequired
                    title = possibleAnswerOptionEntity.name
                    this.possibleAnswerId = possibleAnswerEntity.id
                    possibleAnswerOptionId = possibleAnswerOptionEntity.id
                    isSubQuestion = questionEntity.isSubQuestion

                    // Only the option whose id matches the saved optionId starts checked. With no
                    // saved answer, the right side is null and no option is checked.
                    isChecked = this.possibleAnswerOptionId == possibleAnswerEntity.answer?.optionId
                }
            }

    private fun convertToAnswerItems(possibleAnswerEntity: PossibleAnswerEntity, questionEntity: QuestionEntity) =
            AnswerItemViewModel(possibleAnswerEntity.answerType).apply {
                title = possibleAnswerEntity.name
                this.questionId = questionEntity.id
                promptMessage = questionEntity.promptMessage
                isRequired = questionEntity.isRequired
                this.possibleAnswerId = possibleAnswerEntity.id
                // Non-radio answers keep their options as a list on the single item instead of
                // separate items.
                possibleOptions = possibleAnswerEntity.possibleAnswerOptions.map { answerEntity: PossibleAnswerOptionEntity ->
                    AnswerOptionItem(answerEntity.id, answerEntity.sortIndex, answerEntity.name)
                }
                isSubQuestion = questionEntity.isSubQuestion

                // Without a saved answer, answerId, option id, checked state and custom input keep
                // the defaults of AnswerItemViewModel.
                possibleAnswerEntity.answer?.let {
                    answerId = it.id
                    possibleAnswerOptionId = it.optionId
                    isChecked = possibleAnswerEntity.answerType == AnswerType.NUMBERS_INPUT || it.isChecked
                    customInput = it.customInput ?: String.EMPTY
                }
            }

    /**
     * Groups items by question id, as getQuestionsIds does. Items without a positive questionId,
     * such as category headers built without one, are never sent.
     */
    private fun createUpdateAnswersBody(groupViewModels: List<CategoryGroupViewModel>) : UpdateAnswersBody {
        val updateAnswersBody = UpdateAnswersBody(userId)
        val answers: MutableList<UpdateAnswerEntity> = mutableListOf()
        for (group in groupViewModels) {
            for (id in getQuestionsIds(group)) {
                val itemsList = group.items.filter { it.questionId == id }
                // If any item of the question has isRadioItem set, the question is treated as
                // single-choice and at most one answer is sent for it.
                if (itemsList.contains { it.isRadioItem }) {
                    addAnswerFromRadioItems(itemsList, answers)
                } else {
                    addAnswersFromItems(itemsList, answers)
                }
            }
        }
        updateAnswersBody.answers = answers
        return updateAnswersBody
    }

    private fun addAnswerFromRadioItems(items: List<AnswerItemViewModel>, answers: MutableList<UpdateAnswerEntity>) {
        // When no non-header item is checked, no answer is added for the question.
        val item = items.firstOrNull { it.answerType != HEADER && it.isChecked } ?: return
        answers.add(convertToUpdateAnswerEntity(item))
    }

    /**
     * For non-radio questions every answer item is sent, checked or not, so unchecked boxes are
     * reported with isChecked false.
     */
    private fun addAnswersFromItems(items: List<AnswerItemViewModel>, answers: MutableList<UpdateAnswerEntity>) {
        items
                .filter { it.answerType != HEADER }
                .forEach { answers.add(convertToUpdateAnswerEntity(it)) }
    }

    private fun convertToUpdateAnswerEntity(item: AnswerItemViewModel) =
            UpdateAnswerEntity().apply {
                id = item.answerId
                possibleAnswerId = item.possibleAnswerId
                // An option id of 0 means no option, so the field keeps the entity's own default
                // instead of being sent as 0.
                if (item.possibleAnswerOptionId != 0) {
                    possibleAnswerOptionId = item.possibleAnswerOptionId
                }
                isChecked = item.isChecked
                // Free-form types send their text whenever it is non-empty. Other types send
                // custom text only when checked and non-empty, so text left in an unchecked item
                // is dropped. Empty text becomes null.
                customInput = when (item.answerType) {
                    TEXT_AREA, NUMBERS_INPUT, DATE_PICKER -> item.customInput.takeIf { it.isNotEmpty() }
                    else -> if (isChecked && item.customInput.isNotEmpty()) item.customInput else null
                }
            }

    private fun saveNeedToRedirectToHealthBackground() {
        isViewAttached()
    }

    /**
     * Logging out is handed to LogoutService, with this presenter passed in.
     */
    override fun logout() {
        logoutService.execute(this)
    }
}
