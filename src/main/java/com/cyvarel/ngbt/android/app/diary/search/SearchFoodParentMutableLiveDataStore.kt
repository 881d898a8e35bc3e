/*
 * Holds the loading state, error and progress LiveData that SearchFoodParentViewModel publishes.
 * One object covers all three store interfaces it implements.
 */
package com.cyvarel.ngbt.android.app.diary.search

import androidx.lifecycle.MutableLiveData
import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.utils.livedata.HasLoadingStateMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.HasProgressMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

class SearchFoodParentMutableLiveDataStore : HasLoadingStateMutableLiveData,
    HasProgressMutableLiveData, LceLiveDataStore {
    override val loadingState = MutableLiveData<LoadingState>()
    override val error = MutableLiveData<Throwable>()
    override val progress = MutableLiveData<Boolean>()
}
