package com.cyvarel.ngbt.android.app.procedure.edit

import androidx.lifecycle.LiveData
import com.cyvarel.ngbt.android.app.procedure.edit.model.ProcedureEditItem
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * The checklist items to choose from, and the event that the choice was saved.
 */
interface EditProgressToProcedureLiveDataStore : LceLiveDataStore {
    /**
     * The checklist items in their current order, including the input row for the patient's own
     * items.
     */
    val items: LiveData<List<ProcedureEditItem>>
    /**
     * Emits Unit once a save has succeeded; it carries no data.
     */
    val isItemsUpdated: LiveData<Unit>
}
