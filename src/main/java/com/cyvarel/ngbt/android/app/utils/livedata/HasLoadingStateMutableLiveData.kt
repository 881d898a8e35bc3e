package com.cyvarel.ngbt.android.app.utils.livedata

import androidx.lifecycle.MutableLiveData
import com.cyvarel.ngbt.android.app.enums.LoadingState

/**
 * The writable loading state of a store, posted by the view model (see setupLoading).
 */
interface HasLoadingStateMutableLiveData {
    /**
     * Mutable, so the view model can post to it; screens read it through LceLiveDataStore.
     */
    val loadingState: MutableLiveData<LoadingState>
}
