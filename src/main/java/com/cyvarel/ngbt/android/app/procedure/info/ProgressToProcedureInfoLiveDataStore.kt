package com.cyvarel.ngbt.android.app.procedure.info

import androidx.lifecycle.LiveData
import com.cyvarel.ngbt.android.app.procedure.info.model.ProgressToProcedureInfoItem
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * The explanations shown on the checklist info screen.
 */
interface ProgressToProcedureInfoLiveDataStore : LceLiveDataStore {
    /**
     * The explanations, each made of an icon, a title and a description.
     */
    val infoItems: LiveData<List<ProgressToProcedureInfoItem>>
}
