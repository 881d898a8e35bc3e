/*
 * Gives the info screen's store mutable live data, so the view model can publish the item list,
 * loading state and error.
 */
package com.cyvarel.ngbt.android.app.procedure.info

import androidx.lifecycle.MutableLiveData

import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.procedure.info.model.ProgressToProcedureInfoItem

class ProgressToProcedureInfoMutableLiveDataStore : ProgressToProcedureInfoLiveDataStore {

    /**
     * Holds no value until the view model first loads items.
     */
    override val infoItems = MutableLiveData<List<ProgressToProcedureInfoItem>>()

    override val loadingState = MutableLiveData<LoadingState>()

    override val error = MutableLiveData<Throwable>()
}
