package com.cyvarel.ngbt.android.app.utils.livedata

import androidx.lifecycle.LiveData

/**
 * A store with a blocking progress indicator: true shows it, false hides it.
 */
interface HasProgressLiveData {
    /**
     * Read-only here; HasProgressMutableLiveData is the writable side.
     */
    val progress: LiveData<Boolean>
}
