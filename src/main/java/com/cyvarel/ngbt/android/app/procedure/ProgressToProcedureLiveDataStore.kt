package com.cyvarel.ngbt.android.app.procedure

import androidx.lifecycle.LiveData
import com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureGroupModel
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * The checklist groups and the overall percent of the progress to the procedure.
 */
interface ProgressToProcedureLiveDataStore : LceLiveDataStore {
    val itemModels: LiveData<List<ProgressToProcedureGroupModel>>
    /**
     * Overall percent from the server. It is 0 when the response holds no integer.
     */
    val procedureProgress: LiveData<Int>
}
