package com.cyvarel.ngbt.android.app.utils.livedata

import androidx.lifecycle.LiveData
import com.cyvarel.ngbt.android.app.enums.LoadingState

/**
 * A store of a loading-content-error screen: its loading state and its last error.
 */
interface LceLiveDataStore : LiveDataStore {
    val loadingState: LiveData<LoadingState>
    /**
     * out lets a store expose LiveData of any Throwable subtype.
     */
    val error: LiveData<out Throwable?>
}
