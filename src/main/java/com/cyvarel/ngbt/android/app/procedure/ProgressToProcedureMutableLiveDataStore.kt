/*
 * Holds the mutable LiveData behind the procedure-progress screen. It keeps the item groups, the
 * overall procedure progress, a loading flag, the loading state and the last error.
 */
package com.cyvarel.ngbt.android.app.procedure

import androidx.lifecycle.MutableLiveData

import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.procedure.model.ProgressToProcedureGroupModel
import com.cyvarel.ngbt.android.app.utils.livedata.HasLoadingStateMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.HasProgressMutableLiveData

class ProgressToProcedureMutableLiveDataStore : ProgressToProcedureLiveDataStore, HasLoadingStateMutableLiveData, HasProgressMutableLiveData {
    override val itemModels: MutableLiveData<List<ProgressToProcedureGroupModel>> = MutableLiveData()
    /**
     * This is an Int percentage shown by the circle, separate from the Boolean progress flag
     * below.
     */
    override val procedureProgress: MutableLiveData<Int> = MutableLiveData()
    override val progress: MutableLiveData<Boolean> = MutableLiveData()
    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    override val error: MutableLiveData<Throwable> = MutableLiveData()
}
