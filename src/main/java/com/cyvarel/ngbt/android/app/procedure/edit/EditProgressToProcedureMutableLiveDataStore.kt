/*
 * Holds the edit screen's observable state. It backs the read-only store interface with mutable
 * LiveData for the item list, an item-update event, errors, loading state and a progress flag.
 */
package com.cyvarel.ngbt.android.app.procedure.edit

import androidx.lifecycle.MutableLiveData
import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.procedure.edit.model.ProcedureEditItem
import com.cyvarel.ngbt.android.app.utils.livedata.HasLoadingStateMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.HasProgressMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.SingleLiveEvent

class EditProgressToProcedureMutableLiveDataStore :
    EditProgressToProcedureLiveDataStore,
    HasLoadingStateMutableLiveData,
    HasProgressMutableLiveData {
    override val items = MutableLiveData<List<ProcedureEditItem>>()
    /**
     * A Unit-typed event, kept apart from items, that carries only the fact that the items were
     * updated.
     */
    override val isItemsUpdated = SingleLiveEvent<Unit>()
    override val error = MutableLiveData<Throwable>()
    override val loadingState = MutableLiveData<LoadingState>()
    override val progress = MutableLiveData<Boolean>()
}
