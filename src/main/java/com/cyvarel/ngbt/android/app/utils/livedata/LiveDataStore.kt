package com.cyvarel.ngbt.android.app.utils.livedata

/**
 * The LiveData a view model exposes to its screen; each screen's store lists its own.
 */
interface LiveDataStore
