package com.cyvarel.ngbt.android.app.messenger.list

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.cyvarel.ngbt.android.app.messenger.list.model.DialogItem
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * What the dialog list observes: the paged dialogs and one-shot messages (string resources).
 */
interface DialogListLiveDataStore : LceLiveDataStore {

    val dialogItems: LiveData<PagedList<DialogItem>>

    /**
     * Holds a string resource id, not the text; the observer resolves it.
     */
    val lightMessage: LiveData<Int>
}
