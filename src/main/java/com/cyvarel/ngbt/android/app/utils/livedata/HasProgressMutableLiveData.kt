package com.cyvarel.ngbt.android.app.utils.livedata

import androidx.lifecycle.MutableLiveData

/**
 * The writable progress of a store, posted by the view model (see setupProgress).
 */
interface HasProgressMutableLiveData : HasProgressLiveData {
    /**
     * Narrows the type of the same property, so one field serves both reader and writer.
     */
    override val progress: MutableLiveData<Boolean>
}
