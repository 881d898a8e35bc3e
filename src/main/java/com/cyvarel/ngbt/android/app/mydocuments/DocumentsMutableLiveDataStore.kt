/*
 * Holds the mutable LiveData for the documents screen: the documents model, the loading state and
 * the last error, exposed through the read-side store interface and the loading-state interface.
 */
package com.cyvarel.ngbt.android.app.mydocuments

import androidx.lifecycle.MutableLiveData

import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.network.entity.MyDocumentsModel
import com.cyvarel.ngbt.android.app.utils.livedata.HasLoadingStateMutableLiveData

class DocumentsMutableLiveDataStore: DocumentsLiveDataStore, HasLoadingStateMutableLiveData {

    override val documentList = MutableLiveData<MyDocumentsModel>()
    override val loadingState = MutableLiveData<LoadingState>()
    override val error = MutableLiveData<Throwable>()
}
