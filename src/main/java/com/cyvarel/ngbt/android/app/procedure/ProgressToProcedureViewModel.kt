/*
 * Builds the checklist screen from two zipped server calls: the item list becomes sorted group
 * models and the number becomes the overall percent, both posted to the live-data store.
 * updateProgressAnswer sends the checked state of one item's answers and, on success, reloads both
 * as a refresh, so after each save the screen shows the server's recount. Errors on either path
 * are posted to the store's error field.
 */
package com.cyvarel.ngbt.android.app.procedure

import com.cyvarel.ngbt.android.app.base.LceViewModel
import com.cyvarel.ngbt.android.app.extensions.setupLoading
import com.cyvarel.ngbt.android.app.extensions.setupProgress
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.AddOrUpdateFurtherHealthAnswersBody
import com.cyvarel.ngbt.android.app.network.entity.FurtherHealthProcedureItemType
import com.cyvarel.ngbt.android.app.network.entity.FurtherHealthProgressAnswer
import com.cyvarel.ngbt.android.app.network.entity.ManualPossibleAnswersEntity
import com.cyvarel.ngbt.android.app.network.entity.ProcedureItemEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.procedure.model.ProgressAnswerItem
import com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureGroupModel
import com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureItemModel
import com.cyvarel.ngbt.android.app.utils.rxjava.ZipRequestsUtils
import javax.inject.Inject

/**
 * The checklist on the way to the procedure: each item is a group whose child shows its progress
 * (counted by the server) or the answers the patient checks. A changed answer is saved and the
 * checklist and its percent are loaded again.
 */
class ProgressToProcedureViewModel @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : LceViewModel<ProgressToProcedureLiveDataStore>() {

    override val _liveDataStore = ProgressToProcedureMutableLiveDataStore()

    fun loadData(pullToRefresh: Boolean) {
        addDisposable(requestExecutor.executeZip(
            ZipRequestsUtils.zipSingleRequests<Any>(
                apiService.getProcedureProgressItems(),
                apiService.getProcedureProgress()
            ).setupLoading(_liveDataStore, isRefreshing = pullToRefresh),
            object : ResponseCallback<MutableList<Any>> {
                override fun onSuccess(response: MutableList<Any>) {
                    // The zip result is an untyped list, so each value is found by type and not by
                    // position: the first List is read as the items and the first Int as the
                    // percent, with an empty list or 0 as fallback.
                    @Suppress("UNCHECKED_CAST")
                    val items = response.firstOrNull { it is List<*> } as? List<ProcedureItemEntity> ?: emptyList()
                    // Sorted by the order field before mapping; e.g. items with orders 2 and 1
                    // show the order-1 item first.
                    _liveDataStore.itemModels.postValue(items.sortedBy { it.order }.map { toGroupModel(it) })
                    _liveDataStore.procedureProgress.postValue(response.firstOrNull { it is Int } as? Int ?: 0)
                }

                override fun onError(throwable: Throwable) {
                    _liveDataStore.error.postValue(throwable)
                }
            }))
    }

    /**
     * Saves the answers of the item with [id] as they are checked now.
     */
    fun updateProgressAnswer(id: Int, answerItems: List<ProgressAnswerItem>) {
        // Each answer carries the current value of its observable checkbox, so the body holds what
        // the user sees at the moment of the call, not the loaded state.
        val body = AddOrUpdateFurtherHealthAnswersBody(id, answerItems.map { FurtherHealthProgressAnswer(it.id, it.isChecked.get()) })
        addDisposable(requestExecutor.execute(
            apiService.addOrUpdateFurtherHealthAnswers(body).setupProgress(_liveDataStore),
            object : ResponseCallback<Unit> {
                override fun onSuccess(response: Unit) {
                    loadData(true)
                }

                override fun onError(throwable: Throwable) {
                    _liveDataStore.error.postValue(throwable)
                }
            }))
    }

    private fun toGroupModel(entity: ProcedureItemEntity): ProgressToProcedureGroupModel {
        val answers = entity.manualPossibleAnswers.sortedBy { it.order }
            .map { ProgressAnswerItem(it.id, it.name, it.isChecked, it.order) }
        val isAutomatic = entity.itemType == FurtherHealthProcedureItemType.AUTOMATIC
        val itemModel = ProgressToProcedureItemModel(
            id = entity.id,
            itemType = when {
                // Automatic items get the progress kind. Manual items with at least one paired
                // answer get dependent checkboxes, and all other manual items get independent
                // ones.
                isAutomatic -> PROGRESS_ITEM_TYPE
                entity.manualPossibleAnswers.any { it.isRelated() } -> DEPENDENT_CHECKBOXES_ITEM_TYPE
                else -> INDEPENDENT_CHECKBOXES_ITEM_TYPE
            },
            percentage = entity.percentage,
            totalCount = entity.totalCount,
            scoredCount = entity.scoredCount,
            scheduledAppointmentCount = entity.scheduledAppointmentCount ?: 0,
            answerItems = answers,
            type = entity.automaticItemType
        )
        // Automatic: done at 100 percent or more, or when the scored count reaches a positive
        // total; e.g. 3 of 3 at 90 percent is done, while 0 of 0 at 0 percent is not. Manual: done
        // only when there is at least one answer and every answer is checked, so an item without
        // answers is never done.
        val isCompleted = if (isAutomatic) {
            entity.percentage >= FULL_PERCENTAGE || (entity.totalCount > 0 && entity.scoredCount >= entity.totalCount)
        } else {
            answers.isNotEmpty() && answers.all { it.checked }
        }
        // Each group holds exactly one child, the item model, under the entity's name.
        return ProgressToProcedureGroupModel(entity.name, mutableListOf(itemModel), isCompleted)
    }

    /**
     * Answers that go in pairs (one needs the other) name their partners.
     */
    private fun ManualPossibleAnswersEntity.isRelated() =
        !mainAnswerRelationIds.isNullOrEmpty() || !connectedAnswerRelationIds.isNullOrEmpty()

    companion object {
        private const val PROGRESS_ITEM_TYPE = 3
        private const val DEPENDENT_CHECKBOXES_ITEM_TYPE = 4
        private const val INDEPENDENT_CHECKBOXES_ITEM_TYPE = 5
        // Threshold at or above which an automatic item counts as completed.
        private const val FULL_PERCENTAGE = 100
    }
}
