/*
 * Supplies the info screen's items by reading them from the injected factory and publishing them
 * through its own mutable store.
 */
package com.cyvarel.ngbt.android.app.procedure.info

import com.cyvarel.ngbt.android.app.base.LceViewModel
import com.cyvarel.ngbt.android.app.procedure.mapper.ProgressToProcedureItemsFactory

import javax.inject.Inject

class ProgressToProcedureInfoViewModel @Inject constructor(private val itemsFactory: ProgressToProcedureItemsFactory)
    : LceViewModel<ProgressToProcedureInfoLiveDataStore>() {

    override val _liveDataStore = ProgressToProcedureInfoMutableLiveDataStore()

    fun loadProgressToProcedureInfoItems() {
        // Setting value is synchronous and must run on the main thread; loading state and error
        // stay untouched here.
        _liveDataStore.infoItems.value = itemsFactory.progressToProcedureInfoItems
    }
}
