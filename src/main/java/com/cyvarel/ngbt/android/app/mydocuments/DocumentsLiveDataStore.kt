package com.cyvarel.ngbt.android.app.mydocuments

import androidx.lifecycle.LiveData

import com.cyvarel.ngbt.android.app.network.entity.MyDocumentsModel
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * What the documents screen observes: the uploaded documents of the patient.
 */
interface DocumentsLiveDataStore : LceLiveDataStore {

    /**
     * Loading and error states come from LceLiveDataStore. This holds only the loaded model.
     */
    val documentList: LiveData<MyDocumentsModel>
}
