package com.cyvarel.ngbt.android.app.server.change

import androidx.lifecycle.LiveData
import com.cyvarel.ngbt.android.app.server.model.ServerEntity
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * What the change-server screen observes: the servers to choose from and one-shot toast messages.
 */
interface ChangeServerLiveDataStore : LceLiveDataStore {

    /**
     * Exposed as read-only LiveData, so observers can read the servers but not set them.
     */
    val data: LiveData<List<ServerEntity>>

    /**
     * String resource of a short message to show once.
     */
    val lightMessage: LiveData<Int>
}
