/*
 * Holds the live data that the dialog list screen observes: the paged items passed in, one-off
 * string resource ids that the fragment shows as toasts, progress, loading state and errors.
 */
package com.cyvarel.ngbt.android.app.messenger.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.messenger.list.model.DialogItem
import com.cyvarel.ngbt.android.app.utils.livedata.HasProgressMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.SingleLiveEvent

class DialogListMutableLiveDataStore(dialogItemsLiveData: LiveData<PagedList<DialogItem>>) :
    DialogListLiveDataStore, HasProgressMutableLiveData {

    override val dialogItems: LiveData<PagedList<DialogItem>> = dialogItemsLiveData
    override val lightMessage = SingleLiveEvent<Int>()
    override val progress: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * MediatorLiveData lets other LiveData sources be added to feed the loading state and errors.
     */
    override val loadingState = MediatorLiveData<LoadingState>()
    override val error = MediatorLiveData<Throwable>()
}
