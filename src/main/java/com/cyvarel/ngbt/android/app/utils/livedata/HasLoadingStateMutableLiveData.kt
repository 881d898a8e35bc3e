package com.cyvarel.ngbt.android.app.utils.livedata

import androidx.lifecycle.MutableLiveData
import com.cyvarel.ngbt.android.app.enums.LoadingState

/**
 * The writable loading state and error of a store, posted by the view model (see setupLoading).
 */
interface HasLoadingStateMutableLiveData {
    val loadingState: MutableLiveData<LoadingState>
    val error: MutableLiveData<Throwable>
}
