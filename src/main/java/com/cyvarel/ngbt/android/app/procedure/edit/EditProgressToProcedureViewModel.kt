/*
 * Keeps the edit list in its live-data store and derives every change from that value. loadItems
 * replaces it from the server, onItemClick builds a new list from it and sets it at once, and
 * saveItems sends all items except the input row. A successful save is signalled through
 * isItemsUpdated.
 */
package com.cyvarel.ngbt.android.app.procedure.edit

import com.cyvarel.ngbt.android.app.base.LceViewModel
import com.cyvarel.ngbt.android.app.extensions.setupLoading
import com.cyvarel.ngbt.android.app.extensions.setupProgress
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.ProcedureEditEntity
import com.cyvarel.ngbt.android.app.network.entity.ProcedureEditType
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.procedure.edit.model.ProcedureEditItem
import com.cyvarel.ngbt.android.app.procedure.mapper.ProcedureMapper
import javax.inject.Inject

/**
 * Choosing the items of the checklist: mandatory items stay, the others are added or removed, and
 * the patient may add items of their own. Saving sends the whole choice.
 */
class EditProgressToProcedureViewModel @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val procedureMapper: ProcedureMapper
) : LceViewModel<EditProgressToProcedureLiveDataStore>() {

    override val _liveDataStore = EditProgressToProcedureMutableLiveDataStore()

    /**
     * Current store value, or an empty list before the first load arrives.
     */
    private val items: List<ProcedureEditItem>
        get() = _liveDataStore.items.value.orEmpty()

    fun loadItems(pullToRefresh: Boolean) {
        addDisposable(requestExecutor.execute(
            apiService.getFurtherHealthProcedureItemsForEdit().setupLoading(_liveDataStore, isRefreshing = pullToRefresh),
            object : ResponseCallback<List<ProcedureEditEntity>> {
                override fun onSuccess(response: List<ProcedureEditEntity>) {
                    _liveDataStore.items.postValue(procedureMapper.toItems(response))
                }

                override fun onError(throwable: Throwable) {
                    _liveDataStore.error.postValue(throwable)
                }
            }))
    }

    /**
     * The input row adds a new own item above it; an own item is removed; any other editable item
     * switches between chosen and not chosen.
     */
    fun onItemClick(item: ProcedureEditItem) {
        val newItems = when {
            item.type == ProcedureEditType.CUSTOM_INPUT -> {
                // Whitespace-only input is ignored; e.g. "  " trims to empty and the click changes
                // nothing.
                val name = item.name?.trim().orEmpty()
                if (name.isEmpty()) return
                // New own items are based on ids at or below zero: the smallest existing id,
                // capped at 0, goes to the mapper; e.g. ids 4, -1, 7 give -1, and ids 4, 7 give 0.
                val minId = items.minOfOrNull { it.itemId }?.coerceAtMost(0) ?: 0
                // Position of the input row; the new item is inserted there, which pushes the
                // input row down by one.
                val inputIndex = items.indexOfFirst { it.type == ProcedureEditType.CUSTOM_INPUT }.takeIf { it >= 0 } ?: items.size
                items.toMutableList().apply {
                    add(inputIndex, procedureMapper.createNewCustomItem(name, minId))
                    // The input row is replaced by an empty one, so its typed text is not kept.
                    set(inputIndex + 1, item.copy(name = ""))
                }
            }
            // Own items are removed outright by id instead of being unselected.
            item.isCustom -> items.filterNot { it.itemId == item.itemId }
            // Only the clicked item, matched by id, flips between selected and not selected; types
            // that isEditable rejects reach the else branch and change nothing.
            item.type.isEditable() -> items.map {
                if (it.itemId == item.itemId) {
                    it.copy(type = if (it.type == ProcedureEditType.SELECTED) ProcedureEditType.NOT_SELECTED else ProcedureEditType.SELECTED)
                } else it
            }
            else -> return
        }
        // Set synchronously, not posted, so a second quick click reads the list this click
        // produced.
        _liveDataStore.items.value = newItems
    }

    fun saveItems() {
        // The input row is left out; every other item, chosen or not, goes to the mapper.
        val chosenItems = items.filter { it.type != ProcedureEditType.CUSTOM_INPUT }
        addDisposable(requestExecutor.execute(
            apiService.updateFurtherHealthProcedureClientChecklistItems(procedureMapper.toEntities(chosenItems))
                .setupProgress(_liveDataStore),
            object : ResponseCallback<Unit> {
                override fun onSuccess(response: Unit) {
                    _liveDataStore.isItemsUpdated.postValue(Unit)
                }

                override fun onError(throwable: Throwable) {
                    _liveDataStore.error.postValue(throwable)
                }
            }))
    }
}
